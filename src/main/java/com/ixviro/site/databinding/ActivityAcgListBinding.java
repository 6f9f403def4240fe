/*
 * Gives typed access to the views of the activity_acg_list layout. Both inflate overloads build
 * the view tree and pass its root to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up each required child by id and hands all of them to the private constructor. Every
 * field is final and set once, so a binding always refers to the same views. A missing child ends
 * in a NullPointerException naming its id, and a root that is not a CoordinatorLayout fails the
 * cast.
 */
package com.ixviro.site.databinding;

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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.site.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityAcgListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding root type to CoordinatorLayout
   * for callers.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acgSiteTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout siteLayout;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final ImageView siteMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityAcgListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acgSiteTitle, @NonNull AppBarLayout appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabBtn,
      @NonNull NavigationView navigationView, @NonNull RefreshRecyclerView refreshLayout,
      @NonNull AppCompatImageView searchIcon, @NonNull RelativeLayout siteLayout,
      @NonNull ImageView siteLogo, @NonNull ImageView siteMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acgSiteTitle = acgSiteTitle;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.fabBtn = fabBtn;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.siteLayout = siteLayout;
    this.siteLogo = siteLogo;
    this.siteMenu = siteMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the root stays
    // attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the optional add follows separately.
    View root = inflater.inflate(R.layout.activity_acg_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if it throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAcgListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Each failed lookup breaks out to the throw after the block with id still set to the id just
    // searched; if all lookups succeed, the return inside the block is reached instead.
    missingId: {
      id = R.id.acgSiteTitle;
      TextView acgSiteTitle = rootView.findViewById(id);
      if (acgSiteTitle == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      FloatingActionButton fabBtn = rootView.findViewById(id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.siteLayout;
      RelativeLayout siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.siteLogo;
      ImageView siteLogo = rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteMenu;
      ImageView siteMenu = rootView.findViewById(id);
      if (siteMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a CoordinatorLayout; any other root throws
      // ClassCastException even when every child was found.
      return new ActivityAcgListBinding((CoordinatorLayout) rootView, acgSiteTitle, appBar,
          drawerLayout, fabBtn, navigationView, refreshLayout, searchIcon, siteLayout, siteLogo,
          siteMenu, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing siteLogo yields a message
    // ending in id/siteLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
