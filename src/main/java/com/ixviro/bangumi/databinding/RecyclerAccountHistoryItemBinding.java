/*
 * Exposes the cover, coverLayout and title views of the recycler_account_history_item layout,
 * whose root is a ConstraintLayout. inflate creates the tree and bind looks up each child by id in
 * a fixed order. bind stops at the first child that is absent and reports its resource name in a
 * NullPointerException. On success the binding holds the root and the three children.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerAccountHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView title;

  private RecyclerAccountHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull ScaleRatioCardView coverLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAccountHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAccountHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's own root; passing parent lets the
    // inflater give that root layout params for it.
    View root = inflater.inflate(R.layout.recycler_account_history_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAccountHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The lookups run cover, coverLayout, title. For example, with both coverLayout and title
      // missing, the message names only coverLayout.
      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, and this
      // happens only after all three lookups succeeded.
      return new RecyclerAccountHistoryItemBinding((ConstraintLayout) rootView, cover, coverLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
