/*
 * Binds the recycler_bgm_history_item layout, whose root is a FrameLayout, to its cover image, a
 * ScaleRatioCardView container and two TextViews for title and type. inflate builds the view tree
 * and passes it to bind, which resolves the four ids in order and returns a complete instance or
 * throws. The container's field is named historyLayout, but its resource id is history_layout, and
 * that is the name that appears in the error if it is missing.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView historyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private RecyclerBgmHistoryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView historyLayout, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.cover = cover;
    this.historyLayout = historyLayout;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params on the layout's root element are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so the view is never attached here, whatever the flag says.
    View root = inflater.inflate(R.layout.recycler_bgm_history_item, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is cover, history_layout, title, type, and the first null breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The id name differs from the field name, so a rename in the layout must keep
      // history_layout, or bind throws.
      id = R.id.history_layout;
      ScaleRatioCardView historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new RecyclerBgmHistoryItemBinding((FrameLayout) rootView, cover, historyLayout, title,
          type);
    }
    // For example, a layout without history_layout leads to a message ending in id/history_layout,
    // not historyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
