/*
 * Binds a layout whose root element is itself a RefreshRecyclerView. Because the list is the root,
 * bind does no id lookup; it only checks the given view for null and casts it.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.site.R;

public final class FragmentDownloadDoneBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Holds the same object as the private root, so refreshLayout and getRoot return one view.
   */
  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private FragmentDownloadDoneBinding(@NonNull RefreshRecyclerView rootView,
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
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDoneBinding bind(@NonNull View rootView) {
    // The explicit check throws a named exception when a caller passes null despite the
    // annotation. A root that is not a RefreshRecyclerView throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView;

    return new FragmentDownloadDoneBinding((RefreshRecyclerView) rootView, refreshLayout);
  }
}
