/*
 * Wraps the pop_bgm_list layout, whose root view is itself the RecyclerView exposed as tabList. It
 * does no child lookups, so bind only checks for null and casts. rootView and tabList are the same
 * object.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class PopBgmListBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabList;

  private PopBgmListBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView tabList) {
    this.rootView = rootView;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBgmListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBgmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_bgm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBgmListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the root is the list itself. Any root other than a RecyclerView
    // fails this cast with ClassCastException.
    androidx.recyclerview.widget.RecyclerView tabList = (androidx.recyclerview.widget.RecyclerView) rootView;

    return new PopBgmListBinding((androidx.recyclerview.widget.RecyclerView) rootView, tabList);
  }
}
