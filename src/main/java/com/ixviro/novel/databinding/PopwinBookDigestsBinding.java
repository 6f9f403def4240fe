/*
 * Holds typed references into the popwin_book_digests layout: a RelativeLayout root, three Buttons
 * and two LinearLayouts. bind checks the five ids in a fixed order and builds the object only when
 * every lookup succeeds. Each inflate overload builds the tree and then defers to bind, so both
 * routes share the same checks and the same failure message.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.novel.R;

public final class PopwinBookDigestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionCopy;

  @NonNull
  public final Button actionSearch;

  @NonNull
  public final Button actionShare;

  @NonNull
  public final LinearLayout digestsAddLayout;

  @NonNull
  public final LinearLayout digestsMenu;

  private PopwinBookDigestsBinding(@NonNull RelativeLayout rootView, @NonNull Button actionCopy,
      @NonNull Button actionSearch, @NonNull Button actionShare,
      @NonNull LinearLayout digestsAddLayout, @NonNull LinearLayout digestsMenu) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionSearch = actionSearch;
    this.actionShare = actionShare;
    this.digestsAddLayout = digestsAddLayout;
    this.digestsMenu = digestsMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinBookDigestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView would be called on
   * null. Inflating against parent with attachToRoot false still applies its layout params.
   */
  @NonNull
  public static PopwinBookDigestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwin_book_digests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinBookDigestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // When several views are absent, only the first in this order is reported: copy, search,
    // share, add layout, then menu.
    missingId: {
      id = R.id.action_copy;
      Button actionCopy = rootView.findViewById(id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_search;
      Button actionSearch = rootView.findViewById(id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_share;
      Button actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.digests_add_layout;
      LinearLayout digestsAddLayout = rootView.findViewById(id);
      if (digestsAddLayout == null) {
        break missingId;
      }

      id = R.id.digests_menu;
      LinearLayout digestsMenu = rootView.findViewById(id);
      if (digestsMenu == null) {
        break missingId;
      }

      // Every field is final and set from a non-null lookup, so callers can use the five
      // references without null checks; the root cast needs a RelativeLayout.
      return new PopwinBookDigestsBinding((RelativeLayout) rootView, actionCopy, actionSearch,
          actionShare, digestsAddLayout, digestsMenu);
    }
    // Converts the failing id into its resource name so the exception message names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
