/*
 * Holds typed references to the views of the activity_topic_detail layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called on a
 * tree that was inflated elsewhere. bind looks up seventeen child views by id in a fixed order and
 * builds an instance only when every lookup succeeds. As a result, every public field is non-null
 * once an object exists. The CoordinatorLayout root is kept privately and is read through getRoot.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.liblist.RefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as CoordinatorLayout because bind casts the view it receives
   * to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bgPanel;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final ImageView coverThumb;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final TextView target;

  @NonNull
  public final CardView thumbLayout;

  @NonNull
  public final LinearLayout thumbLayout2;

  @NonNull
  public final TextView titleThumb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userTv;

  /**
   * Private, so instances come only from bind, which has already checked every view; it only
   * stores the references it is given.
   */
  private ActivityTopicDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView arrowBack, @NonNull ImageView bg,
      @NonNull View bgPanel, @NonNull ImageView cover, @NonNull ScaleRatioCardView coverLayout,
      @NonNull ImageView coverThumb, @NonNull View emptyView,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull TextView target,
      @NonNull CardView thumbLayout, @NonNull LinearLayout thumbLayout2,
      @NonNull TextView titleThumb, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView topicTitle,
      @NonNull TextView userTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowBack = arrowBack;
    this.bg = bg;
    this.bgPanel = bgPanel;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.coverThumb = coverThumb;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.target = target;
    this.thumbLayout = thumbLayout;
    this.thumbLayout2 = thumbLayout2;
    this.titleThumb = titleThumb;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topicTitle = topicTitle;
    this.userTv = userTv;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to CoordinatorLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate(inflater, null, false): no container supplies layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return parent, not
    // the inflated root, and bind needs the root; parent only lends layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so when a lookup fails and the block is left,
    // this still holds the id of the view that was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path;
    // reaching the return means all seventeen lookups found a view.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView itself and its descendants; a view that has this id but
      // another class fails the assignment with ClassCastException rather than taking the
      // missing-view path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgPanel;
      View bgPanel = rootView.findViewById(id);
      if (bgPanel == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverThumb;
      ImageView coverThumb = rootView.findViewById(id);
      if (coverThumb == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.thumbLayout;
      CardView thumbLayout = rootView.findViewById(id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.thumbLayout2;
      LinearLayout thumbLayout2 = rootView.findViewById(id);
      if (thumbLayout2 == null) {
        break missingId;
      }

      id = R.id.titleThumb;
      TextView titleThumb = rootView.findViewById(id);
      if (titleThumb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_layout while the field is toolbarLayout, so search the layout
      // for the id, not the field name.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topicTitle;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userTv = rootView.findViewById(id);
      if (userTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root throws
      // ClassCastException here even though every child was found.
      return new ActivityTopicDetailBinding((CoordinatorLayout) rootView, appBar, arrowBack, bg,
          bgPanel, cover, coverLayout, coverThumb, emptyView, refreshLayout, target, thumbLayout,
          thumbLayout2, titleThumb, toolbar, toolbarLayout, topicTitle, userTv);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message, and only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a null field, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
