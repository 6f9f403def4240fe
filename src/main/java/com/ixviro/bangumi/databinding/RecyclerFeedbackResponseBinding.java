/*
 * Binds a ConstraintLayout root and six child views to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind resolves every child by ID and hands them to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. Each public
 * field is final and refers to a view that bind found.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerFeedbackResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betaIcon;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView response;

  @NonNull
  public final RelativeLayout responseLayout;

  @NonNull
  public final ImageView userAvatar;

  private RecyclerFeedbackResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView betaIcon, @NonNull TextView feedback, @NonNull LinearLayout linearLayout,
      @NonNull TextView response, @NonNull RelativeLayout responseLayout,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.betaIcon = betaIcon;
    this.feedback = feedback;
    this.linearLayout = linearLayout;
    this.response = response;
    this.responseLayout = responseLayout;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's root and not
    // the parent. The parent is still used to resolve the root's layout params. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_feedback_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFeedbackResponseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. For example, if
    // betaIcon and feedback are found but linearLayout is not, the message names that ID in the
    // form package:id/linearLayout.
    missingId: {
      id = R.id.betaIcon;
      ImageView betaIcon = rootView.findViewById(id);
      if (betaIcon == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = rootView.findViewById(id);
      if (response == null) {
        break missingId;
      }

      id = R.id.responseLayout;
      RelativeLayout responseLayout = rootView.findViewById(id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // ahead of a root of the wrong type, which throws ClassCastException here.
      return new RecyclerFeedbackResponseBinding((ConstraintLayout) rootView, betaIcon, feedback,
          linearLayout, response, responseLayout, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
