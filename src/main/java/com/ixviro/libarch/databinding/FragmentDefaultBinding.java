/*
 * Binds the fragment_default layout, a LinearLayout root with no child views kept in fields.
 * inflate creates the view and calls bind, which checks only that the root is non-null and casts
 * it.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;

public final class FragmentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when requested; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is caught here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
    return new FragmentDefaultBinding((LinearLayout) rootView);
  }
}
