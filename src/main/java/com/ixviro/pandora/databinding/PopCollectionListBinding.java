/*
 * Binds the pop_collection_list layout, a LinearLayout root with delTv and moveTv TextViews. It
 * uses the same R.id.delTv constant as PopCollectionBinding. inflate passes its result to bind,
 * which finds both views by id and throws NullPointerException for the first one that is absent.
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
 * 收藏列表pop
 */

public final class PopCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView moveTv;

  private PopCollectionListBinding(@NonNull LinearLayout rootView, @NonNull TextView delTv,
      @NonNull TextView moveTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.moveTv = moveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root comes back, and then added to a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched for, so a break reports delTv if it is missing, otherwise
    // moveTv.
    missingId: {
      id = R.id.delTv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.moveTv;
      TextView moveTv = rootView.findViewById(id);
      if (moveTv == null) {
        break missingId;
      }

      return new PopCollectionListBinding((LinearLayout) rootView, delTv, moveTv);
    }
    // Example: without moveTv, id equals R.id.moveTv here, and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
