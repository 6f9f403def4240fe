/*
 * Binds the activity_common_toolbar layout, an AppBarLayout root holding a TextView with id title
 * and a Toolbar with id toolbar. Both inflate methods create the view tree and pass it to bind.
 * bind finds the two children and throws NullPointerException naming the first id it cannot find.
 */
package com.ixviro.libarch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommonToolbarBinding(@NonNull AppBarLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind sees the AppBarLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, title then toolbar, and stop at the first miss. If both views are
    // absent, the message names title only.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to AppBarLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityCommonToolbarBinding((AppBarLayout) rootView, title, toolbar);
    }
    // getResourceName turns the stored id into its full package, type and entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
