/*
 * Binds the wiki detail layout, a CoordinatorLayout root, to twenty typed child references. These
 * include an app bar with a collapsing toolbar, a cover image, a scroller, and five sections, each
 * held as a LinearLayout and a RecyclerView. inflate produces the tree and passes it to bind. bind
 * resolves all twenty ids one after another and builds the holder only if every one is present,
 * otherwise it throws with the first missing id's name. The class holds no state beyond these
 * final references.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityWikiDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout animeLayout;

  @NonNull
  public final RecyclerView animeList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final TextView collectIv;

  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final LinearLayout comicLayout;

  @NonNull
  public final RecyclerView comicList;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final NestedScrollView detailScroller;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final LinearLayout novelLayout;

  @NonNull
  public final RecyclerView novelList;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wikiCover;

  /**
   * Takes the root followed by the twenty children in the alphabetical order of the field names.
   * The call in bind must pass them in exactly this order, because several neighbouring parameters
   * share a type, such as the LinearLayout and RecyclerView pairs, and a swapped argument would
   * still type-check.
   */
  private ActivityWikiDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout animeLayout,
      @NonNull RecyclerView animeList, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull TextView collectIv,
      @NonNull FrameLayout collectLayout, @NonNull LinearLayout comicLayout,
      @NonNull RecyclerView comicList, @NonNull TextView descTv,
      @NonNull NestedScrollView detailScroller, @NonNull LinearLayout gameLayout,
      @NonNull RecyclerView gameList, @NonNull LinearLayout musicLayout,
      @NonNull RecyclerView musicList, @NonNull LinearLayout novelLayout,
      @NonNull RecyclerView novelList, @NonNull RelativeLayout subLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView wikiCover) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animeLayout = animeLayout;
    this.animeList = animeList;
    this.appBar = appBar;
    this.collapsingLayout = collapsingLayout;
    this.collectIv = collectIv;
    this.collectLayout = collectLayout;
    this.comicLayout = comicLayout;
    this.comicList = comicList;
    this.descTv = descTv;
    this.detailScroller = detailScroller;
    this.gameLayout = gameLayout;
    this.gameList = gameList;
    this.musicLayout = musicLayout;
    this.musicList = musicList;
    this.novelLayout = novelLayout;
    this.novelList = novelList;
    this.subLayout = subLayout;
    this.toolbar = toolbar;
    this.wikiCover = wikiCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is left to
    // the addView call that follows.
    View root = inflater.inflate(R.layout.activity_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Runs up to twenty findViewById searches, from adContainer to wikiCover, in alphabetical
    // field order. The block is left at the first null, so a tree that lacks both the gameList and
    // wikiCover ids reports only gameList.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Each section is looked up as its layout and then its list. Because of this, a missing list
      // is reported only when its layout was found first.
      id = R.id.animeLayout;
      LinearLayout animeLayout = rootView.findViewById(id);
      if (animeLayout == null) {
        break missingId;
      }

      id = R.id.animeList;
      RecyclerView animeList = rootView.findViewById(id);
      if (animeList == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.collectIv;
      TextView collectIv = rootView.findViewById(id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      FrameLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.comicLayout;
      LinearLayout comicLayout = rootView.findViewById(id);
      if (comicLayout == null) {
        break missingId;
      }

      id = R.id.comicList;
      RecyclerView comicList = rootView.findViewById(id);
      if (comicList == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detailScroller;
      NestedScrollView detailScroller = rootView.findViewById(id);
      if (detailScroller == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      LinearLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.gameList;
      RecyclerView gameList = rootView.findViewById(id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.musicLayout;
      LinearLayout musicLayout = rootView.findViewById(id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.musicList;
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.novelLayout;
      LinearLayout novelLayout = rootView.findViewById(id);
      if (novelLayout == null) {
        break missingId;
      }

      id = R.id.novelList;
      RecyclerView novelList = rootView.findViewById(id);
      if (novelList == null) {
        break missingId;
      }

      // The id is sub_layout but the field is subLayout. The error message uses the resource name,
      // so it shows the underscored form.
      id = R.id.sub_layout;
      RelativeLayout subLayout = rootView.findViewById(id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wikiCover;
      ImageView wikiCover = rootView.findViewById(id);
      if (wikiCover == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is why every field can carry
      // NonNull. The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityWikiDetailBinding((CoordinatorLayout) rootView, adContainer, animeLayout,
          animeList, appBar, collapsingLayout, collectIv, collectLayout, comicLayout, comicList,
          descTv, detailScroller, gameLayout, gameList, musicLayout, musicList, novelLayout,
          novelList, subLayout, toolbar, wikiCover);
    }
    // id was last set just before the lookup that failed, so this names exactly that view, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
