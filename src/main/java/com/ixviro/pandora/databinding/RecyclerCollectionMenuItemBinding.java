/*
 * Holds the inflated recycler_collection_menu_item layout: a ConstraintLayout root, the cover
 * image, the coverLayout card, and the tip and title texts. Inflation always ends in bind, which
 * finds the four children by id in a fixed order. At the first absent child, bind throws a
 * NullPointerException carrying that id's resource name instead of returning a partial holder. The
 * root is cast only after all lookups pass.
 */
package com.ixviro.pandora.databinding;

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

import com.ixviro.pandora.R;

public final class RecyclerCollectionMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private RecyclerCollectionMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull CardView coverLayout, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's root, which bind expects. Attaching
    // is done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_collection_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectionMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides the report: cover is checked before coverLayout, so if both are absent the
      // message names cover.
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      CardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all four lookups
      // have passed.
      return new RecyclerCollectionMenuItemBinding((ConstraintLayout) rootView, cover, coverLayout,
          tip, title);
    }
    // Reached only through a break, with id left at the failed lookup; for example R.id.tip when
    // cover and coverLayout exist but tip does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
