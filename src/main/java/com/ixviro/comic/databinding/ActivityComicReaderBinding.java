/*
 * Holds the views of the activity_comic_reader layout, whose root is a drawer, together with the
 * reader list, the status text and the container for the catalog. inflate builds the view tree and
 * hands its root to bind. bind resolves every child id in a fixed order and either returns the
 * filled instance or throws an exception naming the first id it could not find. Because the root
 * itself serves as the drawer, drawerLayout and getRoot return the same object.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;
import com.ixviro.comic.ui.widgets.ComicRecyclerView;

public final class ActivityComicReaderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComicRecyclerView comicReader;

  @NonNull
  public final TextView comicStatus;

  /**
   * This is the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout readerCatalogContainer;

  private ActivityComicReaderBinding(@NonNull DrawerLayout rootView,
      @NonNull ComicRecyclerView comicReader, @NonNull TextView comicStatus,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout readerCatalogContainer) {
    this.rootView = rootView;
    this.comicReader = comicReader;
    this.comicStatus = comicStatus;
    this.drawerLayout = drawerLayout;
    this.readerCatalogContainer = readerCatalogContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off so the root still takes layout parameters from
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_comic_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicReaderBinding bind(@NonNull View rootView) {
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

      // This cast runs before the catalog container is looked up. A root that is not a
      // DrawerLayout therefore fails with ClassCastException, even if that container is also
      // missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.reader_catalog_container;
      FrameLayout readerCatalogContainer = rootView.findViewById(id);
      if (readerCatalogContainer == null) {
        break missingId;
      }

      return new ActivityComicReaderBinding((DrawerLayout) rootView, comicReader, comicStatus,
          drawerLayout, readerCatalogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
