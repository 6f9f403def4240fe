/*
 * Binds a RelativeLayout root to a single timeline TextView. inflate creates the tree from the
 * layout resource and hands its root to bind. bind looks the text view up by ID and casts the root
 * before constructing the instance.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerMybangumiTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeline;

  private RecyclerMybangumiTimeBinding(@NonNull RelativeLayout rootView,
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
  public static RecyclerMybangumiTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMybangumiTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when requested. A null parent
    // with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_mybangumi_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMybangumiTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // With only one lookup, the error path is reached only when timeline is absent, so the message
    // always names that ID.
    missingId: {
      id = R.id.timeline;
      TextView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RecyclerMybangumiTimeBinding((RelativeLayout) rootView, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
