/*
 * Holds typed references to the close icon, list, save card and title inside the
 * fragment_subject_collection layout, so callers skip repeated findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, reporting that id's resource name. The root
 * must be a ConstraintLayout, because bind casts it without checking.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class FragmentSubjectCollectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the ConstraintLayout type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaleRatioCardView save;

  @NonNull
  public final TextView title;

  private FragmentSubjectCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerView,
      @NonNull ScaleRatioCardView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: layout params from the XML root are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is always false at this
    // point. When attachToParent is true, addView below attaches the view, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_subject_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      ScaleRatioCardView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSubjectCollectionBinding((ConstraintLayout) rootView, close, recyclerView,
          save, title);
    }
    // getResourceName gives the full "package:type/name" form of the failed id, for example the
    // save id when close and recyclerView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
