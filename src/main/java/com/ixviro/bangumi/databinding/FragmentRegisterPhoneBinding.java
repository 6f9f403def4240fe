/*
 * Gives typed access to the views of a layout holding phone, verification-code and password inputs
 * and a register button. Both inflate overloads create the layout's root and pass it to bind. bind
 * looks up each required child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Every field is final and is set once in the private
 * constructor, so one binding belongs to one inflated view tree, which callers reach through
 * getRoot.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class FragmentRegisterPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText verifyCodeEt;

  @NonNull
  public final FrameLayout verifyCodeLayout;

  @NonNull
  public final TextView verifyCodeTv;

  private FragmentRegisterPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordEt,
      @NonNull FrameLayout passwordLayout, @NonNull TextView phoneCode, @NonNull EditText phoneEt,
      @NonNull ImageView phoneIcon, @NonNull RelativeLayout phoneLayout, @NonNull Button register,
      @NonNull EditText verifyCodeEt, @NonNull FrameLayout verifyCodeLayout,
      @NonNull TextView verifyCodeTv) {
    this.rootView = rootView;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneCode = phoneCode;
    this.phoneEt = phoneEt;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.register = register;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeTv = verifyCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, not parent, which is what bind must search
    // from; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.passwordEt;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check; if the id repeats, the first match found is used.
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.verifyCodeEt;
      EditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      FrameLayout verifyCodeLayout = rootView.findViewById(id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verifyCodeTv;
      TextView verifyCodeTv = rootView.findViewById(id);
      if (verifyCodeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast also requires rootView itself
      // to be a LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentRegisterPhoneBinding((LinearLayout) rootView, passwordEt, passwordLayout,
          phoneCode, phoneEt, phoneIcon, phoneLayout, register, verifyCodeEt, verifyCodeLayout,
          verifyCodeTv);
    }
    // id still holds the value assigned just before the failed lookup. For example, a tree lacking
    // phoneIcon passes four lookups, stops at the fifth, and reports phoneIcon's full
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
