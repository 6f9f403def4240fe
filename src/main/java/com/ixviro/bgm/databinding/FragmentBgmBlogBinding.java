/*
 * Binds fragment_bgm_blog, whose root is a RefreshRecyclerView that also contains a floating
 * action button. bind looks up only fabBtn by id and reuses the root as refreshLayout. fabBtn is
 * therefore the only view whose absence makes bind throw.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBgmBlogBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final FloatingActionButton fabBtn;

  /**
   * The root itself, so refreshLayout and getRoot always return the same object.
   */
  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private FragmentBgmBlogBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull FloatingActionButton fabBtn, @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.fabBtn = fabBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgmBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgmBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the result is always the layout root that bind casts; attaching is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bgm_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgmBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabBtn;
      FloatingActionButton fabBtn = rootView.findViewById(id);
      if (fabBtn == null) {
        break missingId;
      }

      // The root doubles as refreshLayout with no lookup; the cast throws ClassCastException if
      // the layout root is another type.
      RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView;

      return new FragmentBgmBlogBinding((RefreshRecyclerView) rootView, fabBtn, refreshLayout);
    }
    // fabBtn is the only lookup, so this message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
