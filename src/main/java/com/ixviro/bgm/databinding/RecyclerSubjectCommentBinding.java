/*
 * Inflates or wraps the recycler_subject_comment layout and keeps typed references to six children
 * of its ConstraintLayout root: a card, an image and four text views. No field aliases the root.
 * Both inflate overloads end in bind, which checks the ids in the order cardLayout, count, cover,
 * date, desc, name. It throws a NullPointerException naming the first one it cannot find, so every
 * field is non-null on any instance.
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

public final class RecyclerSubjectCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The findViewById result is cast to CardView on assignment, so a view of another class under
   * this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  private RecyclerSubjectCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLayout, @NonNull TextView count, @NonNull ImageView cover,
      @NonNull TextView date, @NonNull TextView desc, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.count = count;
    this.cover = cover;
    this.date = date;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_subject_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, so with both count and desc missing, id still holds
    // R.id.count at the break and count is the one reported.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups have
      // passed.
      return new RecyclerSubjectCommentBinding((ConstraintLayout) rootView, cardLayout, count,
          cover, date, desc, name);
    }
    // getResourceName turns the int id into a readable name such as one ending in ":id/date",
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
