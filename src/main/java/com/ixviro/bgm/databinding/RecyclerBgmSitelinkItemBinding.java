/*
 * Binds the recycler_bgm_sitelink_item layout to typed references for its nine child views, looked
 * up by id. Both inflate overloads end in bind, which searches the root for each id in turn and
 * throws on the first one that is absent. Otherwise bind builds one holder whose getRoot returns
 * the top ConstraintLayout. All fields are final and set only in the private constructor, so a
 * binding always points at the same views.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmSitelinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hitCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView linkCard;

  @NonNull
  public final ScaleRatioCardView linkLayout;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoLayout;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteKey;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before the object exists.
   */
  private RecyclerBgmSitelinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hitCount, @NonNull TextView itemName, @NonNull CardView linkCard,
      @NonNull ScaleRatioCardView linkLayout, @NonNull TextView linkTv, @NonNull ImageView logo,
      @NonNull CardView logoLayout, @NonNull TextView site, @NonNull TextView siteKey) {
    this.rootView = rootView;
    this.hitCount = hitCount;
    this.itemName = itemName;
    this.linkCard = linkCard;
    this.linkLayout = linkLayout;
    this.linkTv = linkTv;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.site = site;
    this.siteKey = siteKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmSitelinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmSitelinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // that suit the parent without adding the view. Attaching is done by hand below, so bind runs
    // on the root in both cases.
    View root = inflater.inflate(R.layout.recycler_bgm_sitelink_item, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmSitelinkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the earliest one is reported.
    // For example, if itemName and siteKey are both missing, id stops at R.id.itemName and the
    // message names that id.
    missingId: {
      id = R.id.hitCount;
      TextView hitCount = rootView.findViewById(id);
      if (hitCount == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.linkCard;
      CardView linkCard = rootView.findViewById(id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ScaleRatioCardView linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      CardView logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteKey;
      TextView siteKey = rootView.findViewById(id);
      if (siteKey == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException even when every child was found.
      return new RecyclerBgmSitelinkItemBinding((ConstraintLayout) rootView, hitCount, itemName,
          linkCard, linkLayout, linkTv, logo, logoLayout, site, siteKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
