/*
 * Binds the views of R.layout.fragment_bangumi to typed final fields. These are a
 * CoordinatorLayout root holding an AppBarLayout, Toolbar, TabLayout, ViewPager, the project's
 * VpSwipeRefreshLayout and some icon and title views. inflate builds the tree and delegates to
 * bind. bind resolves each ID and constructs the binding only when all are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.VpSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBangumiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bangumiTitle;

  @NonNull
  public final RelativeLayout iconLayout;

  /**
   * lastIcon is typed as AppCompatImageView, while back is a plain ImageView. The view under
   * R.id.lastIcon must therefore be an AppCompatImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView lastIcon;

  @NonNull
  public final VpSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBangumiBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView bangumiTitle, @NonNull RelativeLayout iconLayout,
      @NonNull AppCompatImageView lastIcon, @NonNull VpSwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bangumiTitle = bangumiTitle;
    this.iconLayout = iconLayout;
    this.lastIcon = lastIcon;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBangumiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated against parent only
   * for its layout params and then added by hand, so the binding still wraps the layout's own
   * root.
   */
  @NonNull
  public static FragmentBangumiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bangumi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBangumiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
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

      id = R.id.bangumiTitle;
      TextView bangumiTitle = rootView.findViewById(id);
      if (bangumiTitle == null) {
        break missingId;
      }

      // IDs written in snake_case, such as icon_layout, swipe_layout and tab_layout, are stored in
      // camelCase fields. Renaming an ID in the layout changes the R.id constant these lookups
      // use.
      id = R.id.icon_layout;
      RelativeLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.lastIcon;
      AppCompatImageView lastIcon = rootView.findViewById(id);
      if (lastIcon == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      VpSwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast means the layout's top element must stay a CoordinatorLayout. Otherwise bind
      // throws ClassCastException even when every child is present.
      return new FragmentBangumiBinding((CoordinatorLayout) rootView, appbar, back, bangumiTitle,
          iconLayout, lastIcon, swipeLayout, tabLayout, toolbar, viewpager);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, which
    // getResourceName renders as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
