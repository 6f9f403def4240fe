/*
 * Gives typed access to a LinearLayout holding two text views. Either inflate overload creates the
 * root and hands it to bind. bind looks up followTv and then moreTv, returning the holder when
 * both exist or throwing with the name of the first absent id.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class PopFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView moreTv;

  private PopFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView followTv,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is done below only when requested.
    View root = inflater.inflate(R.layout.pop_follow, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached to parent before lookup, so a missing view throws only after the tree
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static PopFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.followTv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // followTv is checked first, so if both views are absent the error names followTv; rootView
      // must be a LinearLayout for this cast.
      return new PopFollowBinding((LinearLayout) rootView, followTv, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
