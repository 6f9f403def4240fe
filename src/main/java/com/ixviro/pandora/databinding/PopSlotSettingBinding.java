/*
 * Wraps the inflated pop_slot_setting layout so callers reach its two text views, delTv and
 * editTv, as typed fields instead of repeated id lookups. Both inflate overloads lead into bind,
 * which checks that both views exist under the root and that the root is a LinearLayout before it
 * builds the holder. The fields are final, so each binding stays tied to the one view tree it was
 * made from.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class PopSlotSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView editTv;

  private PopSlotSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView delTv,
      @NonNull TextView editTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSlotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSlotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the return value is the
    // layout's own root, which bind requires. Passing the parent still resolves the root's layout
    // parameters against it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_slot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSlotSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.delTv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopSlotSettingBinding((LinearLayout) rootView, delTv, editTv);
    }
    // If delTv is found but editTv is not, id still holds R.id.editTv here, so the message names
    // editTv's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
