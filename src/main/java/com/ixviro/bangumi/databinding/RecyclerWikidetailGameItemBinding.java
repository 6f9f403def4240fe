/*
 * Holds typed references to the cover image and title text of a game list item whose root is a
 * LinearLayout. inflate builds the item layout and hands its root to bind. bind looks up both ids
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerWikidetailGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameCover;

  @NonNull
  public final TextView gameTitle;

  private RecyclerWikidetailGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameCover, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameCover = gameCover;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWikidetailGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWikidetailGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView is called separately when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_wikidetail_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWikidetailGameItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and falling through
    // to the error report with id still set.
    missingId: {
      id = R.id.game_cover;
      ImageView gameCover = rootView.findViewById(id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new RecyclerWikidetailGameItemBinding((LinearLayout) rootView, gameCover, gameTitle);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
