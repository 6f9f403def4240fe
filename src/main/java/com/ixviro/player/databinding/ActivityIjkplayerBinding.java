/*
 * Binds the player screen layout to a typed holder whose root is a ConstraintLayout and whose one
 * required child is the advanced player view. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up the child and fails at once if it is absent.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;
import com.ixviro.player.ui.GSYAdvancedPlayer;

public final class ActivityIjkplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GSYAdvancedPlayer detailPlayer;

  private ActivityIjkplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GSYAdvancedPlayer detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIjkplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIjkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ijkplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIjkplayerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path while id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.detailPlayer;
      GSYAdvancedPlayer detailPlayer = (GSYAdvancedPlayer) rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      return new ActivityIjkplayerBinding((ConstraintLayout) rootView, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
