/*
 * Holds the inflated recycler_collection_grid_item layout with typed fields for the count and
 * title text views, the cover and more images, and item, which is the root card itself. The
 * inflate overloads lead into bind, which looks up the four children in a fixed order. bind stops
 * at the first one missing and reports its id in a NullPointerException. The fields are final, so
 * each binding belongs to one inflated tree.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerCollectionGridItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  private RecyclerCollectionGridItemBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull TextView count, @NonNull ImageView cover, @NonNull ScaleRatioCardView item,
      @NonNull ImageView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.item = item;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's root and bind can cast it. The
    // parent still supplies layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_collection_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectionGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      // Lookups run in the order count, cover, more, title, and only the first missing id is
      // reported: with both cover and title absent, the message names cover.
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The root cast sits between the cover and more lookups, so a root of the wrong type throws
      // ClassCastException before more or title are checked.
      ScaleRatioCardView item = (ScaleRatioCardView) rootView;

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // item and the first constructor argument are the same view.
      return new RecyclerCollectionGridItemBinding((ScaleRatioCardView) rootView, count, cover,
          item, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
