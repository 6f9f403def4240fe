/*
 * Gives typed access to a LinearLayout holding a single text view. The inflate overloads produce
 * the root and pass it to bind. bind checks the one required id and either builds the holder or
 * throws naming that id.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class PopFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTv;

  private PopFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTv) {
    this.rootView = rootView;
    this.feedbackTv = feedbackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching to parent, if requested,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.pop_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.feedbackTv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      // Only one lookup guards this, so the sole failing case is a missing feedbackTv; rootView
      // must also be a LinearLayout for the cast.
      return new PopFeedbackBinding((LinearLayout) rootView, feedbackTv);
    }
    // id can only be feedbackTv's id here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
