/*
 * Wraps the recycler_subject_link layout, giving typed access to a category label, a name label
 * and a cover image inside its ScaleRatioCardView frame. The ConstraintLayout root is exposed both
 * by getRoot and as item. inflate only builds the view tree; all checking happens in bind, which
 * looks up category, cover, coverLayout and name in that order.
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

public final class RecyclerSubjectLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  private RecyclerSubjectLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView coverLayout, @NonNull ConstraintLayout item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.category = category;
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
  public static RecyclerSubjectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the result is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_subject_link, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectLinkBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception; if category and cover exist but
    // coverLayout does not, id is left at R.id.coverLayout and name is never searched for.
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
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

      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerSubjectLinkBinding((ConstraintLayout) rootView, category, cover,
          coverLayout, item, name);
    }
    // The exception type is NullPointerException with the resource name appended, such as
    // "com.ixviro.bgm:id/category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
