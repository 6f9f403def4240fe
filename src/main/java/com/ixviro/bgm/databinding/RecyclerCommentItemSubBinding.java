/*
 * Binds the recycler_comment_item_sub layout to typed references for the same seven ids and field
 * types as the recycler_comment_item binding: a card, a cover image and five text views. inflate
 * loads the layout, optionally attaches it, and passes the root to bind. bind resolves each id in
 * order and either returns a holder with final fields or throws naming the first missing view.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class RecyclerCommentItemSubBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that bind searched for the child ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView character;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sign;

  private RecyclerCommentItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLayout, @NonNull TextView character, @NonNull ImageView cover,
      @NonNull TextView date, @NonNull TextView desc, @NonNull TextView name,
      @NonNull TextView sign) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.character = character;
    this.cover = cover;
    this.date = date;
    this.desc = desc;
    this.name = name;
    this.sign = sign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommentItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not matched to a container, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommentItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_comment_item_sub, parent, false);
    // Attaching with addView after inflating, rather than letting the inflater attach, means the
    // inflated root is what gets passed to bind. Letting the inflater attach would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommentItemSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup leaves id at that view's id. For example, if cover is absent,
    // cardLayout and character pass, id is R.id.cover, and date, desc, name and sign are skipped.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.character;
      TextView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      return new RecyclerCommentItemSubBinding((ConstraintLayout) rootView, cardLayout, character,
          cover, date, desc, name, sign);
    }
    // Builds the message from the resource name of the failed id, so the exception shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
