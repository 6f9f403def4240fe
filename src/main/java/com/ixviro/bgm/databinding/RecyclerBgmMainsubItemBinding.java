/*
 * Binds the recycler_bgm_mainsub_item layout, whose root is a ScaleRatioCardView, to its count,
 * cover and title views. inflate builds the view tree and passes it to bind, which checks the
 * three ids in order and returns an instance or throws, naming the first id that is missing.
 * getRoot returns the card typed as ScaleRatioCardView rather than a plain View.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmMainsubItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three children are found.
   */
  private RecyclerBgmMainsubItemBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull TextView count, @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmMainsubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params on the card at the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmMainsubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays unattached here. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.recycler_bgm_mainsub_item, parent, false);
    // This requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmMainsubItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If count is missing, cover and title are never looked up, and the exception names count.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScaleRatioCardView, or this cast throws ClassCastException.
      return new RecyclerBgmMainsubItemBinding((ScaleRatioCardView) rootView, count, cover, title);
    }
    // For example, a missing title leaves id equal to R.id.title, and the message ends with that
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
