/*
 * Binds a RelativeLayout root to five album views: a background image, a cover image, a company
 * text, a title text and a FrameLayout container. inflate creates the tree from the layout
 * resource, and bind resolves each child by ID before casting the root and calling the private
 * constructor. The public fields are final and are set only when every child is present. Otherwise
 * bind throws with the name of the first absent ID.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerWikidatailAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBackground;

  @NonNull
  public final TextView albumCompany;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final TextView albumTitle;

  private RecyclerWikidatailAlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumBackground, @NonNull TextView albumCompany,
      @NonNull ImageView albumCover, @NonNull FrameLayout albumLayout,
      @NonNull TextView albumTitle) {
    this.rootView = rootView;
    this.albumBackground = albumBackground;
    this.albumCompany = albumCompany;
    this.albumCover = albumCover;
    this.albumLayout = albumLayout;
    this.albumTitle = albumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWikidatailAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated against any container, and the
    // result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWikidatailAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root unattached, so bind sees the layout's own root. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_wikidatail_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWikidatailAlbumItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order background, company, cover, layout, title, and the first
    // absent one ends the search. For example, if album_cover is missing, the later album_layout
    // and album_title are never looked up, and only album_cover is reported.
    missingId: {
      id = R.id.album_background;
      ImageView albumBackground = rootView.findViewById(id);
      if (albumBackground == null) {
        break missingId;
      }

      id = R.id.album_company;
      TextView albumCompany = rootView.findViewById(id);
      if (albumCompany == null) {
        break missingId;
      }

      id = R.id.album_cover;
      ImageView albumCover = rootView.findViewById(id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_layout;
      // The generic findViewById result is cast to FrameLayout on assignment. A view with this ID
      // of another class fails here with ClassCastException.
      FrameLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children resolved, so a wrong root
      // type is detected last.
      return new RecyclerWikidatailAlbumItemBinding((RelativeLayout) rootView, albumBackground,
          albumCompany, albumCover, albumLayout, albumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
