/*
 * Binds a layout made of a RelativeLayout root and one TextView with id timeline. bind resolves
 * that child once, so inflate-then-bind yields either a ready instance or an exception naming the
 * missing id.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class RecyclerAcgHistoryTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeline;

  private RecyclerAcgHistoryTimeBinding(@NonNull RelativeLayout rootView,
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
  public static RecyclerAcgHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAcgHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated RelativeLayout and never the
    // parent.
    View root = inflater.inflate(R.layout.recycler_acg_history_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAcgHistoryTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure here always reports timeline.
      id = R.id.timeline;
      TextView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is changed to another view
      // group.
      return new RecyclerAcgHistoryTimeBinding((RelativeLayout) rootView, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
