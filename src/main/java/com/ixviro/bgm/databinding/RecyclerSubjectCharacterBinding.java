/*
 * Inflates or wraps the recycler_subject_character layout and keeps typed references to its cover
 * image, card, three text views and the ConstraintLayout root. The inflate overloads end in bind,
 * which checks cover, coverLayout, cv, name and roleName in that order before calling the private
 * constructor. The first absent id becomes a NullPointerException naming it, so every field is
 * non-null on any instance.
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

public final class RecyclerSubjectCharacterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final TextView cv;

  /**
   * The same object as rootView, filled by a cast of the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roleName;

  private RecyclerSubjectCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull CardView coverLayout, @NonNull TextView cv,
      @NonNull ConstraintLayout item, @NonNull TextView name, @NonNull TextView roleName) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.cv = cv;
    this.item = item;
    this.name = name;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the check below does it instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_subject_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectCharacterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cover;
      // The first lookup, so its id is the one reported if every child is missing.
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      CardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      TextView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // The cast sits between the cv and name checks. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when name or roleName is also absent.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      return new RecyclerSubjectCharacterBinding((ConstraintLayout) rootView, cover, coverLayout,
          cv, item, name, roleName);
    }
    // The resource name has the form "package:type/entry". For example, a missing roleName, with
    // all earlier views present, gives a message ending in ":id/roleName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
