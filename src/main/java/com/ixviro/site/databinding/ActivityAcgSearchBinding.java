/*
 * Gives typed access to the two views of the activity_acg_search layout, a RefreshRecyclerView and
 * an AcgSearchView under a CoordinatorLayout root. inflate builds the tree and delegates to bind,
 * which finds both by id, refreshView first, and throws naming the first one absent.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.site.R;
import com.ixviro.site.ui.AcgSearchView;

public final class ActivityAcgSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshView;

  @NonNull
  public final AcgSearchView searchView;

  private ActivityAcgSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RefreshRecyclerView refreshView, @NonNull AcgSearchView searchView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can shape the root's layout params; addView below does
    // the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcgSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.refreshView;
      RefreshRecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchView;
      AcgSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Both lookups have passed here; the cast to CoordinatorLayout throws ClassCastException if
      // the layout's top view is another type.
      return new ActivityAcgSearchBinding((CoordinatorLayout) rootView, refreshView, searchView);
    }
    // If refreshView is missing, the message names refreshView even when searchView is missing
    // too, since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
