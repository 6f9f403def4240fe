/*
 * Holds typed references to the five text options in the pop_channel layout, which sits under a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves the five TextViews in a
 * fixed order and throws NullPointerException carrying the first missing id's resource name. The
 * fields are final and public, so callers read them directly, for example to attach click
 * listeners.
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

public final class PopChannelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animeTv;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final TextView musicTv;

  @NonNull
  public final TextView realTv;

  private PopChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView animeTv,
      @NonNull TextView bookTv, @NonNull TextView gameTv, @NonNull TextView musicTv,
      @NonNull TextView realTv) {
    this.rootView = rootView;
    this.animeTv = animeTv;
    this.bookTv = bookTv;
    this.gameTv = gameTv;
    this.musicTv = musicTv;
    this.realTv = realTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot() to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below handles that and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChannelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, which sets which id the error reports. If both animeTv and
      // gameTv were missing, only animeTv is named.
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

      id = R.id.musicTv;
      TextView musicTv = rootView.findViewById(id);
      if (musicTv == null) {
        break missingId;
      }

      id = R.id.realTv;
      TextView realTv = rootView.findViewById(id);
      if (realTv == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root of another type throws
      // ClassCastException.
      return new PopChannelBinding((LinearLayout) rootView, animeTv, bookTv, gameTv, musicTv,
          realTv);
    }
    // id is the id of the step that found nothing, given here in its full "package:type/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
