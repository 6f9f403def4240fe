/*
 * Binds the user settings layout, which has a CoordinatorLayout root, to typed fields for a
 * Button, three ImageViews and three TextViews. Callers go through inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on an existing tree. bind resolves
 * every child by id in a fixed order and either returns a fully populated holder or throws. A
 * holder is never built with a null field.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button logout;

  @NonNull
  public final TextView settingAccount;

  @NonNull
  public final ImageView settingAvatar;

  @NonNull
  public final ImageView settingBg;

  @NonNull
  public final TextView settingSign;

  @NonNull
  public final ImageView settingSplash;

  @NonNull
  public final TextView userId;

  /**
   * Parameter order must match both the field list and the argument order in bind. Adding a view
   * means a new field, a new parameter, a new lookup and a new argument, all kept in the same
   * position.
   */
  private ActivityUserSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button logout,
      @NonNull TextView settingAccount, @NonNull ImageView settingAvatar,
      @NonNull ImageView settingBg, @NonNull TextView settingSign, @NonNull ImageView settingSplash,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.logout = logout;
    this.settingAccount = settingAccount;
    this.settingAvatar = settingAvatar;
    this.settingBg = settingBg;
    this.settingSign = settingSign;
    this.settingSplash = settingSplash;
    this.userId = userId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand gives the same result as attaching
    // directly, while still letting parent shape the layout params.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The seven lookups follow the alphabetical order of the field names, from logout to userId.
    // The block is left at the first null, so a layout missing both settingBg and userId reports
    // only settingBg.
    missingId: {
      id = R.id.logout;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not a Button, the assignment throws ClassCastException rather than leaving a null.
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.settingAccount;
      TextView settingAccount = rootView.findViewById(id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.settingAvatar;
      ImageView settingAvatar = rootView.findViewById(id);
      if (settingAvatar == null) {
        break missingId;
      }

      id = R.id.settingBg;
      ImageView settingBg = rootView.findViewById(id);
      if (settingBg == null) {
        break missingId;
      }

      id = R.id.settingSign;
      TextView settingSign = rootView.findViewById(id);
      if (settingSign == null) {
        break missingId;
      }

      id = R.id.settingSplash;
      ImageView settingSplash = rootView.findViewById(id);
      if (settingSplash == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      return new ActivityUserSettingBinding((CoordinatorLayout) rootView, logout, settingAccount,
          settingAvatar, settingBg, settingSign, settingSplash, userId);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // readable text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
