/*
 * Binds a ConstraintLayout root to question and answer text views and two container layouts. The
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * resolves the four children by ID, casts the root and creates the instance through the private
 * constructor. A missing child aborts binding with an exception naming that child's ID. All public
 * fields are final.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final RelativeLayout responseLayout;

  private RecyclerQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull LinearLayout linearLayout, @NonNull TextView question,
      @NonNull RelativeLayout responseLayout) {
    this.rootView = rootView;
    this.answer = answer;
    this.linearLayout = linearLayout;
    this.question = question;
    this.responseLayout = responseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without container layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, which keeps the returned View the layout's own
    // root. It is added to parent afterwards only on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.recycler_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The search order is answer, linearLayout, question, responseLayout. For example, if answer
    // and linearLayout exist but question does not, id is left at question's ID, and the exception
    // text ends with its resource name.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.responseLayout;
      RelativeLayout responseLayout = rootView.findViewById(id);
      if (responseLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four children were found.
      return new RecyclerQuestionBinding((ConstraintLayout) rootView, answer, linearLayout,
          question, responseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
