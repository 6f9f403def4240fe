/*
 * Holds typed references to the seven views of the activity_pandora_create layout under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and fails on the first one that is absent, so a returned binding
 * never holds a null field. Callers then reach the views through the public final fields and the
 * root through getRoot.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class ActivityPandoraCreateBinding implements ViewBinding {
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

  private ActivityPandoraCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScaleRatioCardView save, @NonNull ImageView siteBg, @NonNull TextView siteDesc,
      @NonNull TextView siteKey, @NonNull ImageView siteLogo,
      @NonNull ScaleRatioCardView siteRule, @NonNull TextView siteTitle) {
    this.rootView = rootView;
    this.save = save;
    this.siteBg = siteBg;
    this.siteDesc = siteDesc;
    this.siteKey = siteKey;
    this.siteLogo = siteLogo;
    this.siteRule = siteRule;
    this.siteTitle = siteTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandoraCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandoraCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the inflated root,
    // not the parent, comes back and is added manually when requested. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_pandora_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandoraCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is declared
    // outside it and updated before each lookup, so after a break it still holds the missing
    // view's id. For example, a layout lacking siteKey fails with that name after save, siteBg and
    // siteDesc were found.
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

      // The cast requires the layout's root element to be a CoordinatorLayout; binding any other
      // root throws ClassCastException.
      return new ActivityPandoraCreateBinding((CoordinatorLayout) rootView, save, siteBg, siteDesc,
          siteKey, siteLogo, siteRule, siteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
