/*
 * Binds the dialog_pandora_rule layout, whose root is a RelativeLayout, and exposes its close
 * image, JSON text field, save text view and title container as non-null fields. The inflate
 * overloads load the layout and delegate to bind. bind checks the four IDs in order and either
 * builds the binding or throws with the name of the first ID it could not find.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class DialogPandoraRuleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that class. A root of any
   * other type fails there with ClassCastException, but only after all four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText jsonEt;

  @NonNull
  public final TextView save;

  @NonNull
  public final FrameLayout titleLayout;

  private DialogPandoraRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull EditText jsonEt, @NonNull TextView save, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.jsonEt = jsonEt;
    this.save = save;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPandoraRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPandoraRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not the parent; the root is
    // attached by hand below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pandora_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPandoraRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.jsonEt;
      EditText jsonEt = rootView.findViewById(id);
      if (jsonEt == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogPandoraRuleBinding((RelativeLayout) rootView, closeIv, jsonEt, save,
          titleLayout);
    }
    // The failing ID is turned into its resource name, for example one ending in id/save when only
    // the save view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
