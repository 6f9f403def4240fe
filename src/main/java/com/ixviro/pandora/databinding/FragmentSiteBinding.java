/*
 * Binds the fragment_site layout, whose FixDragLayout root holds one required child,
 * refreshLayout. Both inflate overloads finish in bind, which finds that child by id and throws if
 * it is absent, so a returned binding has both references set.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.pandora.R;
import com.ixviro.pandora.ui.widgets.FixDragLayout;

/**
 * 站点列表界面
 */

public final class FragmentSiteBinding implements ViewBinding {
  @NonNull
  private final FixDragLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private FragmentSiteBinding(@NonNull FixDragLayout rootView,
      @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FixDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root itself, not the parent, comes back. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one id is checked here, so a break always reports refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FixDragLayout fails this cast with ClassCastException.
      return new FragmentSiteBinding((FixDragLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
