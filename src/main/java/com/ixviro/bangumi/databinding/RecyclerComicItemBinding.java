/*
 * Binds six views of the recycler_comic_item layout under a RelativeLayout root. These are the
 * comic_cover image, the comic_cover_layout FrameLayout, and text views for comic_desc,
 * comic_detail, comic_title and comic_title_japan. inflate builds the tree and bind looks each one
 * up by id in that order. bind throws a NullPointerException naming the first one absent. A
 * successful bind fills every field.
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

public final class RecyclerComicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView comicCover;

  @NonNull
  public final FrameLayout comicCoverLayout;

  @NonNull
  public final TextView comicDesc;

  @NonNull
  public final TextView comicDetail;

  @NonNull
  public final TextView comicTitle;

  @NonNull
  public final TextView comicTitleJapan;

  private RecyclerComicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comicCover, @NonNull FrameLayout comicCoverLayout,
      @NonNull TextView comicDesc, @NonNull TextView comicDetail,
      @NonNull TextView comicTitle, @NonNull TextView comicTitleJapan) {
    this.rootView = rootView;
    this.comicCover = comicCover;
    this.comicCoverLayout = comicCoverLayout;
    this.comicDesc = comicDesc;
    this.comicDetail = comicDetail;
    this.comicTitle = comicTitle;
    this.comicTitleJapan = comicTitleJapan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true the inflater would return parent, and bind would then
    // look for these ids in the parent's tree.
    View root = inflater.inflate(R.layout.recycler_comic_item, parent, false);
    // A true flag needs a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerComicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comic_cover;
      ImageView comicCover = rootView.findViewById(id);
      if (comicCover == null) {
        break missingId;
      }

      // Typed as FrameLayout, so a view of another type under this id throws ClassCastException at
      // this assignment.
      id = R.id.comic_cover_layout;
      FrameLayout comicCoverLayout = rootView.findViewById(id);
      if (comicCoverLayout == null) {
        break missingId;
      }

      id = R.id.comic_desc;
      TextView comicDesc = rootView.findViewById(id);
      if (comicDesc == null) {
        break missingId;
      }

      id = R.id.comic_detail;
      TextView comicDetail = rootView.findViewById(id);
      if (comicDetail == null) {
        break missingId;
      }

      id = R.id.comic_title;
      TextView comicTitle = rootView.findViewById(id);
      if (comicTitle == null) {
        break missingId;
      }

      // The last lookup, reached only if the five before it were found.
      id = R.id.comic_title_japan;
      TextView comicTitleJapan = rootView.findViewById(id);
      if (comicTitleJapan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all six lookups
      // succeeded.
      return new RecyclerComicItemBinding((RelativeLayout) rootView, comicCover, comicCoverLayout,
          comicDesc, comicDetail, comicTitle, comicTitleJapan);
    }
    // getResourceName yields the full name, e.g. "com.ixviro.bangumi:id/comic_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
