/*
 * Wraps the search_view layout: a FrameLayout root holding a back icon, a search text field with a
 * close icon and a type label, a recent-items RecyclerView and a plain view named transparentView.
 * inflate builds the tree and delegates to bind. bind looks up six child IDs in order and throws
 * NullPointerException naming the first one absent, so a binding exists only when every view is
 * present.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class SearchViewBinding implements ViewBinding {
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
   * This is the same object as the private root; bind casts the root once for each and finds no
   * separate child for this name.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView searchType;

  /**
   * Typed as a bare View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View transparentView;

  private SearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView recentList, @NonNull ImageView searchClose, @NonNull EditText searchEt,
      @NonNull FrameLayout searchLayout, @NonNull TextView searchType,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recentList = recentList;
    this.searchClose = searchClose;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchType = searchType;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run back_icon, recent_list, search_close, search_et, search_type, transparent_view;
    // if search_et is absent, id stays R.id.search_et and the last two are never searched.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recent_list;
      RecyclerView recentList = rootView.findViewById(id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = rootView.findViewById(id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before search_type is checked.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.search_type;
      TextView searchType = rootView.findViewById(id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      return new SearchViewBinding((FrameLayout) rootView, backIcon, recentList, searchClose,
          searchEt, searchLayout, searchType, transparentView);
    }
    // Turns the int ID into a name such as "com.ixviro.bgm:id/search_et" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
