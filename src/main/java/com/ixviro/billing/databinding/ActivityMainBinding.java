/*
 * Binds the activity_main layout, whose root must be a ConstraintLayout, to typed references for a
 * BeadBattleLayout and the beadScore text. inflate builds the tree and delegates to bind, which
 * looks up battle_layout and then bead_score and throws naming the first ID it cannot find.
 */
package com.ixviro.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.billing.R;
import com.ixviro.billing.beadbattle.BeadBattleLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeadBattleLayout battleLayout;

  @NonNull
  public final TextView beadScore;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeadBattleLayout battleLayout, @NonNull TextView beadScore) {
    this.rootView = rootView;
    this.battleLayout = battleLayout;
    this.beadScore = beadScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise reports the first missing ID.
    int id;
    missingId: {
      // The IDs use underscores while the fields are camelCase, so renaming an ID in the layout
      // means renaming it in this lookup too.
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

      // Both lookups succeeded; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, battleLayout, beadScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
