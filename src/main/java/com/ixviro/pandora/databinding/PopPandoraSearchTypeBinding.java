/*
 * Binds the pop_pandora_search_type layout, a LinearLayout root with comicTv, novelTv and videoTv
 * TextViews. Both inflate overloads end in bind, which looks the three views up in that order. It
 * constructs the holder only when each is found, and otherwise throws NullPointerException naming
 * the first missing one.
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

/**
 * 搜索选择pop
 */

public final class PopPandoraSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comicTv;

  @NonNull
  public final TextView novelTv;

  @NonNull
  public final TextView videoTv;

  private PopPandoraSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView comicTv,
      @NonNull TextView novelTv, @NonNull TextView videoTv) {
    this.rootView = rootView;
    this.comicTv = comicTv;
    this.novelTv = novelTv;
    this.videoTv = videoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPandoraSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPandoraSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; it is attached below so the LinearLayout root is
    // returned. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_pandora_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPandoraSearchTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id on the missing view.
    missingId: {
      id = R.id.comicTv;
      TextView comicTv = rootView.findViewById(id);
      if (comicTv == null) {
        break missingId;
      }

      id = R.id.novelTv;
      TextView novelTv = rootView.findViewById(id);
      if (novelTv == null) {
        break missingId;
      }

      id = R.id.videoTv;
      TextView videoTv = rootView.findViewById(id);
      if (videoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopPandoraSearchTypeBinding((LinearLayout) rootView, comicTv, novelTv, videoTv);
    }
    // Example: if novelTv is missing, comicTv passes, the second check breaks with id equal to
    // R.id.novelTv, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
