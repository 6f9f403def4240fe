/*
 * Holds the inflated recycler_pandora_search_header layout: a ConstraintLayout root with the
 * siteCover image, the siteLoading progress bar, and the siteName, siteNext and siteClose texts.
 * The inflate overloads pass the new tree to bind, which finds all five children by id. bind
 * throws a NullPointerException naming the first one absent, and otherwise returns a holder whose
 * final fields point into that tree. The root is cast only after all lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerPandoraSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView siteClose;

  @NonNull
  public final ImageView siteCover;

  @NonNull
  public final ProgressBar siteLoading;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView siteNext;

  private RecyclerPandoraSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView siteClose, @NonNull ImageView siteCover, @NonNull ProgressBar siteLoading,
      @NonNull TextView siteName, @NonNull TextView siteNext) {
    this.rootView = rootView;
    this.siteClose = siteClose;
    this.siteCover = siteCover;
    this.siteLoading = siteLoading;
    this.siteName = siteName;
    this.siteNext = siteNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPandoraSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPandoraSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root for bind. addView
    // attaches it afterwards on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_pandora_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPandoraSearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order siteClose, siteCover, siteLoading, siteName, siteNext, so with
      // siteCover and siteNext both absent the message names siteCover.
      id = R.id.siteClose;
      TextView siteClose = rootView.findViewById(id);
      if (siteClose == null) {
        break missingId;
      }

      id = R.id.siteCover;
      ImageView siteCover = rootView.findViewById(id);
      if (siteCover == null) {
        break missingId;
      }

      id = R.id.siteLoading;
      // siteLoading is assigned as a ProgressBar, so a view of another type under this id throws
      // ClassCastException.
      ProgressBar siteLoading = rootView.findViewById(id);
      if (siteLoading == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = rootView.findViewById(id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.siteNext;
      TextView siteNext = rootView.findViewById(id);
      if (siteNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerPandoraSearchHeaderBinding((ConstraintLayout) rootView, siteClose,
          siteCover, siteLoading, siteName, siteNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
