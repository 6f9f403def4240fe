/*
 * Binds the dialog_wiki_feedback layout, a LinearLayout root with four radio buttons, a
 * RadioGroup, a text input, a subtitle and cancel and confirm labels, to typed public fields. It
 * has the same shape as the detail feedback binding but a different set of radio buttons. inflate
 * creates the tree, optionally attaches it to parent, and then calls bind. bind finds each child
 * by ID and stops at the first one that is absent.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogWikiFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RadioButton errorRb;

  @NonNull
  public final TextInputEditText feedbackEt;

  @NonNull
  public final RadioButton leakRb;

  @NonNull
  public final RadioButton loadRb;

  @NonNull
  public final RadioButton otherRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; bind is the only caller and passes views that were all found under the same rootView.
   */
  private DialogWikiFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull RadioButton errorRb,
      @NonNull TextInputEditText feedbackEt, @NonNull RadioButton leakRb,
      @NonNull RadioButton loadRb, @NonNull RadioButton otherRb,
      @NonNull RadioGroup radioGroup, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.errorRb = errorRb;
    this.feedbackEt = feedbackEt;
    this.leakRb = leakRb;
    this.loadRb = loadRb;
    this.otherRb = otherRb;
    this.radioGroup = radioGroup;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWikiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWikiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_wiki_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWikiFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by ID name, and each sets id first, so a missing view stops the
    // block with id naming it. Example: if leakRb is missing, cancel, confirm, errorRb and
    // feedbackEt are found, then the block exits and the later lookups never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errorRb;
      RadioButton errorRb = rootView.findViewById(id);
      if (errorRb == null) {
        break missingId;
      }

      id = R.id.feedbackEt;
      TextInputEditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.leakRb;
      RadioButton leakRb = rootView.findViewById(id);
      if (leakRb == null) {
        break missingId;
      }

      id = R.id.loadRb;
      RadioButton loadRb = rootView.findViewById(id);
      if (loadRb == null) {
        break missingId;
      }

      id = R.id.otherRb;
      RadioButton otherRb = rootView.findViewById(id);
      if (otherRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // All nine children were found, so construction cannot receive a null. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogWikiFeedbackBinding((LinearLayout) rootView, cancel, confirm, errorRb,
          feedbackEt, leakRb, loadRb, otherRb, radioGroup, subtitle);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
