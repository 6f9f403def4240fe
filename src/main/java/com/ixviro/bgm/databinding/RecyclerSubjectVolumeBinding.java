/*
 * Wraps the recycler_subject_volume layout, whose ConstraintLayout root holds a cover image in a
 * ScaleRatioCardView and a name text view. bind resolves these by ID and builds the binding. Both
 * inflate overloads pass into bind after building the view tree, so its checks apply however the
 * binding is made.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerSubjectVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  /**
   * The root again under a public name; item and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  private RecyclerSubjectVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView coverLayout, @NonNull ConstraintLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while the
    // false flag leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.recycler_subject_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectVolumeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookups run cover, coverLayout, name; only the first missing one is reported, so a
    // layout lacking both cover and name names only cover.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerSubjectVolumeBinding((ConstraintLayout) rootView, cover, coverLayout, item,
          name);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
