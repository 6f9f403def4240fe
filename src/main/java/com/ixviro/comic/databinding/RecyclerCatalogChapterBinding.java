/*
 * Wraps one chapter row of the recycler_catalog_chapter layout. inflate creates the row and bind
 * finds the single child chapterTv. The root ConstraintLayout is stored twice, as rootView and as
 * item, so both point to the same object.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class RecyclerCatalogChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final ConstraintLayout item;

  private RecyclerCatalogChapterBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerCatalogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static RecyclerCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_catalog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCatalogChapterBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is chapterTv, so a missing id can only be that one.
    missingId: {
      id = R.id.chapterTv;
      TextView chapterTv = rootView.findViewById(id);
      if (chapterTv == null) {
        break missingId;
      }

      // item is the root itself, found by a cast rather than a lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, but only after chapterTv was found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new RecyclerCatalogChapterBinding((ConstraintLayout) rootView, chapterTv, item);
    }
    // Only a missing chapterTv reaches this line; its id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
