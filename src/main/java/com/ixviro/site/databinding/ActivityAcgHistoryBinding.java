/*
 * Binds the activity_acg_history layout, a CoordinatorLayout root holding one RefreshRecyclerView,
 * to a typed field. inflate hands the root to bind, which finds the list by id and throws a
 * NullPointerException naming the id if it is absent.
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

public final class ActivityAcgHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private ActivityAcgHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acg_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcgHistoryBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the lookup either succeeds or
    // throws straight away.
    int id = R.id.refreshLayout;
    RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView.findViewById(id);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes after the lookup, so a root of the wrong type surfaces as a
    // ClassCastException only once the list has been found.
    return new ActivityAcgHistoryBinding((CoordinatorLayout) rootView, refreshLayout);
  }
}
