/*
 * Holds typed references to the views of the blog page's layout, each found once by id, so the
 * screen needs no lookups or casts of its own. Both inflate overloads end in bind, which also
 * serves a view tree that already exists. bind either returns a complete binding or throws for the
 * first view it cannot find.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixviro.bgm.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The blog lists of R.layout.activity_bgm_blog_all: a back button, one tab per channel and their pages.
 */
public final class ActivityBgmBlogAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout menuTab;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes out of bind with all four references non-null.
   */
  private ActivityBgmBlogAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TabLayout menuTab, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.menuTab = menuTab;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmBlogAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmBlogAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so root is the layout's own top view, which bind
    // expects. The parent, when given, still supplies the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_bgm_blog_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgmBlogAllBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menuTab;
      TabLayout menuTab = rootView.findViewById(id);
      if (menuTab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityBgmBlogAllBinding((LinearLayout) rootView, back, menuTab, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
