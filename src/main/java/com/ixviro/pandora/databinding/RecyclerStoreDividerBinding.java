/*
 * Binds a store list divider row: inflate creates R.layout.recycler_store_divider, and bind finds
 * its one TextView under a ConstraintLayout root, throwing if that view is missing.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerStoreDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dividerTv;

  private RecyclerStoreDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dividerTv) {
    this.rootView = rootView;
    this.dividerTv = dividerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStoreDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent skips container layout params; pass a parent to the
    // three-argument form when the row's layout_ attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStoreDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_store_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStoreDividerBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    int id;
    missingId: {
      // With only one required view, id can only be R.id.dividerTv when the block is left, so the
      // exception always names that view.
      id = R.id.dividerTv;
      TextView dividerTv = rootView.findViewById(id);
      if (dividerTv == null) {
        break missingId;
      }

      // Casting needs the root to be a ConstraintLayout.
      return new RecyclerStoreDividerBinding((ConstraintLayout) rootView, dividerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
