/*
 * Holds typed references to the close icon, the info text and the title inside the
 * fragment_subject_info layout. inflate builds the tree and calls bind. bind checks each child in
 * a fixed order and throws NullPointerException carrying the resource name of the first id that is
 * absent. The root must be a LinearLayout, because it is cast without a check.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class FragmentSubjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private FragmentSubjectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is returned detached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; addView below attaches the view, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subject_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all three views were found. A root of another type throws
      // ClassCastException.
      return new FragmentSubjectInfoBinding((LinearLayout) rootView, close, info, title);
    }
    // Uses the id of the failed step, for example info when close was found but info was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
