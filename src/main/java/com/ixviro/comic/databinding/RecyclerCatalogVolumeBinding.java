/*
 * Wraps one volume row of the recycler_catalog_volume layout, the counterpart of the chapter row
 * binding. bind casts the root to ConstraintLayout, exposes it as item, then finds volumeTv by id.
 * rootView and item refer to one and the same object.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class RecyclerCatalogVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView volumeTv;

  private RecyclerCatalogVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.item = item;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCatalogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static RecyclerCatalogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_catalog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCatalogVolumeBinding bind(@NonNull View rootView) {
    // Here the cast comes before any lookup. A root of the wrong type throws ClassCastException
    // even when volumeTv is missing, the reverse of the order in the chapter binding.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // volumeTv is the sole lookup, so a break always means volumeTv was not found.
    missingId: {
      id = R.id.volumeTv;
      TextView volumeTv = rootView.findViewById(id);
      if (volumeTv == null) {
        break missingId;
      }

      return new RecyclerCatalogVolumeBinding((ConstraintLayout) rootView, item, volumeTv);
    }
    // Converts the failed id to its resource name so the message names volumeTv instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
