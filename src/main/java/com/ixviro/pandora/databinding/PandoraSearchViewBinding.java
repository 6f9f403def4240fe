/*
 * Binds the pandora_search_view layout: a CardView root holding a back icon, a recent_list
 * RecyclerView, a close icon, the EditText, a type label and a plain View. The root is also
 * exposed as searchLayout. Every instance comes from bind, reached directly or through the inflate
 * overloads. bind finds the six child views by id in a fixed order and throws NullPointerException
 * naming the first one missing.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

/**
 * 搜索布局
 */

public final class PandoraSearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final EditText searchEt;

  /**
   * The same object as rootView; it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final TextView searchType;

  /**
   * Declared as View, so whatever view class carries transparent_view in the layout is accepted.
   */
  @NonNull
  public final View transparentView;

  private PandoraSearchViewBinding(@NonNull CardView rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView recentList, @NonNull ImageView searchClose, @NonNull EditText searchEt,
      @NonNull CardView searchLayout, @NonNull TextView searchType, @NonNull View transparentView) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PandoraSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PandoraSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView root, not the parent, is handed to bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pandora_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PandoraSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back_icon, recent_list, search_close, search_et, search_type, then
    // transparent_view. The id of the first null result is kept for the error.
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

      // A root that is not a CardView fails here with ClassCastException, before search_type and
      // transparent_view are checked. Skipping the id update keeps id pointing at search_et, which
      // was found.
      CardView searchLayout = (CardView) rootView;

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

      return new PandoraSearchViewBinding((CardView) rootView, backIcon, recentList, searchClose,
          searchEt, searchLayout, searchType, transparentView);
    }
    // Example: if search_et is absent, the block breaks with id equal to R.id.search_et, and
    // getResourceName gives its full package:id/search_et name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
