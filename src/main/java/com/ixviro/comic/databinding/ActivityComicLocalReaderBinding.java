/*
 * Wraps the root of the activity_comic_local_reader layout and exposes its reader list and status
 * text as typed fields. You get an instance in one of two ways: inflate the layout with inflate,
 * which ends in bind, or pass an already inflated root straight to bind. bind looks up each child
 * by id once, so reading the fields later costs no further search of the view tree.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;
import com.ixviro.comic.ui.widgets.ComicRecyclerView;

public final class ActivityComicLocalReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComicRecyclerView comicReader;

  @NonNull
  public final TextView comicStatus;

  private ActivityComicLocalReaderBinding(@NonNull FrameLayout rootView,
      @NonNull ComicRecyclerView comicReader, @NonNull TextView comicStatus) {
    this.rootView = rootView;
    this.comicReader = comicReader;
    this.comicStatus = comicStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicLocalReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicLocalReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent supply layout parameters
    // for the root. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_comic_local_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicLocalReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.comicReader;
      ComicRecyclerView comicReader = rootView.findViewById(id);
      if (comicReader == null) {
        break missingId;
      }

      id = R.id.comicStatus;
      TextView comicStatus = rootView.findViewById(id);
      if (comicStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityComicLocalReaderBinding((FrameLayout) rootView, comicReader, comicStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
