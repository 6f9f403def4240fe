/*
 * Pairs the fragment_comic_catalog layout with a title text view and a RecyclerView, reached
 * through typed fields. inflate creates the tree and calls bind, while bind can also take a root
 * that was inflated elsewhere. Both children must be present, and the title is checked before the
 * list, so a layout missing both reports catalogTitle.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class FragmentComicCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogTitle;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentComicCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogTitle, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.catalogTitle = catalogTitle;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach off, then attached through addView only when asked. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comic_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.catalogTitle;
      TextView catalogTitle = rootView.findViewById(id);
      if (catalogTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new FragmentComicCatalogBinding((ConstraintLayout) rootView, catalogTitle,
          recycleView);
    }
    // The name comes from whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
