/*
 * Inflates or wraps the recycler_search_item layout and keeps typed references to seven views
 * under a ConstraintLayout root. Two of them are widget classes from the app's ui.widgets package
 * and from the libarch package. Both inflate overloads lead to bind, which looks up countTv,
 * cover, coverLayout, detail, rankTv, title and typeTv in that order. It throws a
 * NullPointerException naming the first id it cannot find, so every field is non-null on any
 * instance it builds.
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

public final class RecyclerSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as StarRankView, so the view with the countTv id must be that class or a subclass.
   * The generic findViewById result is cast to it when bind assigns it.
   */
  @NonNull
  public final StarRankView countTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeTv;

  private RecyclerSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StarRankView countTv, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView coverLayout, @NonNull TextView detail, @NonNull TextView rankTv,
      @NonNull TextView title, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.detail = detail;
    this.rankTv = rankTv;
    this.title = title;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. If detail and title are both absent, id still
    // holds R.id.detail when the break runs, so the message names detail.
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
      // Assigning the result casts it to ScaleRatioCardView. A view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven lookups have
      // passed.
      return new RecyclerSearchItemBinding((ConstraintLayout) rootView, countTv, cover, coverLayout,
          detail, rankTv, title, typeTv);
    }
    // getResourceName gives the "package:type/entry" name, so a missing typeTv yields a message
    // ending in ":id/typeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
