/*
 * Binds the recycler_channel_subject_item layout to typed references for count, cover,
 * coverLayout, rank and title. These are the same ids and field types used for the
 * recycler_channel_subject_item2 layout, so both layouts must keep those ids. inflate loads the
 * layout and calls bind. bind either returns a holder with final fields or throws naming the first
 * missing view.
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

public final class RecyclerChannelSubjectItemBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor. It must be a ConstraintLayout, or the cast in bind
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView title;

  private RecyclerChannelSubjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView cover, @NonNull ScaleRatioCardView coverLayout,
      @NonNull TextView rank, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.rank = rank;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerChannelSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerChannelSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the same path can serve callers that attach the view
    // themselves and callers that ask this method to do it.
    View root = inflater.inflate(R.layout.recycler_channel_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerChannelSubjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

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

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      // rank is checked fourth. If count, cover and coverLayout are present and rank is not, the
      // message names R.id.rank and title is never looked up.
      if (rank == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all five lookups found views, so each argument passed to the
      // constructor is non-null.
      return new RecyclerChannelSubjectItemBinding((ConstraintLayout) rootView, count, cover,
          coverLayout, rank, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
