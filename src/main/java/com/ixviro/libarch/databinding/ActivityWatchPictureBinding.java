/*
 * Binds the activity_watch_picture layout: a ConstraintLayout root with a close ImageView, a page
 * TextView and a RecyclerView. inflate builds the tree and delegates to bind. bind checks the
 * three children in order and throws NullPointerException naming the first missing id. The root
 * itself also fills watchPictureActivityLayout, because that id is on the root view.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;

public final class ActivityWatchPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView page;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout watchPictureActivityLayout;

  private ActivityWatchPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView page, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout watchPictureActivityLayout) {
    this.rootView = rootView;
    this.close = close;
    this.page = page;
    this.recyclerView = recyclerView;
    this.watchPictureActivityLayout = watchPictureActivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when requested; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPictureBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order close, page, recyclerView; id keeps the last value tried, so with
    // only recyclerView missing the error names recyclerView.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because this id belongs to the root; the cast requires the root to be
      // a ConstraintLayout.
      ConstraintLayout watchPictureActivityLayout = (ConstraintLayout) rootView;

      return new ActivityWatchPictureBinding((ConstraintLayout) rootView, close, page, recyclerView,
          watchPictureActivityLayout);
    }
    // Reached only through a break above, after id has been set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
