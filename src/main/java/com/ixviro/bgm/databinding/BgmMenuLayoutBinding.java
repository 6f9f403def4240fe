/*
 * Binds the bgm_menu_layout tree, a LinearLayout root with children found by the ids ic and text,
 * into one object whose fields are all non-null. The inflate overloads create the tree and pass it
 * to bind, which can also wrap a tree inflated elsewhere.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class BgmMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView text;

  private BgmMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ic = ic;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgmMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgmMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; when attaching
    // is asked for, it happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.bgm_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgmMenuLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path after the block names the id that was not found;
    // text is searched only after ic has been found.
    int id;
    missingId: {
      id = R.id.ic;
      ImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BgmMenuLayoutBinding((LinearLayout) rootView, ic, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
