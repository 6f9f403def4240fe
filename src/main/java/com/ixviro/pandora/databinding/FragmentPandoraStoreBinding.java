/*
 * Holds typed references to the six views of the fragment_pandora_store layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up every view by id
 * and builds the holder only when all of them exist. The fields are final and set once, so a
 * binding reflects the tree it was built from and must be rebuilt if the layout is inflated again.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

/**
 * 收藏列表
 */

public final class FragmentPandoraStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScaleRatioCardView addLink;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentPandoraStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScaleRatioCardView addLink, @NonNull ImageView emptyIv,
      @NonNull ProgressBar progressBar, @NonNull CardView progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addLink = addLink;
    this.emptyIv = emptyIv;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPandoraStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPandoraStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it. Attaching is done by hand
    // below because inflating with attach set to true would return the parent instead of the new
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pandora_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPandoraStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing view's id in id.
    // Views are checked in the order written, and only the first absent one is reported.
    missingId: {
      id = R.id.addLink;
      ScaleRatioCardView addLink = rootView.findViewById(id);
      if (addLink == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      CardView progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new FragmentPandoraStoreBinding((CoordinatorLayout) rootView, addLink, emptyIv,
          progressBar, progressLayout, recyclerView, title);
    }
    // Example: if emptyIv is absent, id still holds R.id.emptyIv, and getResourceName turns it
    // into a name of the form package:id/emptyIv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
