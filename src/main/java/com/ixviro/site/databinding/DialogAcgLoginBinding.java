/*
 * Holds typed references to the views of a login dialog under a ConstraintLayout root: account and
 * password fields, a register text, an app icon, a loading spinner and the layouts around them.
 * Callers inflate or bind once and then read the public final fields directly. Every field is
 * non-null, because bind builds an instance only after all nine lookups succeed.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class DialogAcgLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView acgRegister;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final FrameLayout phoneLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private DialogAcgLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accountEt,
      @NonNull LinearLayout accountLayout, @NonNull TextView acgRegister, @NonNull ImageView appIcon,
      @NonNull ProgressBar loadingPb, @NonNull LinearLayout loginLayout,
      @NonNull EditText passwordEt, @NonNull FrameLayout passwordLayout,
      @NonNull FrameLayout phoneLayout) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountLayout = accountLayout;
    this.acgRegister = acgRegister;
    this.appIcon = appIcon;
    this.loadingPb = loadingPb;
    this.loginLayout = loginLayout;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element of the XML are not turned
    // into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // left to the next step, so bind gets the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_acg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcgLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If both accountEt and
    // passwordEt are missing, the error names only accountEt.
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.acgRegister;
      TextView acgRegister = rootView.findViewById(id);
      if (acgRegister == null) {
        break missingId;
      }

      // Some ids use underscores (app_icon, password_layout, phone_layout) while the fields are
      // camelCase. The code refers to these exact resource names, so renaming an id in the XML
      // means changing it here as well.
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      FrameLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new DialogAcgLoginBinding((ConstraintLayout) rootView, accountEt, accountLayout,
          acgRegister, appIcon, loadingPb, loginLayout, passwordEt, passwordLayout, phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
