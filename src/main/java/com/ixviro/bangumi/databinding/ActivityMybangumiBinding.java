/*
 * Wraps the activity_mybangumi layout, whose one required child is a RefreshRecyclerView under
 * R.id.refreshLayout, inside a CoordinatorLayout root. inflate creates the tree and delegates to
 * bind. bind either returns a binding holding both views or throws, naming the missing ID.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.liblist.RefreshRecyclerView;

public final class ActivityMybangumiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view found under R.id.refreshLayout must be this RefreshRecyclerView class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private ActivityMybangumiBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityMybangumiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybangumiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, so bind receives the
    // layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mybangumi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybangumiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so bind requires a CoordinatorLayout root.
      return new ActivityMybangumiBinding((CoordinatorLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
