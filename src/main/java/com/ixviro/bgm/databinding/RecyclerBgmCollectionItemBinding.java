/*
 * Binds the recycler_bgm_collection_item layout to a MaterialCheckBox, a cover image, the CardView
 * around that image and a title. Its ConstraintLayout root is exposed through getRoot. inflate
 * builds the view tree and calls bind, which looks up each of the four ids in a fixed order and
 * returns an instance only when all of them resolve. Otherwise it throws, naming the first id that
 * is missing. Unlike several other row bindings here, coverLayout is typed as a plain CardView, so
 * the layout's view with that id must be a CardView or a subclass of it.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class RecyclerBgmCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox check;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so that bind is the only route to an instance and every reference it holds has passed
   * a null check.
   */
  private RecyclerBgmCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox check, @NonNull ImageView cover, @NonNull CardView coverLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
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
  public static RecyclerBgmCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so a parent is used only to create layout
    // params, and the attaching is left to the check below.
    View root = inflater.inflate(R.layout.recycler_bgm_collection_item, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmCollectionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run check, cover, coverLayout, title. A break at any step skips the remaining
    // lookups and the return.
    missingId: {
      id = R.id.check;
      MaterialCheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      // findViewById is generic, so if the view with this id is not a CardView, this assignment
      // throws ClassCastException rather than reporting a missing id.
      CardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This also needs the root itself to be a ConstraintLayout, or the cast throws.
      return new RecyclerBgmCollectionItemBinding((ConstraintLayout) rootView, check, cover,
          coverLayout, title);
    }
    // For example, when only title is missing, id equals R.id.title here, and the exception names
    // that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
