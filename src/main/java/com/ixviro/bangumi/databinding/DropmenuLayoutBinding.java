/*
 * Binds dropmenu_layout, whose root view is itself a RecyclerView, so getRoot and the recyclerView
 * field return the same object and no child lookup is performed.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class DropmenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DropmenuLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the list to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dropmenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropmenuLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because no findViewById call follows that could
    // report a missing ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so the cast reuses rootView instead of searching for a child; a
    // root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DropmenuLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
