/*
 * Gives typed access to a small vertical layout of three text options, labelled in the fields as
 * month, never and week. Either inflate overload creates the root and passes it to bind. bind
 * resolves the three ids in declaration order and returns a holder of final references, or throws
 * naming the first id with no view.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class PopBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView neverTv;

  @NonNull
  public final TextView weekTv;

  private PopBackupBinding(@NonNull LinearLayout rootView, @NonNull TextView monthTv,
      @NonNull TextView neverTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.monthTv = monthTv;
    this.neverTv = neverTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's root as the returned view; the optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.pop_backup, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.monthTv;
      // Lookups run month, never, week; that order decides which id an error names when more than
      // one is absent.
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.neverTv;
      TextView neverTv = rootView.findViewById(id);
      if (neverTv == null) {
        break missingId;
      }

      id = R.id.weekTv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all three text views exist; rootView must itself be a LinearLayout for
      // the cast.
      return new PopBackupBinding((LinearLayout) rootView, monthTv, neverTv, weekTv);
    }
    // For example, a tree with monthTv but no neverTv or weekTv fails on the second lookup and
    // reports neverTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
