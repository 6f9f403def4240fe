/*
 * Binds the video catalog fragment layout, a ConstraintLayout root holding a title text and a
 * RecyclerView, to a typed holder. All inflate paths end in bind, which checks the title first and
 * the list second. It throws NullPointerException naming the first view it cannot find.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;

public final class FragmentVideoCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogTitle;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentVideoCatalogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_video_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The title lookup comes first, so if both views are missing, only the title's resource name
    // appears in the message.
    missingId: {
      id = R.id.catalogTitle;
      TextView catalogTitle = (TextView) rootView.findViewById(id);
      if (catalogTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Both children have been found at this point, but the unchecked root cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentVideoCatalogBinding((ConstraintLayout) rootView, catalogTitle,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
