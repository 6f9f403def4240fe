/*
 * Binds the dialog_pic_download layout: a LinearLayout root with two TextViews, onSaveWebImage and
 * onSaveWebImageCancel. inflate builds the view tree and hands it to bind. bind finds both
 * children in order and throws NullPointerException naming the first one it cannot find.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;

public final class DialogPicDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onSaveWebImage;

  @NonNull
  public final TextView onSaveWebImageCancel;

  private DialogPicDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onSaveWebImage, @NonNull TextView onSaveWebImageCancel) {
    this.rootView = rootView;
    this.onSaveWebImage = onSaveWebImage;
    this.onSaveWebImageCancel = onSaveWebImageCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the layout root rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pic_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicDownloadBinding bind(@NonNull View rootView) {
    int id;
    // onSaveWebImage is checked first. If both views are absent, the error names only
    // onSaveWebImage, because the search stops at the first miss.
    missingId: {
      id = R.id.onSaveWebImage;
      TextView onSaveWebImage = rootView.findViewById(id);
      if (onSaveWebImage == null) {
        break missingId;
      }

      id = R.id.onSaveWebImageCancel;
      TextView onSaveWebImageCancel = rootView.findViewById(id);
      if (onSaveWebImageCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogPicDownloadBinding((LinearLayout) rootView, onSaveWebImage,
          onSaveWebImageCancel);
    }
    // id holds the view that was not found, and getResourceName gives its full package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
