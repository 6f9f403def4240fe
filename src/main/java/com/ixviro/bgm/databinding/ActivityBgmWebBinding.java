/*
 * bind resolves the web view and the progress bar by id, casts the root to LinearLayout and keeps
 * all three, while inflate creates the tree and then calls bind. A missing view fails with a
 * NullPointerException that names its id.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.bgm.ui.other.BgmWebView;

/**
 * The in-app web page of R.layout.activity_bgm_web: the load progress and the web view.
 */
public final class ActivityBgmWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgmWebView h5Web;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBgmWebBinding(@NonNull LinearLayout rootView, @NonNull BgmWebView h5Web, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.h5Web = h5Web;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgmWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgmWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated layout itself. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_bgm_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgmWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById matches the root or any descendant, so the web view may sit at any depth. The
      // progress bar is looked up only after the web view was found, and a break carries the
      // current id to the throw.
      id = R.id.h5Web;
      BgmWebView h5Web = rootView.findViewById(id);
      if (h5Web == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityBgmWebBinding((LinearLayout) rootView, h5Web, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
