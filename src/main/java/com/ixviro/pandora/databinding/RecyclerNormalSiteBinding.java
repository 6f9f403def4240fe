/*
 * Holds the inflated recycler_normal_site layout with typed fields for the readButton and
 * settingButton cards, the siteDesc and siteTitle texts, the siteLogo image, and siteLayout, which
 * is the root card itself. The inflate overloads end in bind, which looks up the five children in
 * a fixed order and casts the root for siteLayout partway through. bind throws a
 * NullPointerException naming the first missing id. Callers get back a holder whose final fields
 * stay tied to one inflated tree.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerNormalSiteBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final ScaleRatioCardView readButton;

  @NonNull
  public final ScaleRatioCardView settingButton;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final ScaleRatioCardView siteLayout;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTitle;

  private RecyclerNormalSiteBinding(@NonNull ScaleRatioCardView rootView,
      @NonNull ScaleRatioCardView readButton, @NonNull ScaleRatioCardView settingButton,
      @NonNull TextView siteDesc, @NonNull ScaleRatioCardView siteLayout,
      @NonNull ImageView siteLogo, @NonNull TextView siteTitle) {
    this.rootView = rootView;
    this.readButton = readButton;
    this.settingButton = settingButton;
    this.siteDesc = siteDesc;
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
  public static RecyclerNormalSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNormalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's root view, which bind casts. The parent still
    // shapes the layout parameters, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_normal_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNormalSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.readButton;
      // readButton and settingButton are typed as ScaleRatioCardView, so a view of another type
      // under either id throws ClassCastException rather than the missing-view
      // NullPointerException.
      ScaleRatioCardView readButton = rootView.findViewById(id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ScaleRatioCardView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      // siteLayout needs no lookup because it is the root. This cast comes after siteDesc and
      // before siteLogo, so a wrong root type throws ClassCastException before siteLogo or
      // siteTitle are checked.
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

      return new RecyclerNormalSiteBinding((ScaleRatioCardView) rootView, readButton, settingButton,
          siteDesc, siteLayout, siteLogo, siteTitle);
    }
    // id holds the failed lookup. With readButton, settingButton and siteDesc found but siteLogo
    // absent, the message ends with siteLogo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
