/*
 * Gives the episode screen typed access to its content list, toolbar and collapsing container
 * under a CoordinatorLayout root. inflate creates the layout and hands it to bind. bind finds the
 * three views by id, throws a NullPointerException naming the first it cannot find, and otherwise
 * builds the binding through the private constructor.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixviro.liblist.RefreshRecyclerView;

/**
 * An episode page, R.layout.activity_ep: the collapsing title and the content list.
 */
public final class ActivityEpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityEpBinding(@NonNull CoordinatorLayout rootView, @NonNull RefreshRecyclerView refreshLayout, @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // root is always the inflated layout, never the parent, because attaching is left to the
    // addView that follows. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a CoordinatorLayout,
      // so the root type here must match the layout.
      return new ActivityEpBinding((CoordinatorLayout) rootView, refreshLayout, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
