/*
 * Binds the views of R.layout.fragment_register_email to typed final fields. These are a
 * LinearLayout root holding three EditText inputs, their container layouts, an ImageView, a
 * TextView and a Button. inflate delegates to bind, which checks every ID. It either returns a
 * fully populated binding or throws NullPointerException naming the first absent view. Nothing
 * here reads or checks the text entered in the inputs.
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

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, this root is a LinearLayout, so getRoot and the cast in bind
   * use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final FrameLayout passwordLayout;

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

  private FragmentRegisterEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEt,
      @NonNull ImageView emailIcon, @NonNull EditText passwordEt,
      @NonNull FrameLayout passwordLayout, @NonNull RelativeLayout phoneLayout,
      @NonNull Button register, @NonNull EditText verifyCodeEt,
      @NonNull FrameLayout verifyCodeLayout, @NonNull TextView verifyCodeTv) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailIcon = emailIcon;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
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
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and attachment, if requested, happens
    // just after. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = rootView.findViewById(id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      // password_layout, phone_layout and verify_code_layout are snake_case IDs mapped to
      // camelCase fields, while the EditText and TextView IDs are already camelCase. Each lookup
      // must use the exact R.id name from the layout.
      id = R.id.password_layout;
      FrameLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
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

      // Reached only after every lookup has succeeded. The cast requires the layout's root element
      // to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new FragmentRegisterEmailBinding((LinearLayout) rootView, emailEt, emailIcon,
          passwordEt, passwordLayout, phoneLayout, register, verifyCodeEt, verifyCodeLayout,
          verifyCodeTv);
    }
    // id holds the last ID tried, which is the missing one. getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
