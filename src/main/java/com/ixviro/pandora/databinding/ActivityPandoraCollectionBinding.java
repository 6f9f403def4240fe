/*
 * Binds the activity_pandora_collection layout to a typed holder. inflate builds the view tree and
 * hands its root to bind, which looks up the single RefreshRecyclerView by id and wraps it
 * together with the root. The lookup happens once, so callers read refreshView as a field instead
 * of searching the tree again.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.pandora.R;

public final class ActivityPandoraCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshView;

  private ActivityPandoraCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RefreshRecyclerView refreshView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandoraCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandoraCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the inflated root. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pandora_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandoraCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshView;
      RefreshRecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root
      // throws ClassCastException.
      return new ActivityPandoraCollectionBinding((CoordinatorLayout) rootView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
