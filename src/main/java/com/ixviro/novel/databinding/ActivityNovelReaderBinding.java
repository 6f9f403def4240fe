/*
 * Binds the activity_novel_reader layout. Its root is a DrawerLayout holding an included loading
 * layout, the BookReaderView and the catalog FrameLayout. inflate always routes through bind,
 * which checks the three children in order. The first missing one throws a NullPointerException
 * carrying its resource name, so adding a view to the layout means adding a field, a constructor
 * parameter and a lookup here.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.novel.R;
import com.ixviro.novel.reader.bookreader.BookReaderView;

public final class ActivityNovelReaderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the drawer itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ReaderLoadingLayBinding novelLoading;

  @NonNull
  public final BookReaderView novelReader;

  @NonNull
  public final FrameLayout readerCatalogContainer;

  private ActivityNovelReaderBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ReaderLoadingLayBinding novelLoading,
      @NonNull BookReaderView novelReader, @NonNull FrameLayout readerCatalogContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.novelLoading = novelLoading;
    this.novelReader = novelReader;
    this.readerCatalogContainer = readerCatalogContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novel_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelReaderBinding bind(@NonNull View rootView) {
    // Casts before any lookup, so a layout whose root is not a DrawerLayout fails with a
    // ClassCastException before any id is checked.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.novelLoading;
      View novelLoading = rootView.findViewById(id);
      if (novelLoading == null) {
        break missingId;
      }
      // Delegates the included layout to its own binding. If that binding finds one of its
      // children missing, it throws its own exception before novelReader is looked up.
      ReaderLoadingLayBinding binding_novelLoading = ReaderLoadingLayBinding.bind(novelLoading);

      id = R.id.novelReader;
      BookReaderView novelReader = rootView.findViewById(id);
      if (novelReader == null) {
        break missingId;
      }

      // The layout id reader_catalog_container maps to the camel-case field
      // readerCatalogContainer.
      id = R.id.reader_catalog_container;
      FrameLayout readerCatalogContainer = rootView.findViewById(id);
      if (readerCatalogContainer == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as drawerLayout.
      return new ActivityNovelReaderBinding((DrawerLayout) rootView, drawerLayout,
          binding_novelLoading, novelReader, readerCatalogContainer);
    }
    // Reports whichever of novelLoading, novelReader or reader_catalog_container failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
