/*
 * Holds typed references to the views of the recycler_account_collection layout, so callers need
 * no lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * checks for the count, cover and title children and casts the root to ScaleRatioCardView. The
 * resulting object keeps those references, and getRoot returns the same root.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerAccountCollectionBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  /**
   * Same object as the one getRoot returns, because bind stores the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ScaleRatioCardView item;

  @NonNull
  public final TextView title;

  private RecyclerAccountCollectionBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull TextView count, @NonNull ImageView cover, @NonNull ScaleRatioCardView item,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAccountCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAccountCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because with true the inflater would return parent, and bind would
    // then search the wrong tree; passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.recycler_account_collection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAccountCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // A root that is not a ScaleRatioCardView throws ClassCastException here, before title is
      // checked.
      ScaleRatioCardView item = (ScaleRatioCardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerAccountCollectionBinding((ScaleRatioCardView) rootView, count, cover, item,
          title);
    }
    // The message carries the full resource name, e.g. "com.ixviro.bangumi:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
