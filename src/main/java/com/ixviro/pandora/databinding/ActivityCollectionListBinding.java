/*
 * Builds a holder for the collection list screen's layout: the root plus eleven required views,
 * which include the app bar, collapsing toolbar, blur view, cover image, text fields and
 * refreshable list. inflate creates the layout and passes it to bind, which looks up each view by
 * id in a fixed order. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that id's resource. Callers therefore get either a holder with every
 * field set or an exception.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.pandora.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RefreshRecyclerView refreshView;

  /**
   * The field is named subLayout, but bind finds it through the id sub_layout.
   */
  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCollectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bg, @NonNull RealtimeBlurView blurBg,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView countTv,
      @NonNull ImageView cover, @NonNull TextView descTv,
      @NonNull RefreshRecyclerView refreshView, @NonNull ConstraintLayout subLayout,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bg = bg;
    this.blurBg = blurBg;
    this.collapsingLayout = collapsingLayout;
    this.countTv = countTv;
    this.cover = cover;
    this.descTv = descTv;
    this.refreshView = refreshView;
    this.subLayout = subLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand when asked.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, and only the first missing view is reported. For
    // example, if both bg and toolbar are absent, the message names bg, because the break happens
    // before toolbar is looked up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blurBg;
      RealtimeBlurView blurBg = (RealtimeBlurView) rootView.findViewById(id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.refreshView;
      RefreshRecyclerView refreshView = (RefreshRecyclerView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // This is the only lookup whose id name differs from its field name.
      id = R.id.sub_layout;
      ConstraintLayout subLayout = (ConstraintLayout) rootView.findViewById(id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new ActivityCollectionListBinding((CoordinatorLayout) rootView, appBar, bg, blurBg,
          collapsingLayout, countTv, cover, descTv, refreshView, subLayout, titleTv, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
