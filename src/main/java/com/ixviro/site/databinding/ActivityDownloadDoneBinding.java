/*
 * Gives typed access to the six child views of the activity_download_done layout under a
 * CoordinatorLayout root: an AppBarLayout, an ImageView, a TextView, a TabLayout, a Toolbar and a
 * ViewPager2. The inflate overloads build the tree and delegate to bind. bind resolves each view
 * by id and either builds the immutable binding or throws naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixviro.site.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDownloadDoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from R.id.appbar, spelled in lowercase unlike the R.id.appBar used by the other layouts
   * in this package.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bgmTitle;

  @NonNull
  public final TabLayout menuTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; only bind calls it, passing views in parameter order, so both must change together if
   * a view is added.
   */
  private ActivityDownloadDoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView back, @NonNull TextView bgmTitle,
      @NonNull TabLayout menuTab, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bgmTitle = bgmTitle;
    this.menuTab = menuTab;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here; the explicit addView below attaches the root
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_download_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDoneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Lookups run from appbar through viewPager2; on the first null, the break leaves id at that
    // view's id and skips the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgmTitle;
      TextView bgmTitle = rootView.findViewById(id);
      if (bgmTitle == null) {
        break missingId;
      }

      id = R.id.menuTab;
      TabLayout menuTab = rootView.findViewById(id);
      if (menuTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type throws ClassCastException here.
      return new ActivityDownloadDoneBinding((CoordinatorLayout) rootView, appbar, back, bgmTitle,
          menuTab, toolbar, viewPager2);
    }
    // For example, a missing menuTab gives a message ending in id/menuTab, and the views after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
