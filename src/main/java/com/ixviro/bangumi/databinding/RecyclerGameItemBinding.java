/*
 * Binds a RelativeLayout root to its cover image, description and title views. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind looks up each
 * child by ID, casts the root and builds the instance, throwing if any child is absent. The three
 * public fields are final and are never null once construction succeeds.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerGameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameCover;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final TextView gameTitle;

  private RecyclerGameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gameCover,
      @NonNull TextView gameDescription, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameCover = gameCover;
    this.gameDescription = gameDescription;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand instead.
    // That needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGameItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order cover, description, title, and a break carries the failing ID out
    // of the block. If only game_title is absent, the first two succeed and the message names
    // game_title.
    missingId: {
      id = R.id.game_cover;
      ImageView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = rootView.findViewById(id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // three children were found.
      return new RecyclerGameItemBinding((RelativeLayout) rootView, gameCover, gameDescription,
          gameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
