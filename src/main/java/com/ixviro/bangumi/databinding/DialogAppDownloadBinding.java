/*
 * Binds a download dialog layout, with a ConstraintLayout root, to two ImageViews, a ProgressBar
 * and two TextViews. inflate produces the dialog's tree and hands it to bind, which resolves each
 * child by id in a fixed order. bind returns a holder only when all five are found and otherwise
 * throws, naming the first missing id. The references are final and set only in the private
 * constructor, so bind is the only way to create an instance.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class DialogAppDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView title;

  private DialogAppDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView cover, @NonNull ProgressBar progressBar, @NonNull TextView progressTv,
      @NonNull TextView title) {
    // Assignments mirror the parameter list one to one. The constructor does no checks because
    // bind already rejected nulls.
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and false, so the root is
    // neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by the explicit addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_app_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDownloadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The five lookups run close, cover, progressBar, progressTv, title, which is the alphabetical
    // order of the field names. The first null ends the block, so a tree missing both progressBar
    // and title reports progressBar.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If a view with this id exists but is not a ProgressBar, the generic findViewById
      // assignment throws ClassCastException rather than returning null.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogAppDownloadBinding((ConstraintLayout) rootView, close, cover, progressBar,
          progressTv, title);
    }
    // Converts the failing int id into its package:id/name resource name before it is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
