/*
 * Gives typed access to the single RefreshRecyclerView of the activity_collection layout, whose
 * root is a CoordinatorLayout. inflate builds the layout and passes the root to bind. bind returns
 * a binding only when the refreshLayout id is found, and otherwise throws with that id's resource
 * name.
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

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private ActivityCollectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be supplied; the root is added to it after inflation,
   * not by the inflater.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // With one lookup, a failure here always reports refreshLayout; the view must be a
      // RefreshRecyclerView or a subclass.
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityCollectionBinding((CoordinatorLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
