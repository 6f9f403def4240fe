/*
 * Binds the recycler_comic_reader_ad row, which exposes a single TextView, adButton, under a
 * ConstraintLayout root. inflate creates the row and passes its root to bind, which looks up
 * adButton and wraps both in an instance. A missing adButton ends in a NullPointerException naming
 * it.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class RecyclerComicReaderAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adButton;

  private RecyclerComicReaderAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adButton) {
    this.rootView = rootView;
    this.adButton = adButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerComicReaderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent; with attachToParent false the parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static RecyclerComicReaderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_comic_reader_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerComicReaderAdBinding bind(@NonNull View rootView) {
    int id;
    // adButton is the only child looked up, so the block breaks only when it is absent.
    missingId: {
      id = R.id.adButton;
      TextView adButton = rootView.findViewById(id);
      if (adButton == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once adButton was found.
      return new RecyclerComicReaderAdBinding((ConstraintLayout) rootView, adButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
