/*
 * Wraps the dialog_photo_slider layout, a RelativeLayout whose children are not exposed, so the
 * binding only gives typed access to its root through getRoot.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class DialogPhotoSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogPhotoSliderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSliderBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is the only null guard. A root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPhotoSliderBinding((RelativeLayout) rootView);
  }
}
