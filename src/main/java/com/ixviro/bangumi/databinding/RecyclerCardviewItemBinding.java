/*
 * Wraps the recycler_cardview_item layout, a ScaleRatioCardView root holding a single cover image.
 * inflate creates the tree and bind fetches cover by id. bind fails with a NullPointerException if
 * cover is absent, and otherwise casts the root.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerCardviewItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final ImageView cover;

  private RecyclerCardviewItemBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root reaches bind. If attachment is asked for, addView
    // does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCardviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // A root that is not a ScaleRatioCardView throws ClassCastException here.
      return new RecyclerCardviewItemBinding((ScaleRatioCardView) rootView, cover);
    }
    // With cover absent the message reads "Missing required view with ID:
    // com.ixviro.bangumi:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
