/*
 * Gives the single-tag screen typed access to the five views of its layout under a
 * CoordinatorLayout root. bind looks them up one after another, stops at the first id that
 * resolves to nothing and throws with that id's resource name. Otherwise it builds the binding,
 * and both inflate overloads end there.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixviro.liblist.RefreshRecyclerView;

/**
 * The subjects of one tag, R.layout.activity_bgm_tag: title bar, filter tabs, the list and the list/grid button.
 */
public final class ActivityBgmTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bgmTitle;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final TabLayout menuTab;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  /**
   * Private: the only caller is bind, after every lookup has returned a view.
   */
  private ActivityBgmTagBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back, @NonNull TextView bgmTitle, @NonNull FloatingActionButton fabBtn, @NonNull TabLayout menuTab, @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bgmTitle = bgmTitle;
    this.fabBtn = fabBtn;
    this.menuTab = menuTab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the CoordinatorLayout itself and not the
    // parent, which bind's cast needs. The parent's params still apply.
    View root = inflater.inflate(R.layout.activity_bgm_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgmTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, bgmTitle, fabBtn, menuTab, refreshLayout. If both fabBtn and menuTab were
    // missing, only fabBtn would be reported, because id is overwritten just before each lookup.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgmTitle;
      TextView bgmTitle = rootView.findViewById(id);
      if (bgmTitle == null) {
        break missingId;
      }

      id = R.id.fabBtn;
      FloatingActionButton fabBtn = rootView.findViewById(id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.menuTab;
      TabLayout menuTab = rootView.findViewById(id);
      if (menuTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityBgmTagBinding((CoordinatorLayout) rootView, back, bgmTitle, fabBtn, menuTab, refreshLayout);
    }
    // The message carries the full resource name, such as one ending with "id/fabBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
