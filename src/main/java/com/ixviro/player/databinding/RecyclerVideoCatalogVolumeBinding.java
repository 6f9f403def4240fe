/*
 * Binds a catalog volume row layout, a ConstraintLayout root containing a volume text, to a typed
 * holder in which item is the root itself. The inflate methods pass the new root to bind, which
 * checks only the text view. If it is absent, bind throws NullPointerException with its resource
 * name.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;

public final class RecyclerVideoCatalogVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView volumeTv;

  private RecyclerVideoCatalogVolumeBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerVideoCatalogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoCatalogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent requires a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.recycler_video_catalog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoCatalogVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before the text lookup, so a root of another type throws
      // ClassCastException even if the text view is also missing.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.volumeTv;
      TextView volumeTv = (TextView) rootView.findViewById(id);
      if (volumeTv == null) {
        break missingId;
      }

      return new RecyclerVideoCatalogVolumeBinding((ConstraintLayout) rootView, item, volumeTv);
    }
    // Only a missing volume text reaches this path, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
