/*
 * View binding for the search screen: it inflates R.layout.activity_search or wraps an already
 * inflated root, then looks up the search box and the refreshable result list by id. The
 * constructor is private and both inflate overloads end in bind, so every instance comes out of
 * bind's lookup and holds non-null views.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.bgm.ui.search.SearchView;

/**
 * Subject search, R.layout.activity_search: the search box and the result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshView;

  @NonNull
  public final SearchView searchView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView refreshView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves the id of the first
    // missing view for the error message; the root must also be a LinearLayout for the final cast.
    missingId: {
      id = R.id.refreshView;
      RefreshRecyclerView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, refreshView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
