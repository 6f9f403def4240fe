/*
 * Binds fragment_bgm_tag, whose root is a RefreshRecyclerView with no children bound by id. The
 * inflate overloads hand the tree to bind, which validates and casts the root and stores it both
 * as the root and as refreshLayout.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.liblist.RefreshRecyclerView;

import java.util.Objects;

public final class FragmentBgmTagBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private FragmentBgmTagBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgmTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root, not parent, so bind receives the view
    // it casts; attaching later requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bgm_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmTagBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with the message rootView; otherwise bind cannot fail for a
    // missing view, because it looks none up.
    Objects.requireNonNull(rootView, "rootView");

    // The same view as the root; a root of any other class throws ClassCastException.
    RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView;

    return new FragmentBgmTagBinding((RefreshRecyclerView) rootView, refreshLayout);
  }
}
