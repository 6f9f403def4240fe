/*
 * Binds a catalog chapter row layout, a ConstraintLayout root containing a chapter text, to a
 * typed holder. The item field is the root itself, so item and getRoot return the same view.
 * Inflate paths end in bind, which requires only the text view and throws an exception naming it
 * when it is absent.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;

public final class RecyclerVideoCatalogChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final ConstraintLayout item;

  private RecyclerVideoCatalogChapterBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerVideoCatalogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_video_catalog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoCatalogChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterTv;
      TextView chapterTv = (TextView) rootView.findViewById(id);
      if (chapterTv == null) {
        break missingId;
      }

      // item needs no lookup, so it can never be the reported missing view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new RecyclerVideoCatalogChapterBinding((ConstraintLayout) rootView, chapterTv, item);
    }
    // Only a missing chapter text can bring control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
