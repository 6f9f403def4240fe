/*
 * Gives typed access to the activity_bangumi layout's bottom navigation bar and ViewPager2 under a
 * CoordinatorLayout root. inflate builds the layout and hands its root to bind. bind finds
 * navigation and then viewPager by id, and throws, naming the first absent id, unless both are
 * found.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ixviro.bangumi.R;

public final class ActivityBangumiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationBar navigation;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBangumiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationBar navigation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityBangumiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangumiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bangumi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with navigation missing, id stays at R.id.navigation, viewPager is never looked up,
   * and the message names navigation.
   */
  @NonNull
  public static ActivityBangumiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.navigation;
      // BottomNavigationBar comes from an external library; the view under this id must be that
      // class or a subclass, or this assignment throws ClassCastException.
      BottomNavigationBar navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only once both children are found; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityBangumiBinding((CoordinatorLayout) rootView, navigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
