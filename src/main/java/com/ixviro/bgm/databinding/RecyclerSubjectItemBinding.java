/*
 * Wraps the recycler_subject_item layout and keeps typed references to its count and title text
 * views and its cover image, so they can be filled without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each child ID in turn and
 * throws on the first one absent.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerSubjectItemBinding implements ViewBinding {
  @NonNull
  private final ScaleRatioCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  private RecyclerSubjectItemBinding(@NonNull ScaleRatioCardView rootView, @NonNull TextView count,
      @NonNull ImageView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRatioCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // A layout holding count but not cover leaves id at R.id.cover, and title is then never looked
    // up.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerSubjectItemBinding((ScaleRatioCardView) rootView, count, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
