/*
 * Binds the views of a search tip card for a site. inflate builds
 * R.layout.recycler_pandora_search_tip, and bind looks up the site-name text, a progress bar and a
 * cancel text view under its CardView root. The returned holder keeps these references final, so
 * one instance stays tied to one inflated view tree.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerPandoraSearchTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView siteCancel;

  @NonNull
  public final ProgressBar siteLoading;

  @NonNull
  public final TextView siteName;

  private RecyclerPandoraSearchTipBinding(@NonNull CardView rootView,
      @NonNull TextView siteCancel, @NonNull ProgressBar siteLoading, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteCancel = siteCancel;
    this.siteLoading = siteLoading;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPandoraSearchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPandoraSearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the attach step below calls addView on it, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_pandora_search_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPandoraSearchTipBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    int id;
    missingId: {
      // siteCancel is checked first, then siteLoading, then siteName; the first one missing ends
      // the block and becomes the id reported below.
      id = R.id.siteCancel;
      TextView siteCancel = rootView.findViewById(id);
      if (siteCancel == null) {
        break missingId;
      }

      id = R.id.siteLoading;
      ProgressBar siteLoading = rootView.findViewById(id);
      if (siteLoading == null) {
        break missingId;
      }

      id = R.id.siteName;
      TextView siteName = rootView.findViewById(id);
      if (siteName == null) {
        break missingId;
      }

      return new RecyclerPandoraSearchTipBinding((CardView) rootView, siteCancel, siteLoading,
          siteName);
    }
    // getResourceName turns the int id back into its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
