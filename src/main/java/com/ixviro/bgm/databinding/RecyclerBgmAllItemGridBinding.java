/*
 * Holds the root and three child views of the recycler_bgm_all_item_grid layout, which are the
 * cover image, its card container and the title. Inflation and binding work as in the other row
 * bindings: inflate builds the tree, and bind checks each id and either returns an instance or
 * throws.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmAllItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so all three references are known to be non-null.
   */
  private RecyclerBgmAllItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull ScaleRatioCardView coverLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmAllItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the layout params on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmAllItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView below does the attaching only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_bgm_all_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmAllItemGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ids are checked in the order cover, coverLayout, title, so if several are missing, only
    // the first one in that order is reported.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a ConstraintLayout.
      return new RecyclerBgmAllItemGridBinding((ConstraintLayout) rootView, cover, coverLayout,
          title);
    }
    // getResourceName turns the failed id back into a readable name for the message, and it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
