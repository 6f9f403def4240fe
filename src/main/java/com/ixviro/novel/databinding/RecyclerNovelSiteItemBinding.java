/*
 * Binds recycler_novel_site_item, whose root is a ScaleRatioCardView holding two ImageViews and
 * two TextViews found by id. The field siteLayout is not looked up at all: it is the root itself,
 * so it and getRoot return the same object. bind resolves the four children in order and builds
 * the wrapper only when all four are present; otherwise it throws naming the first missing id.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.novel.R;

public final class RecyclerNovelSiteItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final ImageView siteCover;

  @NonNull
  public final TextView siteEnter;

  /**
   * Same object as rootView; bind assigns it straight from the root with no id lookup.
   */
  @NonNull
  public final ScaleRatioCardView siteLayout;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTitle;

  private RecyclerNovelSiteItemBinding(@NonNull ScaleRatioCardView rootView,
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
  public static RecyclerNovelSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNovelSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_novel_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNovelSiteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // No findViewById here, so this step cannot fail on a missing view and leaves id unchanged.
      // The cast throws ClassCastException if the root is not a ScaleRatioCardView.
      ScaleRatioCardView siteLayout = (ScaleRatioCardView) rootView;

      // Setting id before each lookup keeps the error path accurate. For example, a missing
      // siteLogo reports siteLogo rather than the siteEnter id left from the earlier step.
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

      // rootView is passed twice, as the root and as siteLayout, so both fields refer to one card
      // view.
      return new RecyclerNovelSiteItemBinding((ScaleRatioCardView) rootView, siteCover, siteEnter,
          siteLayout, siteLogo, siteTitle);
    }
    // id is one of the four looked-up children; siteLayout never reaches this path because it has
    // no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
