/*
 * Holds typed references to the six text options in the pop_search_type layout under a
 * LinearLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves albumTv, allTv, animeTv, bookTv, gameTv and realTv in that order and stops at the first
 * null, throwing NullPointerException with that id's resource name. Because the fields are final
 * and public, callers use them directly after binding. This layout shares the animeTv, bookTv,
 * gameTv and realTv ids with pop_channel, but each binding only searches its own root.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class PopSearchTypeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView animeTv;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final TextView realTv;

  private PopSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTv,
      @NonNull TextView allTv, @NonNull TextView animeTv, @NonNull TextView bookTv,
      @NonNull TextView gameTv, @NonNull TextView realTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.allTv = allTv;
    this.animeTv = animeTv;
    this.bookTv = bookTv;
    this.gameTv = gameTv;
    this.realTv = realTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned view must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView attaches it
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.pop_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of lookups sets the reported id. If albumTv is present but allTv is missing, the
      // message names allTv, and the later four are not checked.
      id = R.id.albumTv;
      TextView albumTv = rootView.findViewById(id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.animeTv;
      TextView animeTv = rootView.findViewById(id);
      if (animeTv == null) {
        break missingId;
      }

      id = R.id.bookTv;
      TextView bookTv = rootView.findViewById(id);
      if (bookTv == null) {
        break missingId;
      }

      id = R.id.gameTv;
      TextView gameTv = rootView.findViewById(id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.realTv;
      TextView realTv = rootView.findViewById(id);
      if (realTv == null) {
        break missingId;
      }

      // Reached only once all six views are found. A non-LinearLayout root throws
      // ClassCastException.
      return new PopSearchTypeBinding((LinearLayout) rootView, albumTv, allTv, animeTv, bookTv,
          gameTv, realTv);
    }
    // Converts the failed id, held in id, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
