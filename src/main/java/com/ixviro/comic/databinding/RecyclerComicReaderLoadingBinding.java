/*
 * Binds the recycler_comic_reader_loading row: a ConstraintLayout root holding one ProgressBar.
 * inflate builds the row and calls bind, which finds progressBar by id and wraps it with the root.
 * If the bar is absent, bind throws a NullPointerException naming its id instead of returning a
 * partly filled binding.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class RecyclerComicReaderLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private RecyclerComicReaderLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerComicReaderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params when given, and must be non-null if attachToParent
   * is true.
   */
  @NonNull
  public static RecyclerComicReaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_comic_reader_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerComicReaderLoadingBinding bind(@NonNull View rootView) {
    int id;
    // progressBar is the single required child, so any break here means it was not found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only when progressBar exists.
      return new RecyclerComicReaderLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    // Only a missing progressBar gets here; its id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
