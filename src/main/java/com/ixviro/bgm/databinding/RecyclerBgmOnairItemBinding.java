/*
 * Binds the recycler_bgm_onair_item layout, a FrameLayout root holding a cover image inside a
 * ScaleRatioCardView and a title. inflate builds the view tree and hands it to bind, which
 * resolves cover, coverLayout and title in that order and either returns an instance or throws,
 * naming the first id that is missing.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmOnairItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so that instances exist only after bind has found all three views.
   */
  private RecyclerBgmOnairItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView coverLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmOnairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the layout's root element are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmOnairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so attaching depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.recycler_bgm_onair_item, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmOnairItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null check breaks out with id naming the first unresolved view, and the lookups after
    // it are skipped.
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

      // This throws ClassCastException if the root is not a FrameLayout.
      return new RecyclerBgmOnairItemBinding((FrameLayout) rootView, cover, coverLayout, title);
    }
    // For example, if coverLayout is absent, the message ends in id/coverLayout, and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
