/*
 * Binds the recycler_popup_item layout, whose root is itself the TextView exposed as item. inflate
 * builds the view and calls bind. bind checks for a null root and casts it, with no child lookup.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;

public final class RecyclerPopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView item;

  private RecyclerPopupItemBinding(@NonNull TextView rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when requested; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopupItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", since the annotation is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the item itself, so item and rootView end up as the same TextView; a
    // different root type throws ClassCastException.
    TextView item = (TextView) rootView;

    return new RecyclerPopupItemBinding((TextView) rootView, item);
  }
}
