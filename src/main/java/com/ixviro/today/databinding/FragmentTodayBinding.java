/*
 * Inflates the fragment_today layout and binds six required views under a CoordinatorLayout root:
 * a refresh list, an account image, two date text views, the layout holding them and a toolbar.
 * Both inflate methods hand the root to bind, which checks the views in field order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.ixviro.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.today.R;

public final class FragmentTodayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final ImageView todayAccount;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final LinearLayout todayDateLayout;

  @NonNull
  public final TextView todayWeek;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTodayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull ImageView todayAccount,
      @NonNull TextView todayDate, @NonNull LinearLayout todayDateLayout,
      @NonNull TextView todayWeek, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.todayAccount = todayAccount;
    this.todayDate = todayDate;
    this.todayDateLayout = todayDateLayout;
    this.todayWeek = todayWeek;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent only as a source of layout parameters; the addView
    // call below attaches it and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break. For instance, if
    // todayAccount is missing, the block exits with id equal to R.id.todayAccount and the later
    // views are never looked up.
    missingId: {
      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.todayAccount;
      ImageView todayAccount = rootView.findViewById(id);
      if (todayAccount == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = rootView.findViewById(id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.todayDateLayout;
      LinearLayout todayDateLayout = rootView.findViewById(id);
      if (todayDateLayout == null) {
        break missingId;
      }

      id = R.id.todayWeek;
      TextView todayWeek = rootView.findViewById(id);
      if (todayWeek == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a layout with any other root type throws
      // ClassCastException instead of binding.
      return new FragmentTodayBinding((CoordinatorLayout) rootView, refreshLayout, todayAccount,
          todayDate, todayDateLayout, todayWeek, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the full package:type/entry resource name to a fixed prefix to build the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
