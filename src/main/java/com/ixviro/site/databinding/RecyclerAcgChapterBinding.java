/*
 * Wraps one chapter row: a ConstraintLayout root holding a chapterTv text view. bind resolves
 * chapterTv by id and exposes the root a second time through the item field.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class RecyclerAcgChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTv;

  /**
   * item is not looked up by id. bind assigns it the root view itself, so item and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout item;

  private RecyclerAcgChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterTv, @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.chapterTv = chapterTv;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAcgChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAcgChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the row's layout attributes are resolved
    // against the parent, but the row is not added to it.
    View root = inflater.inflate(R.layout.recycler_acg_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAcgChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterTv;
      TextView chapterTv = rootView.findViewById(id);
      if (chapterTv == null) {
        break missingId;
      }

      ConstraintLayout item = (ConstraintLayout) rootView;

      return new RecyclerAcgChapterBinding((ConstraintLayout) rootView, chapterTv, item);
    }
    // Only chapterTv can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
