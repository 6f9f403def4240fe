/*
 * Binds a site list item layout, whose root is a ScaleRatioCardView, to a typed holder for a cover
 * image, an enter label, a logo image and a title text. The inflate methods pass the new root to
 * bind, which looks up the children in a fixed order and throws on the first one absent. The
 * siteLayout field is the root itself, so it is never looked up and cannot be reported missing.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.player.R;

public final class RecyclerSiteItemBinding implements ViewBinding {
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

  @NonNull
  public static RecyclerSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies layout params only; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.recycler_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSiteItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cover, enter, logo, title. For example, a layout lacking both logo and
    // title reports only the logo, because id holds the logo's resource when the block breaks.
    missingId: {
      id = R.id.siteCover;
      ImageView siteCover = (ImageView) rootView.findViewById(id);
      if (siteCover == null) {
        break missingId;
      }

      id = R.id.siteEnter;
      TextView siteEnter = (TextView) rootView.findViewById(id);
      if (siteEnter == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException even when logo and title are also missing.
      ScaleRatioCardView siteLayout = (ScaleRatioCardView) rootView;

      id = R.id.siteLogo;
      ImageView siteLogo = (ImageView) rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteTitle;
      TextView siteTitle = (TextView) rootView.findViewById(id);
      if (siteTitle == null) {
        break missingId;
      }

      return new RecyclerSiteItemBinding((ScaleRatioCardView) rootView, siteCover, siteEnter,
          siteLayout, siteLogo, siteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
