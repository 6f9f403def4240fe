/*
 * Gives typed access to the five child views of the activity_acg_panel layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * finds each child by id in field order and builds the immutable binding through the private
 * constructor, or throws naming the first id it cannot find.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.site.R;

public final class ActivityAcgPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acgCover;

  @NonNull
  public final TextView acgInfo;

  @NonNull
  public final TextView acgName;

  @NonNull
  public final TextView acgScore;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  private ActivityAcgPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acgCover, @NonNull TextView acgInfo, @NonNull TextView acgName,
      @NonNull TextView acgScore, @NonNull ScaleRatioCardView coverLayout) {
    this.rootView = rootView;
    this.acgCover = acgCover;
    this.acgInfo = acgInfo;
    this.acgName = acgName;
    this.acgScore = acgScore;
    this.coverLayout = coverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_acg_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcgPanelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.acgCover;
      // findViewById also matches rootView itself and any descendant, so the panel's views may be
      // nested at any depth.
      AppCompatImageView acgCover = rootView.findViewById(id);
      if (acgCover == null) {
        break missingId;
      }

      id = R.id.acgInfo;
      TextView acgInfo = rootView.findViewById(id);
      if (acgInfo == null) {
        break missingId;
      }

      id = R.id.acgName;
      TextView acgName = rootView.findViewById(id);
      if (acgName == null) {
        break missingId;
      }

      id = R.id.acgScore;
      TextView acgScore = rootView.findViewById(id);
      if (acgScore == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise bind throws
      // ClassCastException after all lookups succeed.
      return new ActivityAcgPanelBinding((ConstraintLayout) rootView, acgCover, acgInfo, acgName,
          acgScore, coverLayout);
    }
    // Reached only through a break, so id is the first missing view's id, e.g. R.id.acgScore when
    // acgName was found but acgScore was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
