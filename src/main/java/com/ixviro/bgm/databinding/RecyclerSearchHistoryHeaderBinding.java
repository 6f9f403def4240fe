/*
 * Inflates or wraps the recycler_search_history_header layout, whose only bound child is the
 * history_clear TextView under a FrameLayout root. Both inflate overloads delegate to bind. If
 * history_clear is absent, bind throws a NullPointerException carrying that view's resource name,
 * so historyClear is non-null on any instance.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class RecyclerSearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView historyClear;

  private RecyclerSearchHistoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView historyClear) {
    this.rootView = rootView;
    this.historyClear = historyClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; it is added to below, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.history_clear;
      TextView historyClear = rootView.findViewById(id);
      if (historyClear == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RecyclerSearchHistoryHeaderBinding((FrameLayout) rootView, historyClear);
    }
    // The message carries the "package:id/history_clear" form of the name, which is the only id
    // that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
