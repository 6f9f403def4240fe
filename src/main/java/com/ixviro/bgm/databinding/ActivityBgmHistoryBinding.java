/*
 * Wraps the history layout in a binding that holds its root and its one list, found by id in bind.
 * Both inflate overloads go through bind, and a missing list ends in an exception naming its id.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.liblist.RefreshRecyclerView;

/**
 * The browse history of R.layout.activity_bgm_history: the shared toolbar and the list.
 */
public final class ActivityBgmHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  private ActivityBgmHistoryBinding(@NonNull LinearLayout rootView, @NonNull RefreshRecyclerView refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's own layout_ attributes, since there are no
    // parent params to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bgm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgmHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. A null result breaks out with id
      // still set, and the lines after the block turn that id into the message.
      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityBgmHistoryBinding((LinearLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
