/*
 * Binds fragment_bgm_rakuen, a layout whose root is a RefreshRecyclerView and whose children are
 * not needed by id. bind only checks and casts the root, so refreshLayout and getRoot return the
 * same object.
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

public final class FragmentBgmRakuenBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private FragmentBgmRakuenBinding(@NonNull RefreshRecyclerView rootView,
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
  public static FragmentBgmRakuenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmRakuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself, which bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bgm_rakuen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmRakuenBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-view path; a null rootView fails here with a
    // NullPointerException whose message is rootView, before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a RefreshRecyclerView.
    RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView;

    return new FragmentBgmRakuenBinding((RefreshRecyclerView) rootView, refreshLayout);
  }
}
