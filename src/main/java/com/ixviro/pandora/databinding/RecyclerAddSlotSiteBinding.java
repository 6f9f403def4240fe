/*
 * Holds the inflated recycler_add_slot_site layout: the root, also exposed as addLayout, and a
 * CardView child, addButton, found by id. Inflation always goes through bind. bind fails with a
 * NullPointerException naming the id when addButton is absent, and with a ClassCastException when
 * the root is not a ScaleRatioCardView.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerAddSlotSiteBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final CardView addButton;

  @NonNull
  public final ScaleRatioCardView addLayout;

  private RecyclerAddSlotSiteBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull CardView addButton, @NonNull ScaleRatioCardView addLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddSlotSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddSlotSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's root, then added to parent only when asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_add_slot_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddSlotSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addButton;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id. A view of another type under this id makes the assignment throw
      // ClassCastException.
      CardView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // addLayout is the root itself, not a lookup, so there is no id to report if it is wrong;
      // the cast alone checks its type.
      ScaleRatioCardView addLayout = (ScaleRatioCardView) rootView;

      return new RecyclerAddSlotSiteBinding((ScaleRatioCardView) rootView, addButton, addLayout);
    }
    // Reached only through the break, so id is always R.id.addButton here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
