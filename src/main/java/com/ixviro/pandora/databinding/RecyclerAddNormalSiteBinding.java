/*
 * Holds the inflated recycler_add_normal_site layout, whose only bound view is its root, exposed
 * both through getRoot and as addLayout. The inflate overloads lead into bind, which does no id
 * lookups: it only checks the root for null and casts it.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerAddNormalSiteBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final ScaleRatioCardView addLayout;

  private RecyclerAddNormalSiteBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull ScaleRatioCardView addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddNormalSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddNormalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout's own root view, which bind casts.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_add_normal_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddNormalSiteBinding bind(@NonNull View rootView) {
    // With no lookup that could fail first, this check raises a NullPointerException with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addLayout and rootView are the same object. The cast throws ClassCastException if the root
    // is not a ScaleRatioCardView.
    ScaleRatioCardView addLayout = (ScaleRatioCardView) rootView;

    return new RecyclerAddNormalSiteBinding((ScaleRatioCardView) rootView, addLayout);
  }
}
