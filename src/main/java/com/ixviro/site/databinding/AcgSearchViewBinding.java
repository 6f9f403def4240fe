/*
 * Binds the acg_search_view layout, rooted at a FrameLayout, to typed fields for an EditText, two
 * ImageViews, a RecyclerView and a plain View. inflate delegates to bind, which looks up each
 * child id in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class AcgSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchEt;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final View transparentView;

  private AcgSearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView recentList, @NonNull ImageView searchClose, @NonNull EditText searchEt,
      @NonNull FrameLayout searchLayout, @NonNull View transparentView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recentList = recentList;
    this.searchClose = searchClose;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcgSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcgSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by addView below, so bind
    // receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.acg_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcgSearchViewBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id in "id".
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recent_list;
      RecyclerView recentList = (RecyclerView) rootView.findViewById(id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = (ImageView) rootView.findViewById(id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // No findViewById and no null check: the root itself fills this field, so it can never be
      // the reported missing view. A root that isn't a FrameLayout fails with ClassCastException
      // at this point.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.transparent_view;
      // Kept as a plain View with no cast, so a view of any class under this id is accepted.
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      return new AcgSearchViewBinding((FrameLayout) rootView, backIcon, recentList, searchClose,
          searchEt, searchLayout, transparentView);
    }
    // Reached only after a break; id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
