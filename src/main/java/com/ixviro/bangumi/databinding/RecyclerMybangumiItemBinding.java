/*
 * Binds a FrameLayout root to a cover image, a ScaleRatioCardView container and a title text.
 * inflate creates the tree from the layout resource and passes its root to bind. bind finds each
 * child by ID, casts the root, and fills the final public fields through the private constructor.
 * A missing child stops construction with an exception that names the child's resource.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerMybangumiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bangumiCover;

  @NonNull
  public final ScaleRatioCardView bangumiLayout;

  @NonNull
  public final TextView bangumiTitle;

  private RecyclerMybangumiItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bangumiCover, @NonNull ScaleRatioCardView bangumiLayout,
      @NonNull TextView bangumiTitle) {
    this.rootView = rootView;
    this.bangumiCover = bangumiCover;
    this.bangumiLayout = bangumiLayout;
    this.bangumiTitle = bangumiTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMybangumiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against any container, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMybangumiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind always receives the layout's own root. Adding it
    // to the parent afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_mybangumi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMybangumiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bangumi_cover;
      ImageView bangumiCover = rootView.findViewById(id);
      if (bangumiCover == null) {
        break missingId;
      }

      id = R.id.bangumi_layout;
      // findViewById is generic, so the result is cast to ScaleRatioCardView on assignment. A view
      // with this ID but a different class throws ClassCastException here instead of reaching the
      // missing-view message.
      ScaleRatioCardView bangumiLayout = rootView.findViewById(id);
      if (bangumiLayout == null) {
        break missingId;
      }

      id = R.id.bangumi_title;
      TextView bangumiTitle = rootView.findViewById(id);
      if (bangumiTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after cover, layout and title were all
      // found.
      return new RecyclerMybangumiItemBinding((FrameLayout) rootView, bangumiCover, bangumiLayout,
          bangumiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
