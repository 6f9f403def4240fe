/*
 * Binds a date tab layout, with a LinearLayout root holding two TextViews and one plain View, to
 * typed fields. Callers reach bind through inflate or pass an existing tab view straight to it.
 * bind checks all three ids in turn and either returns the holder or throws for the first absent
 * one.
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

public final class DateTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Declared as View, not a subclass, so any kind of view carrying the today id will bind.
   */
  @NonNull
  public final View today;

  @NonNull
  public final TextView weekday;

  private DateTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull View today, @NonNull TextView weekday) {
    this.rootView = rootView;
    this.date = date;
    this.today = today;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent lets each tab receive layout params suited to its container even when it
    // is not attached here.
    View root = inflater.inflate(R.layout.date_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Looks up date, then today, then weekday. With date present and today missing, weekday is
    // never searched and today is the id named in the error.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.today;
      // Because the target type is View, this lookup cannot fail on type. It fails only when the
      // id is absent.
      View today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.weekday;
      TextView weekday = rootView.findViewById(id);
      if (weekday == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DateTabLayoutBinding((LinearLayout) rootView, date, today, weekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
