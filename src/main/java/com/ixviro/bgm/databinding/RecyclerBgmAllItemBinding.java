/*
 * Wraps one row built from the recycler_bgm_all_item layout and keeps direct references to its
 * eight child views and its ConstraintLayout root, so each view is looked up once rather than on
 * every use. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child by id and either returns a complete instance or throws. bind can also be called directly
 * on a row view that already exists. Every field is final and set once, so an instance never
 * changes after it is built.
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
import com.ixviro.bgm.ui.widgets.StarRankView;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StarRankView countTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView hTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after each reference has been checked for null.
   */
  private RecyclerBgmAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull StarRankView countTv,
      @NonNull ImageView cover, @NonNull ScaleRatioCardView coverLayout,
      @NonNull TextView detail, @NonNull TextView hTv, @NonNull TextView rankTv,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.detail = detail;
    this.hTv = hTv;
    this.rankTv = rankTv;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params for, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent
    // while leaving the view unattached, so attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.recycler_bgm_all_item, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmAllItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Falling off the end of the block happens only through a break, so id then holds the id of
    // the first view that was not found.
    missingId: {
      id = R.id.countTv;
      StarRankView countTv = rootView.findViewById(id);
      if (countTv == null) {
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

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.hTv;
      TextView hTv = rootView.findViewById(id);
      if (hTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new RecyclerBgmAllItemBinding((ConstraintLayout) rootView, countTv, cover,
          coverLayout, detail, hTv, rankTv, subTitle, title);
    }
    // For example, if countTv is found but cover is not, id is R.id.cover here, and the message
    // ends with the resource name in package:type/entry form, ending in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
