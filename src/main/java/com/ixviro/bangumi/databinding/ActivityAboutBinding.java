/*
 * Gives typed access to the nine child views of the activity_about layout and to its root. inflate
 * creates the layout and hands the root to bind. bind finds each child by id in field order and
 * builds the binding only when all of them are found; otherwise it throws, naming the first id
 * that is absent. The root must be a CoordinatorLayout, since bind casts it to that type.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The view handed to bind, typed as CoordinatorLayout; getRoot returns it, and every public
   * field is a view found by id from it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout addressLayout;

  @NonNull
  public final FrameLayout cacheLayout;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final FrameLayout privacyLayout;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView version;

  @NonNull
  public final FrameLayout versionLayout;

  @NonNull
  public final TextView versionName;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addressLayout, @NonNull FrameLayout cacheLayout,
      @NonNull TextView cacheSize, @NonNull TextView emailAddress,
      @NonNull FrameLayout privacyLayout, @NonNull NestedScrollView refreshLayout,
      @NonNull TextView version, @NonNull FrameLayout versionLayout,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.cacheLayout = cacheLayout;
    this.cacheSize = cacheSize;
    this.emailAddress = emailAddress;
    this.privacyLayout = privacyLayout;
    this.refreshLayout = refreshLayout;
    this.version = version;
    this.versionLayout = versionLayout;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element in XML are not applied
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only builds the root's layout params from parent; the add
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both cacheSize and version are absent, cacheSize is looked up first, so the
   * message names cacheSize and version is never looked up.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressLayout;
      FrameLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cacheLayout;
      FrameLayout cacheLayout = rootView.findViewById(id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextView emailAddress = rootView.findViewById(id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      FrameLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      FrameLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root of any other type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, addressLayout, cacheLayout,
          cacheSize, emailAddress, privacyLayout, refreshLayout, version, versionLayout,
          versionName);
    }
    // getResourceName gives the id's full name in package:type/entry form, which is easier to act
    // on than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
