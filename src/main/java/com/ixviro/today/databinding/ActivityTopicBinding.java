/*
 * Inflates the activity_topic layout and binds its app bar, collapsing toolbar layout, refresh
 * list, toolbar and cover image under a CoordinatorLayout root. inflate defers to bind, which
 * checks the five views in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding never holds a null view.
 */
package com.ixviro.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.today.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topicCover;

  private ActivityTopicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView topicCover) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingLayout = collapsingLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topicCover = topicCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; attaching
    // happens below and throws if it is requested with a null parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor with id still set to the failed lookup; for example,
    // with appBar present but collapsingLayout missing, id holds R.id.collapsingLayout when the
    // block exits.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicCover;
      ImageView topicCover = rootView.findViewById(id);
      if (topicCover == null) {
        break missingId;
      }

      // The root view is cast to CoordinatorLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityTopicBinding((CoordinatorLayout) rootView, appBar, collapsingLayout,
          refreshLayout, toolbar, topicCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
