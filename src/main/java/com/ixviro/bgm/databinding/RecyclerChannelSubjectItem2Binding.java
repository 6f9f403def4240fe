/*
 * Binds the recycler_channel_subject_item2 layout to typed references for its count, cover, cover
 * container, rank and title views. Each inflate overload inflates and then calls bind. bind
 * verifies the five ids in a fixed order and builds a holder with final fields, or throws on the
 * first id it cannot find.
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

public final class RecyclerChannelSubjectItem2Binding implements ViewBinding {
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

  /**
   * Only bind calls this, after checking all five views, so none of the public fields is ever
   * null.
   */
  private RecyclerChannelSubjectItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerChannelSubjectItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is then responsible for placing
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerChannelSubjectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_channel_subject_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerChannelSubjectItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example, if
    // both cover and title are absent, the message names R.id.cover, because cover is checked
    // second and title last.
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
      if (rank == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerChannelSubjectItem2Binding((ConstraintLayout) rootView, count, cover,
          coverLayout, rank, title);
    }
    // This point is reached only by a break, so id holds a real resource id that was looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
