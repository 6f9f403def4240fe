/*
 * Gives typed access to a frame-rooted layout that holds a list and an image shown for the empty
 * case. Either inflate overload produces the root and hands it to bind. bind checks the two
 * required ids in order and either builds the holder or throws naming the missing id.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentTimelineBinding(@NonNull FrameLayout rootView, @NonNull ImageView empty,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; attaching happens only in the
    // next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The id recycle_view maps to the camelCase field recycleView.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The empty lookup is checked first, so if both views are absent the error names empty;
      // rootView must itself be a FrameLayout for the cast.
      return new FragmentTimelineBinding((FrameLayout) rootView, empty, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
