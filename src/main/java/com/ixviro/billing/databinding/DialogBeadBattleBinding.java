/*
 * Binds the dialog_bead_battle layout to a LinearLayout root holding a BeadBattleLayout, the
 * beadScore text and a close text view. It reuses the battle_layout and bead_score IDs also looked
 * up by the activity_main binding, but the two bindings are separate types with different root
 * types. bind checks the three IDs in field order and throws, naming the first absent one, before
 * any instance exists.
 */
package com.ixviro.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.billing.R;
import com.ixviro.billing.beadbattle.BeadBattleLayout;

public final class DialogBeadBattleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeadBattleLayout battleLayout;

  @NonNull
  public final TextView beadScore;

  @NonNull
  public final TextView close;

  private DialogBeadBattleBinding(@NonNull LinearLayout rootView,
      @NonNull BeadBattleLayout battleLayout, @NonNull TextView beadScore, @NonNull TextView close) {
    this.rootView = rootView;
    this.battleLayout = battleLayout;
    this.beadScore = beadScore;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeadBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeadBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the LinearLayout itself; a parent passed in only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_bead_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeadBattleBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise reports the first missing ID.
    int id;
    missingId: {
      id = R.id.battle_layout;
      BeadBattleLayout battleLayout = rootView.findViewById(id);
      if (battleLayout == null) {
        break missingId;
      }

      id = R.id.bead_score;
      TextView beadScore = rootView.findViewById(id);
      if (beadScore == null) {
        break missingId;
      }

      // close is checked last, so a layout missing both bead_score and close reports bead_score.
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views were found.
      return new DialogBeadBattleBinding((LinearLayout) rootView, battleLayout, beadScore, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
