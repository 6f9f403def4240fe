/*
 * Wraps the recycler_subject_staff layout, which shows a cover image framed by a plain CardView
 * plus name and job text views on a ConstraintLayout root. Callers get a binding either from
 * inflate, which builds the tree and delegates, or from bind on a tree they already have. bind
 * fails with NullPointerException naming the first of cover, coverLayout, job and name that it
 * cannot find.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class RecyclerSubjectStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * Typed as CardView rather than ScaleRatioCardView, so any CardView with this ID fits; a view
   * that is not a CardView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  private RecyclerSubjectStaffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull CardView coverLayout, @NonNull ConstraintLayout item, @NonNull TextView job,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.item = item;
    this.job = job;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_subject_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectStaffBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      CardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      // Taken from the root before job and name are looked up, so a root of the wrong type fails
      // here even if later views are missing.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.job;
      TextView job = rootView.findViewById(id);
      if (job == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RecyclerSubjectStaffBinding((ConstraintLayout) rootView, cover, coverLayout, item,
          job, name);
    }
    // Reached only through a break, with id naming the lookup that returned null, such as R.id.job
    // when cover and coverLayout exist but job does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
