/*
 * Binds an auth dialog layout, a LinearLayout root with a TextView and an ImageView, to a typed
 * holder. inflate creates the tree and forwards it to bind, which looks up both children by id and
 * either builds the holder or throws with the name of the first missing one.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auth;

  @NonNull
  public final ImageView authError;

  private DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView auth,
      @NonNull ImageView authError) {
    this.rootView = rootView;
    this.auth = auth;
    this.authError = authError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. The parent only influences layout params
    // unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // auth is checked before auth_error. If both ids are absent, only auth appears in the error.
    missingId: {
      id = R.id.auth;
      TextView auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.auth_error;
      ImageView authError = rootView.findViewById(id);
      if (authError == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // here.
      return new DialogAuthBinding((LinearLayout) rootView, auth, authError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds whichever of the two lookups failed, because the block is left right after
    // that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
