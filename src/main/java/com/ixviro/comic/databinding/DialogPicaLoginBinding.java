/*
 * Binds the dialog_pica_login layout, whose root is a ConstraintLayout, to twelve typed child
 * fields. The children are three address text views with their container, an app icon, email and
 * password inputs with their frames, two further layouts and a login text view. inflate produces
 * the view tree and passes its root to bind. bind walks the ids in declaration order and builds
 * the object only when all of them resolve. A single absent view aborts the whole bind with a
 * NullPointerException naming its resource, so no partially filled instance is ever returned.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class DialogPicaLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three address text views are separate fields but are checked one after another in bind,
   * address1 first.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView appIcon;

  /**
   * emailEt and passwordEt are EditText fields, so callers read and set their text directly
   * through these references.
   */
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final TextView picaLogin;

  /**
   * This private constructor only stores its arguments. Every check happens in bind before it is
   * called.
   */
  private DialogPicaLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView address3, @NonNull LinearLayout addressLayout,
      @NonNull ImageView appIcon, @NonNull EditText emailEt, @NonNull LinearLayout initLayout,
      @NonNull LinearLayout loginLayout, @NonNull EditText passwordEt,
      @NonNull FrameLayout passwordLayout, @NonNull FrameLayout phoneLayout,
      @NonNull TextView picaLogin) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.addressLayout = addressLayout;
    this.appIcon = appIcon;
    this.emailEt = emailEt;
    this.initLayout = initLayout;
    this.loginLayout = loginLayout;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.picaLogin = picaLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches. The addView below
    // attaches instead, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pica_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicaLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id first. For instance, if the root
      // lacks app_icon, id still holds R.id.app_icon when the break happens, and that is the name
      // reported.
      id = R.id.address1;
      TextView address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address3;
      TextView address3 = rootView.findViewById(id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.initLayout;
      LinearLayout initLayout = rootView.findViewById(id);
      if (initLayout == null) {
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

      // password_layout and phone_layout must be FrameLayout views. The assignment from the
      // generic findViewById casts, and a mismatched type throws ClassCastException.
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

      id = R.id.picaLogin;
      TextView picaLogin = rootView.findViewById(id);
      if (picaLogin == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null views. The root must
      // also be a ConstraintLayout for the cast.
      return new DialogPicaLoginBinding((ConstraintLayout) rootView, address1, address2, address3,
          addressLayout, appIcon, emailEt, initLayout, loginLayout, passwordEt, passwordLayout,
          phoneLayout, picaLogin);
    }
    // id is always the id of the lookup that failed. Ids checked after it are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
