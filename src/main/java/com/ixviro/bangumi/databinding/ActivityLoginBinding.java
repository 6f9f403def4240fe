/*
 * Gives typed access to nine child views of the activity_login layout and to its CoordinatorLayout
 * root. inflate builds the view tree and passes its root to bind. bind walks the IDs in a fixed
 * order and stops at the first one absent from the tree; only when all are present does it call
 * the private constructor, so no instance has a null field. Several field names differ from their
 * IDs, such as appIcon from app_icon and passwordLayout from password_layout.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Declared as AppCompatImageView, so the view under R.id.close must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final TextView register;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView appIcon,
      @NonNull AppCompatImageView close, @NonNull TextView forgetTv, @NonNull Button login,
      @NonNull EditText passwordEt, @NonNull FrameLayout passwordLayout,
      @NonNull EditText phoneEt, @NonNull FrameLayout phoneLayout, @NonNull TextView register) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.close = close;
    this.forgetTv = forgetTv;
    this.login = login;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.register = register;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root rather than parent. Attaching, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: with app_icon, close and forgetTv present but login absent, the break leaves id at
    // R.id.login. The exception then names login, and the five later IDs are not searched.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forgetTv;
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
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

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      FrameLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must also be a CoordinatorLayout, or
      // this cast throws a ClassCastException.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, appIcon, close, forgetTv, login,
          passwordEt, passwordLayout, phoneEt, phoneLayout, register);
    }
    // getResourceName gives the entry in package:type/entry form. It throws
    // Resources.NotFoundException if the ID has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
