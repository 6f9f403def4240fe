/*
 * Holds typed references to a splash layout made of a RelativeLayout root and five child views:
 * two ImageViews, a FrameLayout and two TextViews. Both inflate methods end in bind, and bind can
 * also be called on a view tree that is already inflated. bind looks up each child by id, then
 * either builds the holder or throws with the name of the first id it could not find. All fields
 * are final, so the references cannot change after construction.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the only view here that is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout appLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appShort;

  @NonNull
  public final ImageView welcomeIv;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull FrameLayout appLayout, @NonNull TextView appName, @NonNull TextView appShort,
      @NonNull ImageView welcomeIv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appLayout = appLayout;
    this.appName = appName;
    this.appShort = appShort;
    this.welcomeIv = welcomeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the alphabetical order of the field names and stop at the first null. For
    // example, if app_icon is found but app_layout is not, the last three ids are never searched,
    // and app_layout is the one reported.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_layout;
      FrameLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appShort;
      TextView appShort = rootView.findViewById(id);
      if (appShort == null) {
        break missingId;
      }

      id = R.id.welcomeIv;
      ImageView welcomeIv = rootView.findViewById(id);
      if (welcomeIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, appIcon, appLayout, appName,
          appShort, welcomeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
