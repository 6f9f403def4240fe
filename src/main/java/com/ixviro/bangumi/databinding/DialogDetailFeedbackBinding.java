/*
 * Binds the dialog_detail_feedback layout, a LinearLayout root holding five radio buttons, a
 * RadioGroup, a text input, a subtitle and cancel and confirm labels, to typed public fields.
 * inflate creates the view tree without letting the inflater attach it, optionally adds it to
 * parent, and then calls bind. bind resolves each child by ID in alphabetical order of the ID
 * names. The object only holds references; the class reads no selection or entered text itself.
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

public final class DialogDetailFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RadioButton downloadRb;

  @NonNull
  public final RadioButton errorRb;

  @NonNull
  public final TextInputEditText feedbackEt;

  @NonNull
  public final RadioButton otherRb;

  @NonNull
  public final RadioButton platformRb;

  @NonNull
  public final RadioButton playRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subtitle;

  /**
   * Private, so instances come only from bind, where every argument has been found inside the same
   * rootView and none is null.
   */
  private DialogDetailFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull RadioButton downloadRb, @NonNull RadioButton errorRb,
      @NonNull TextInputEditText feedbackEt, @NonNull RadioButton otherRb,
      @NonNull RadioButton platformRb, @NonNull RadioButton playRb,
      @NonNull RadioGroup radioGroup, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.downloadRb = downloadRb;
    this.errorRb = errorRb;
    this.feedbackEt = feedbackEt;
    this.otherRb = otherRb;
    this.platformRb = platformRb;
    this.playRb = playRb;
    this.radioGroup = radioGroup;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. A true attachToParent with a
    // null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_detail_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // the block, skipping the remaining lookups. Example: if errorRb is absent, cancel, confirm
    // and downloadRb succeed, id ends as R.id.errorRb, and the exception names errorRb even if
    // later views are also absent.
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

      id = R.id.downloadRb;
      RadioButton downloadRb = rootView.findViewById(id);
      if (downloadRb == null) {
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

      id = R.id.otherRb;
      RadioButton otherRb = rootView.findViewById(id);
      if (otherRb == null) {
        break missingId;
      }

      id = R.id.platformRb;
      RadioButton platformRb = rootView.findViewById(id);
      if (platformRb == null) {
        break missingId;
      }

      id = R.id.playRb;
      RadioButton playRb = rootView.findViewById(id);
      if (playRb == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, only after all ten lookups have succeeded.
      return new DialogDetailFeedbackBinding((LinearLayout) rootView, cancel, confirm, downloadRb,
          errorRb, feedbackEt, otherRb, platformRb, playRb, radioGroup, subtitle);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // message shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
