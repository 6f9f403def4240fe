/*
 * Binds the pop_collection layout, a LinearLayout root with two TextViews, delTv and editTv.
 * inflate leads into bind, which looks both up by id and throws NullPointerException naming the
 * first absent one, so a returned binding has every field set.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

/**
 * 收藏pop
 */

public final class PopCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView editTv;

  private PopCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView delTv,
      @NonNull TextView editTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that inflate returns the LinearLayout root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // delTv is checked before editTv, so if both are missing only delTv is reported.
    missingId: {
      id = R.id.delTv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      return new PopCollectionBinding((LinearLayout) rootView, delTv, editTv);
    }
    // Example: a tree lacking editTv reaches here with id equal to R.id.editTv, whose resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
