/*
 * Binds the recycler_watch_picture_item layout, whose root is itself a PhotoView exposed as
 * photoView. inflate builds the view and passes it to bind. bind rejects a null root and casts it,
 * with no child lookups.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class RecyclerWatchPictureItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private RecyclerWatchPictureItemBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWatchPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWatchPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added when asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_watch_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWatchPictureItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a null root the
    // clear message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is the PhotoView, so photoView and rootView are one object,
    // and another root type throws ClassCastException.
    PhotoView photoView = (PhotoView) rootView;

    return new RecyclerWatchPictureItemBinding((PhotoView) rootView, photoView);
  }
}
