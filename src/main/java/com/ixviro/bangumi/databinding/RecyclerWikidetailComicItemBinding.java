/*
 * Wraps one inflated comic list item as typed references to its eight child views, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the item layout and passes
 * the root to bind. bind looks up each required id in turn and builds the holder only when every
 * view is found. The first absent view stops the lookup and raises a NullPointerException that
 * names its resource.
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

public final class RecyclerWikidetailComicItemBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same view that was passed to bind, cast to RelativeLayout.
   */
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
  public final TextView comicScore;

  @NonNull
  public final TextView comicTitle;

  @NonNull
  public final TextView comicTitleJapan;

  @NonNull
  public final FrameLayout scoreLayout;

  private RecyclerWikidetailComicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView comicCover, @NonNull FrameLayout comicCoverLayout,
      @NonNull TextView comicDesc, @NonNull TextView comicDetail, @NonNull TextView comicScore,
      @NonNull TextView comicTitle, @NonNull TextView comicTitleJapan,
      @NonNull FrameLayout scoreLayout) {
    this.rootView = rootView;
    this.comicCover = comicCover;
    this.comicCoverLayout = comicCoverLayout;
    this.comicDesc = comicDesc;
    this.comicDetail = comicDetail;
    this.comicScore = comicScore;
    this.comicTitle = comicTitle;
    this.comicTitleJapan = comicTitleJapan;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWikidetailComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWikidetailComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the next step.
    // A true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.recycler_wikidetail_comic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWikidetailComicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return. Control reaches the
    // error code below only in that case, with id still set to the view that was not found.
    missingId: {
      id = R.id.comic_cover;
      ImageView comicCover = rootView.findViewById(id);
      if (comicCover == null) {
        break missingId;
      }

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

      id = R.id.comic_score;
      TextView comicScore = rootView.findViewById(id);
      if (comicScore == null) {
        break missingId;
      }

      id = R.id.comic_title;
      TextView comicTitle = rootView.findViewById(id);
      if (comicTitle == null) {
        break missingId;
      }

      id = R.id.comic_title_japan;
      TextView comicTitleJapan = rootView.findViewById(id);
      if (comicTitleJapan == null) {
        break missingId;
      }

      id = R.id.score_layout;
      FrameLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerWikidetailComicItemBinding((RelativeLayout) rootView, comicCover,
          comicCoverLayout, comicDesc, comicDetail, comicScore, comicTitle, comicTitleJapan,
          scoreLayout);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message names
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
