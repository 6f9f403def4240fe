/*
 * Gives typed access to the collection_checkbox, collection_cover, collection_date,
 * collection_layout and collection_title views of the recycler_collection_item layout, under a
 * FrameLayout root. inflate builds the tree and bind resolves each id in that order. bind throws a
 * NullPointerException naming the first id not found; otherwise it fills every field, and the
 * fields are final. Callers get the container from getRoot and the children from the public
 * fields.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.bangumi.ui.widgets.ScreenImageView;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerCollectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView, so a view of another type under this id throws ClassCastException
   * at its assignment in bind.
   */
  @NonNull
  public final AppCompatImageView collectionCheckbox;

  @NonNull
  public final ScreenImageView collectionCover;

  @NonNull
  public final TextView collectionDate;

  @NonNull
  public final ScaleRatioCardView collectionLayout;

  @NonNull
  public final TextView collectionTitle;

  private RecyclerCollectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView collectionCheckbox,
      @NonNull ScreenImageView collectionCover, @NonNull TextView collectionDate,
      @NonNull ScaleRatioCardView collectionLayout, @NonNull TextView collectionTitle) {
    this.rootView = rootView;
    this.collectionCheckbox = collectionCheckbox;
    this.collectionCover = collectionCover;
    this.collectionDate = collectionDate;
    this.collectionLayout = collectionLayout;
    this.collectionTitle = collectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root rather than parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collection_checkbox;
      AppCompatImageView collectionCheckbox = rootView.findViewById(id);
      if (collectionCheckbox == null) {
        break missingId;
      }

      id = R.id.collection_cover;
      ScreenImageView collectionCover = rootView.findViewById(id);
      if (collectionCover == null) {
        break missingId;
      }

      id = R.id.collection_date;
      TextView collectionDate = rootView.findViewById(id);
      if (collectionDate == null) {
        break missingId;
      }

      // Reached only after checkbox, cover and date were found; with layout and title both absent,
      // the message names collection_layout.
      id = R.id.collection_layout;
      ScaleRatioCardView collectionLayout = rootView.findViewById(id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = rootView.findViewById(id);
      if (collectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RecyclerCollectionItemBinding((FrameLayout) rootView, collectionCheckbox,
          collectionCover, collectionDate, collectionLayout, collectionTitle);
    }
    // For example, a missing collection_date yields "Missing required view with ID:
    // com.ixviro.bangumi:id/collection_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
