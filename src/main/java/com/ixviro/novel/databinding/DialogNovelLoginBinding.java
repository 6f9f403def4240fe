/*
 * Binds the dialog_novel_login layout, whose root is a ConstraintLayout. The layout holds account
 * and password fields with their containers, an app icon, a loading progress bar, a login
 * container, a phone container and a wenku8Register text. inflate creates the views and always
 * passes them to bind. bind looks up all nine ids in field order and constructs the binding only
 * if each is found. Otherwise it throws a NullPointerException carrying the first missing resource
 * name, so every field can be used without a null check once a binding exists.
 */
package com.ixviro.novel.databinding;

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

import com.ixviro.novel.R;

public final class DialogNovelLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Is one of two EditText fields of the same type, the other being passwordEt. The compiler
   * cannot catch the two being swapped in the constructor call.
   */
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText passwordEt;

  /**
   * Is a FrameLayout, while accountLayout is a LinearLayout. The layout must keep those container
   * types, or the typed lookups fail.
   */
  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final TextView wenku8Register;

  /**
   * Takes nine views in a fixed order that must match the final call in bind. The paired
   * EditTexts, LinearLayouts and FrameLayouts would compile even if swapped.
   */
  private DialogNovelLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEt, @NonNull LinearLayout accountLayout, @NonNull ImageView appIcon,
      @NonNull ProgressBar loadingPb, @NonNull LinearLayout loginLayout,
      @NonNull EditText passwordEt, @NonNull FrameLayout passwordLayout,
      @NonNull FrameLayout phoneLayout, @NonNull TextView wenku8Register) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountLayout = accountLayout;
    this.appIcon = appIcon;
    this.loadingPb = loadingPb;
    this.loginLayout = loginLayout;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.wenku8Register = wenku8Register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_novel_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix styles such as accountEt and app_icon. Each one is matched to its field name
      // explicitly, so renaming an id in the layout requires the same change here.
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

      // Maps the snake-case id app_icon to the field appIcon.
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

      // The ids password_layout and phone_layout follow the snake-case style, unlike their
      // neighbours.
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

      // Is the final lookup. If it succeeds, all nine views exist under the root.
      id = R.id.wenku8Register;
      TextView wenku8Register = rootView.findViewById(id);
      if (wenku8Register == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces after the id checks.
      return new DialogNovelLoginBinding((ConstraintLayout) rootView, accountEt, accountLayout,
          appIcon, loadingPb, loginLayout, passwordEt, passwordLayout, phoneLayout, wenku8Register);
    }
    // The message comes from getResourceName on the last id set, which identifies which of the
    // nine views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
