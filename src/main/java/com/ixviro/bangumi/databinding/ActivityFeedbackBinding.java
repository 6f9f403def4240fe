/*
 * Binds the activity_feedback layout to four typed view fields plus its CoordinatorLayout root.
 * Both inflate overloads end in bind, which fetches each view by ID. It either builds the instance
 * with all fields set or throws, naming the first ID it could not find.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull Button feedbackBtn,
      @NonNull TextView feedbackCount, @NonNull EditText feedbackEt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.feedbackCount = feedbackCount;
    this.feedbackEt = feedbackEt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is feedbackBtn, feedbackCount, feedbackEt, recyclerView. A missing feedbackEt,
    // for instance, leaves id at R.id.feedbackEt and skips the recyclerView lookup.
    missingId: {
      id = R.id.feedbackBtn;
      Button feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedbackCount;
      TextView feedbackCount = rootView.findViewById(id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.feedbackEt;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // after all four lookups have succeeded.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, feedbackBtn, feedbackCount,
          feedbackEt, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
