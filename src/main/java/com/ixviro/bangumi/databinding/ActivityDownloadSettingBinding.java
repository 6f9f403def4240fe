/*
 * Holds typed references to the views of the activity_download_setting layout, so callers can
 * reach them without their own lookups. Callers either use an inflate overload, which builds the
 * layout and hands its root to bind, or call bind on a root they already have. Either way, bind
 * checks that all six child views exist before the private constructor runs, so every public field
 * is non-null once an instance exists.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivityDownloadSettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to CoordinatorLayout only
   * after all six lookups succeed, so a root of another type fails at that point with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout cacheLayout;

  @NonNull
  public final TextView downloadPath;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final FrameLayout pathLayout;

  /**
   * Found under R.id.wifi_checkbox, and wifiLayout under R.id.wifi_layout; the other four fields
   * use IDs spelled like their names.
   */
  @NonNull
  public final CheckBox wifiCheckbox;

  @NonNull
  public final FrameLayout wifiLayout;

  private ActivityDownloadSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cacheLayout, @NonNull TextView downloadPath,
      @NonNull TextView downloadSize, @NonNull FrameLayout pathLayout,
      @NonNull CheckBox wifiCheckbox, @NonNull FrameLayout wifiLayout) {
    this.rootView = rootView;
    this.cacheLayout = cacheLayout;
    this.downloadPath = downloadPath;
    this.downloadSize = downloadSize;
    this.pathLayout = pathLayout;
    this.wifiCheckbox = wifiCheckbox;
    this.wifiLayout = wifiLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters for the
    // root. With attachToRoot true the inflater would return parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_download_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if cacheLayout and downloadPath are found but downloadSize is not, id still holds
    // R.id.downloadSize when the break leaves this block. The message below then names
    // downloadSize, and pathLayout, wifi_checkbox and wifi_layout are never looked up.
    missingId: {
      id = R.id.cacheLayout;
      FrameLayout cacheLayout = rootView.findViewById(id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.downloadPath;
      TextView downloadPath = rootView.findViewById(id);
      if (downloadPath == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.pathLayout;
      FrameLayout pathLayout = rootView.findViewById(id);
      if (pathLayout == null) {
        break missingId;
      }

      id = R.id.wifi_checkbox;
      CheckBox wifiCheckbox = rootView.findViewById(id);
      if (wifiCheckbox == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      FrameLayout wifiLayout = rootView.findViewById(id);
      if (wifiLayout == null) {
        break missingId;
      }

      return new ActivityDownloadSettingBinding((CoordinatorLayout) rootView, cacheLayout,
          downloadPath, downloadSize, pathLayout, wifiCheckbox, wifiLayout);
    }
    // Only reached through a break, since the block otherwise returns. Turns the numeric ID into
    // its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
