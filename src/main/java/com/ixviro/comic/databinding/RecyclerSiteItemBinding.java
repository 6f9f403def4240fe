/*
 * Binds one site card from the recycler_site_item layout, whose root is a ScaleRatioCardView. bind
 * looks up four children by id (siteCover, siteEnter, siteLogo and siteTitle) and takes siteLayout
 * from the root itself. It then passes all of them to the private constructor. Because siteLayout
 * is the root, rootView and siteLayout are the same object.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerSiteItemBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot with its concrete ScaleRatioCardView type.
   */
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final ImageView siteCover;

  @NonNull
  public final TextView siteEnter;

  @NonNull
  public final ScaleRatioCardView siteLayout;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTitle;

  /**
   * Only bind calls this, after confirming that each looked-up child exists, so no field holds
   * null.
   */
  private RecyclerSiteItemBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull ImageView siteCover, @NonNull TextView siteEnter,
      @NonNull ScaleRatioCardView siteLayout, @NonNull ImageView siteLogo,
      @NonNull TextView siteTitle) {
    this.rootView = rootView;
    this.siteCover = siteCover;
    this.siteEnter = siteEnter;
    this.siteLayout = siteLayout;
    this.siteLogo = siteLogo;
    this.siteTitle = siteTitle;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static RecyclerSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSiteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The four lookups run in field order. id is updated before each lookup, so a break always
    // leaves it holding the view that failed.
    missingId: {
      id = R.id.siteCover;
      ImageView siteCover = rootView.findViewById(id);
      if (siteCover == null) {
        break missingId;
      }

      id = R.id.siteEnter;
      TextView siteEnter = rootView.findViewById(id);
      if (siteEnter == null) {
        break missingId;
      }

      // siteLayout comes from casting the root, not from a lookup, so id is left unchanged here. A
      // root that is not a ScaleRatioCardView throws ClassCastException at this point, before
      // siteLogo and siteTitle are checked.
      ScaleRatioCardView siteLayout = (ScaleRatioCardView) rootView;

      id = R.id.siteLogo;
      ImageView siteLogo = rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteTitle;
      TextView siteTitle = rootView.findViewById(id);
      if (siteTitle == null) {
        break missingId;
      }

      // Reached only when siteCover, siteEnter, siteLogo and siteTitle were all found and the root
      // cast succeeded.
      return new RecyclerSiteItemBinding((ScaleRatioCardView) rootView, siteCover, siteEnter,
          siteLayout, siteLogo, siteTitle);
    }
    // id here is one of the four looked-up ids, never the root's. It is resolved to a name so the
    // message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
