/*
 * Holds typed references to the eleven views of the activity_pandora_edit layout, including a
 * CheckBox and a FrameLayout besides the site text, image and card views. inflate creates the tree
 * and hands its root to bind. bind resolves each view by id in declaration order and stops at the
 * first missing one; only when all eleven are found does it build the binding. The views are
 * exposed as public final fields, and the CoordinatorLayout root through getRoot.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class ActivityPandoraEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScaleRatioCardView save;

  @NonNull
  public final ImageView siteBg;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final TextView siteKey;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final ScaleRatioCardView siteRule;

  @NonNull
  public final TextView siteTitle;

  @NonNull
  public final TextView siteVersion;

  @NonNull
  public final CheckBox siteWidget;

  @NonNull
  public final ScaleRatioCardView versionLayout;

  @NonNull
  public final FrameLayout widgetLayout;

  private ActivityPandoraEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScaleRatioCardView save, @NonNull ImageView siteBg, @NonNull TextView siteDesc,
      @NonNull TextView siteKey, @NonNull ImageView siteLogo,
      @NonNull ScaleRatioCardView siteRule, @NonNull TextView siteTitle,
      @NonNull TextView siteVersion, @NonNull CheckBox siteWidget,
      @NonNull ScaleRatioCardView versionLayout, @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.save = save;
    this.siteBg = siteBg;
    this.siteDesc = siteDesc;
    this.siteKey = siteKey;
    this.siteLogo = siteLogo;
    this.siteRule = siteRule;
    this.siteTitle = siteTitle;
    this.siteVersion = siteVersion;
    this.siteWidget = siteWidget;
    this.versionLayout = versionLayout;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandoraEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandoraEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the inflated root. The attach step is
    // done separately, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pandora_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandoraEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the absent view. For example,
    // if siteWidget is missing, the eight earlier lookups succeed, id is R.id.siteWidget, and the
    // message reports its resource name.
    missingId: {
      id = R.id.save;
      ScaleRatioCardView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.siteBg;
      ImageView siteBg = rootView.findViewById(id);
      if (siteBg == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.siteKey;
      TextView siteKey = rootView.findViewById(id);
      if (siteKey == null) {
        break missingId;
      }

      id = R.id.siteLogo;
      ImageView siteLogo = rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteRule;
      ScaleRatioCardView siteRule = rootView.findViewById(id);
      if (siteRule == null) {
        break missingId;
      }

      id = R.id.siteTitle;
      TextView siteTitle = rootView.findViewById(id);
      if (siteTitle == null) {
        break missingId;
      }

      id = R.id.siteVersion;
      TextView siteVersion = rootView.findViewById(id);
      if (siteVersion == null) {
        break missingId;
      }

      id = R.id.siteWidget;
      CheckBox siteWidget = rootView.findViewById(id);
      if (siteWidget == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      ScaleRatioCardView versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      FrameLayout widgetLayout = rootView.findViewById(id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast fails if the root
      // element is not a CoordinatorLayout.
      return new ActivityPandoraEditBinding((CoordinatorLayout) rootView, save, siteBg, siteDesc,
          siteKey, siteLogo, siteRule, siteTitle, siteVersion, siteWidget, versionLayout,
          widgetLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // NullPointerException is thrown rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
