/*
 * Binds the recycler_comic_reader_item layout, whose root is itself a PhotoView and has no
 * children to look up. bind only casts the root, so rootView and photoView are the same object. An
 * instance exists only when the root really is a PhotoView.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class RecyclerComicReaderItemBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private RecyclerComicReaderItemBinding(@NonNull PhotoView rootView,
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
  public static RecyclerComicReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerComicReaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.recycler_comic_reader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerComicReaderItemBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path. This explicit check is the only null
    // guard, and it names the argument instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new RecyclerComicReaderItemBinding((PhotoView) rootView, photoView);
  }
}
