/*
 * Wraps the recycler_subject_like layout, whose ConstraintLayout root holds a cover image inside a
 * ScaleRatioCardView and a name text view. inflate builds the tree and passes it to bind, which
 * resolves each child by ID in the order cover, coverLayout, name and stops at the first one
 * missing.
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

public final class RecyclerSubjectLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  /**
   * This is the same object as the private root, because bind fills both from one cast, so callers
   * can reach the root through this public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  private RecyclerSubjectLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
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
  public static RecyclerSubjectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true: the parent only supplies layout
    // params, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.recycler_subject_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectLikeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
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

      // The item view is the root itself, taken without a lookup; if the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before name is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerSubjectLikeBinding((ConstraintLayout) rootView, cover, coverLayout, item,
          name);
    }
    // Turns the int ID back into its resource name, such as "com.ixviro.bgm:id/name", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
