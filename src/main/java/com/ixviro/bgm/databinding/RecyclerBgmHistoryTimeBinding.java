/*
 * Binds the recycler_bgm_history_time layout, a RelativeLayout root with a single timeline
 * TextView. inflate builds the view tree and hands it to bind, which returns an instance only if
 * timeline is found; otherwise it throws, naming that id.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class RecyclerBgmHistoryTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeline;

  /**
   * Private, so that the one child reference is always checked by bind first.
   */
  private RecyclerBgmHistoryTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_bgm_history_time, parent, false);
    // This requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmHistoryTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, a break here always means that timeline was not found.
    missingId: {
      id = R.id.timeline;
      TextView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new RecyclerBgmHistoryTimeBinding((RelativeLayout) rootView, timeline);
    }
    // The message ends with the package:type/entry name of the timeline id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
