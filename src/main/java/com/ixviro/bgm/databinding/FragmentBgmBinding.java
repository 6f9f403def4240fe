/*
 * Collects the views of the fragment_bgm layout, rooted at a VpSwipeRefreshLayout, into one
 * object. The inflate overloads build the tree and hand it to bind. bind finds thirteen child
 * views by id in a fixed order and takes the root itself as swipeLayout. It creates the instance
 * only when nothing is missing. Because of this, swipeLayout and getRoot return the same object.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.bgm.ui.widgets.BgmTtfTextView;
import com.ixviro.libarch.ui.widgets.BezierView;
import com.ixviro.libarch.ui.widgets.VpSwipeRefreshLayout;
import com.ixviro.library.SimpleViewPager;
import com.ixviro.library.indicator.ViewpagerIndicator.CirclePageIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentBgmBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; kept as its own field so getRoot can satisfy ViewBinding with the
   * concrete root type.
   */
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout airLayout;

  @NonNull
  public final RecyclerView airList;

  @NonNull
  public final TextView airTip;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BezierView bezierView;

  @NonNull
  public final BgmTtfTextView bgmTitle;

  @NonNull
  public final RecyclerView categoryMenu;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleViewPager simpleSlider;

  /**
   * The layout root itself, not a child: bind fills it by casting rootView and never looks it up
   * by id.
   */
  @NonNull
  public final VpSwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind, after all lookups succeed, can create an instance.
   */
  private FragmentBgmBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull LinearLayout airLayout, @NonNull RecyclerView airList, @NonNull TextView airTip,
      @NonNull AppBarLayout appbar, @NonNull BezierView bezierView,
      @NonNull BgmTtfTextView bgmTitle, @NonNull RecyclerView categoryMenu,
      @NonNull CollapsingToolbarLayout ctl, @NonNull CirclePageIndicator indicator,
      @NonNull RecyclerView mainList, @NonNull NestedScrollView scrollView,
      @NonNull SimpleViewPager simpleSlider, @NonNull VpSwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.airLayout = airLayout;
    this.airList = airList;
    this.airTip = airTip;
    this.appbar = appbar;
    this.bezierView = bezierView;
    this.bgmTitle = bgmTitle;
    this.categoryMenu = categoryMenu;
    this.ctl = ctl;
    this.indicator = indicator;
    this.mainList = mainList;
    this.scrollView = scrollView;
    this.simpleSlider = simpleSlider;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root even when a container is given;
    // the container only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bgm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the error path can name whichever view was missing.
    int id;
    // A break out of this labeled block means one lookup returned null; falling through to the
    // return means all thirteen were found.
    missingId: {
      id = R.id.airLayout;
      LinearLayout airLayout = rootView.findViewById(id);
      if (airLayout == null) {
        break missingId;
      }

      id = R.id.airList;
      RecyclerView airList = rootView.findViewById(id);
      if (airList == null) {
        break missingId;
      }

      id = R.id.airTip;
      TextView airTip = rootView.findViewById(id);
      if (airTip == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bezierView;
      BezierView bezierView = rootView.findViewById(id);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.bgmTitle;
      // Custom widget fields such as this one rely on the layout declaring a view of exactly this
      // class under the id; a mismatch throws ClassCastException at the assignment.
      BgmTtfTextView bgmTitle = rootView.findViewById(id);
      if (bgmTitle == null) {
        break missingId;
      }

      id = R.id.categoryMenu;
      RecyclerView categoryMenu = rootView.findViewById(id);
      if (categoryMenu == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simpleSlider;
      SimpleViewPager simpleSlider = rootView.findViewById(id);
      if (simpleSlider == null) {
        break missingId;
      }

      // No lookup and no id update are needed because the root is the swipe layout, so this step
      // cannot take the missing-view path; it only fails, with ClassCastException, if the root has
      // another type.
      VpSwipeRefreshLayout swipeLayout = (VpSwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView fills both the private root and swipeLayout, so the two always refer to the same
      // view.
      return new FragmentBgmBinding((VpSwipeRefreshLayout) rootView, airLayout, airList, airTip,
          appbar, bezierView, bgmTitle, categoryMenu, ctl, indicator, mainList, scrollView,
          simpleSlider, swipeLayout, toolbar);
    }
    // getResourceName maps the last assigned id to its full resource name, so the message names
    // the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
