/*
 * Gives typed access to twenty child views of the activity_cache layout under a CoordinatorLayout
 * root. Among them are an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a
 * RealtimeBlurView, a LottieAnimationView, three ConstraintLayout groups and a
 * RefreshRecyclerView. Both inflate overloads produce the tree and hand its root to bind. bind
 * looks up every child by id in field order and passes them, in that same order, to the private
 * constructor. A binding is built only when all twenty views exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ixviro.site.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.site.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCacheBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as plain View, so callers get only View methods without a cast, and bind accepts any
   * widget class under this id.
   */
  @NonNull
  public final View bgPanel;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final TextView dCount;

  @NonNull
  public final ImageView dIcon;

  @NonNull
  public final TextView dTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final ConstraintLayout downloadingLayout;

  @NonNull
  public final LottieAnimationView downloadingLv;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final TextView titleThumb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.toolbar_layout, the one lookup here whose id name differs from its field name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private. The argument order must match the call in bind exactly, since neighbouring parameters
   * often share a type (dCount and dTitle are both TextView), so a swap would still compile.
   */
  private ActivityCacheBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrowBack, @NonNull ImageView bg, @NonNull View bgPanel,
      @NonNull RealtimeBlurView blurBg, @NonNull TextView dCount, @NonNull ImageView dIcon,
      @NonNull TextView dTitle, @NonNull TextView date, @NonNull ConstraintLayout dateLayout,
      @NonNull TextView dateTitle, @NonNull ConstraintLayout downloadLayout,
      @NonNull TextView downloadTitle, @NonNull ConstraintLayout downloadingLayout,
      @NonNull LottieAnimationView downloadingLv, @NonNull TextView finishCount,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull TextView titleThumb,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowBack = arrowBack;
    this.bg = bg;
    this.bgPanel = bgPanel;
    this.blurBg = blurBg;
    this.dCount = dCount;
    this.dIcon = dIcon;
    this.dTitle = dTitle;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dateTitle = dateTitle;
    this.downloadLayout = downloadLayout;
    this.downloadTitle = downloadTitle;
    this.downloadingLayout = downloadingLayout;
    this.downloadingLv = downloadingLv;
    this.finishCount = finishCount;
    this.refreshLayout = refreshLayout;
    this.titleThumb = titleThumb;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it gives the root layout params from parent; the add
    // below happens only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the add, so a thrown exception leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCacheBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Twenty lookups run in sequence and each break skips the rest, so a layout missing both
    // dCount and date reports dCount, the earlier one.
    missingId: {
      id = R.id.appBar;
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

      id = R.id.blurBg;
      RealtimeBlurView blurBg = rootView.findViewById(id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.dCount;
      TextView dCount = rootView.findViewById(id);
      if (dCount == null) {
        break missingId;
      }

      id = R.id.dIcon;
      ImageView dIcon = rootView.findViewById(id);
      if (dIcon == null) {
        break missingId;
      }

      id = R.id.dTitle;
      TextView dTitle = rootView.findViewById(id);
      if (dTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      ConstraintLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadTitle;
      TextView downloadTitle = rootView.findViewById(id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.downloadingLayout;
      ConstraintLayout downloadingLayout = rootView.findViewById(id);
      if (downloadingLayout == null) {
        break missingId;
      }

      id = R.id.downloadingLv;
      LottieAnimationView downloadingLv = rootView.findViewById(id);
      if (downloadingLv == null) {
        break missingId;
      }

      id = R.id.finishCount;
      TextView finishCount = rootView.findViewById(id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // A missing view here is reported under the resource name toolbar_layout, not the field name
      // toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout top view; a different root throws ClassCastException
      // even after all twenty lookups succeed.
      return new ActivityCacheBinding((CoordinatorLayout) rootView, appBar, arrowBack, bg, bgPanel,
          blurBg, dCount, dIcon, dTitle, date, dateLayout, dateTitle, downloadLayout, downloadTitle,
          downloadingLayout, downloadingLv, finishCount, refreshLayout, titleThumb, toolbar,
          toolbarLayout);
    }
    // id holds the failing lookup's id, so if the collapsing toolbar is absent the message ends in
    // id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
