/*
 * Inflates the activity_today layout and binds five required views under a CoordinatorLayout root:
 * a refresh list, two date text views, the layout holding them and a toolbar. Both inflate methods
 * pass the root to bind, so a returned binding holds every view, and otherwise none is built.
 */
package com.ixviro.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.today.R;

public final class ActivityTodayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final LinearLayout todayDateLayout;

  @NonNull
  public final TextView todayWeek;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTodayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull TextView todayDate,
      @NonNull LinearLayout todayDateLayout, @NonNull TextView todayWeek,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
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
  public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent set layout parameters; the root is added by
    // hand next, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If todayDate and toolbar were both
    // absent, id would still hold R.id.todayDate, and only that view would be named in the
    // exception.
    missingId: {
      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // Requires the root view to be a CoordinatorLayout; any other root type fails this cast.
      return new ActivityTodayBinding((CoordinatorLayout) rootView, refreshLayout, todayDate,
          todayDateLayout, todayWeek, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message shows which layout
    // ID was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
