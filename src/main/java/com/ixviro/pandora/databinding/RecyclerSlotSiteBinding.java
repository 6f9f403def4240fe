/*
 * Binds the views of a site slot card whose root and three buttons are ScaleRatioCardView widgets
 * from the shared UI library. inflate creates R.layout.recycler_slot_site, and bind resolves eight
 * children: a logo card with its image, a cover image, a name text, an icon, and read, setting and
 * tool buttons. The holder is returned only when all eight are found, and getRoot returns the root
 * as ScaleRatioCardView so callers need no cast.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerSlotSiteBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final CardView logo;

  @NonNull
  public final ScaleRatioCardView readButton;

  @NonNull
  public final ScaleRatioCardView settingButton;

  @NonNull
  public final ImageView siteCover;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTv;

  @NonNull
  public final ScaleRatioCardView toolButton;

  @NonNull
  public final ImageView widgetIcon;

  private RecyclerSlotSiteBinding(@NonNull ScaleRatioCardView rootView, @NonNull CardView logo,
      @NonNull ScaleRatioCardView readButton, @NonNull ScaleRatioCardView settingButton,
      @NonNull ImageView siteCover, @NonNull ImageView siteLogo, @NonNull TextView siteTv,
      @NonNull ScaleRatioCardView toolButton, @NonNull ImageView widgetIcon) {
    this.rootView = rootView;
    this.logo = logo;
    this.readButton = readButton;
    this.settingButton = settingButton;
    this.siteCover = siteCover;
    this.siteLogo = siteLogo;
    this.siteTv = siteTv;
    this.toolButton = toolButton;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSlotSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the inflated root then has no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSlotSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_slot_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSlotSiteBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    int id;
    missingId: {
      // Eight lookups run in declaration order against the root and its descendants; with logo
      // through siteTv present but toolButton absent, id stays R.id.toolButton and that name goes
      // into the exception.
      id = R.id.logo;
      // A view at this id that is not a CardView throws ClassCastException at the assignment
      // rather than reaching the missing-view path.
      CardView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.readButton;
      ScaleRatioCardView readButton = rootView.findViewById(id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ScaleRatioCardView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.siteCover;
      ImageView siteCover = rootView.findViewById(id);
      if (siteCover == null) {
        break missingId;
      }

      id = R.id.siteLogo;
      ImageView siteLogo = rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteTv;
      TextView siteTv = rootView.findViewById(id);
      if (siteTv == null) {
        break missingId;
      }

      id = R.id.toolButton;
      ScaleRatioCardView toolButton = rootView.findViewById(id);
      if (toolButton == null) {
        break missingId;
      }

      id = R.id.widgetIcon;
      ImageView widgetIcon = rootView.findViewById(id);
      if (widgetIcon == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ScaleRatioCardView.
      return new RecyclerSlotSiteBinding((ScaleRatioCardView) rootView, logo, readButton,
          settingButton, siteCover, siteLogo, siteTv, toolButton, widgetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
