/*
 * Wraps the recycler_tag_item layout, a ScaleRatioCardView root holding tag-name and tag-count
 * text views. inflate builds the tree and calls bind, which checks tagCount and then tagName and
 * throws NullPointerException naming the first one absent.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerTagItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  /**
   * The root card under its item ID, the same object getRoot returns.
   */
  @NonNull
  public final ScaleRatioCardView item;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView tagName;

  private RecyclerTagItemBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull ScaleRatioCardView item, @NonNull TextView tagCount, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.item = item;
    this.tagCount = tagCount;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_tag_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTagItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ScaleRatioCardView fails with
      // ClassCastException before either text view is checked.
      ScaleRatioCardView item = (ScaleRatioCardView) rootView;

      id = R.id.tagCount;
      TextView tagCount = rootView.findViewById(id);
      if (tagCount == null) {
        break missingId;
      }

      // Reached only when tagCount was found; a layout without tagName leaves id at R.id.tagName
      // for the message.
      id = R.id.tagName;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      return new RecyclerTagItemBinding((ScaleRatioCardView) rootView, item, tagCount, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
