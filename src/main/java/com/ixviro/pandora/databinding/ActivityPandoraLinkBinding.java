/*
 * Wraps the activity_pandora_link layout in a typed holder for its six views: two link text
 * fields, the save card, and the site key, logo and title. inflate creates the view tree and
 * passes the root to bind. bind finds each view by id and throws on the first one missing, so the
 * public fields are never null once a binding exists.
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

public final class ActivityPandoraLinkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView linkName;

  @NonNull
  public final TextView linkUrl;

  @NonNull
  public final ScaleRatioCardView save;

  @NonNull
  public final TextView siteKey;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTitle;

  private ActivityPandoraLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView linkName, @NonNull TextView linkUrl, @NonNull ScaleRatioCardView save,
      @NonNull TextView siteKey, @NonNull ImageView siteLogo, @NonNull TextView siteTitle) {
    this.rootView = rootView;
    this.linkName = linkName;
    this.linkUrl = linkUrl;
    this.save = save;
    this.siteKey = siteKey;
    this.siteLogo = siteLogo;
    this.siteTitle = siteTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandoraLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandoraLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the root itself. It is added to the parent afterwards only on request.
    View root = inflater.inflate(R.layout.activity_pandora_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandoraLinkBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. Lookups run in the order linkName,
    // linkUrl, save, siteKey, siteLogo, siteTitle, and id is reassigned before each one so a break
    // reports the first absent view.
    missingId: {
      id = R.id.linkName;
      TextView linkName = rootView.findViewById(id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.linkUrl;
      TextView linkUrl = rootView.findViewById(id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.save;
      ScaleRatioCardView save = rootView.findViewById(id);
      if (save == null) {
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

      id = R.id.siteTitle;
      TextView siteTitle = rootView.findViewById(id);
      if (siteTitle == null) {
        break missingId;
      }

      return new ActivityPandoraLinkBinding((CoordinatorLayout) rootView, linkName, linkUrl, save,
          siteKey, siteLogo, siteTitle);
    }
    // The message carries the full resource name of the missing id. For example, when linkUrl is
    // absent the break happens right after linkName is found, and id still holds R.id.linkUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
