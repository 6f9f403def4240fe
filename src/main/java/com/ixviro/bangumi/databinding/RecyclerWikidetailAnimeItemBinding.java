/*
 * Binds a RelativeLayout root to seven anime views: a cover image, five text views for
 * description, detail, score, title and Japanese title, and a FrameLayout around the score.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind finds each
 * child by ID in a fixed order, casts the root and builds the instance. If a child is absent, bind
 * throws instead of returning a partly filled binding. The public fields are final.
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

public final class RecyclerWikidetailAnimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animeCover;

  @NonNull
  public final TextView animeDesc;

  @NonNull
  public final TextView animeDetail;

  @NonNull
  public final TextView animeScore;

  @NonNull
  public final TextView animeTitle;

  @NonNull
  public final TextView animeTitleJapan;

  @NonNull
  public final FrameLayout scoreLayout;

  private RecyclerWikidetailAnimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animeCover, @NonNull TextView animeDesc, @NonNull TextView animeDetail,
      @NonNull TextView animeScore, @NonNull TextView animeTitle,
      @NonNull TextView animeTitleJapan, @NonNull FrameLayout scoreLayout) {
    this.rootView = rootView;
    this.animeCover = animeCover;
    this.animeDesc = animeDesc;
    this.animeDetail = animeDetail;
    this.animeScore = animeScore;
    this.animeTitle = animeTitle;
    this.animeTitleJapan = animeTitleJapan;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWikidetailAnimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container layout params are generated, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWikidetailAnimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand when attachToParent is true.
    // In that case a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_wikidetail_anime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWikidetailAnimeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order is cover, desc, detail, score, title, title_japan, score_layout. For
    // example, if anime_cover through anime_title are present but anime_title_japan is not, five
    // lookups succeed and the message names anime_title_japan.
    missingId: {
      id = R.id.anime_cover;
      ImageView animeCover = rootView.findViewById(id);
      if (animeCover == null) {
        break missingId;
      }

      id = R.id.anime_desc;
      TextView animeDesc = rootView.findViewById(id);
      if (animeDesc == null) {
        break missingId;
      }

      id = R.id.anime_detail;
      TextView animeDetail = rootView.findViewById(id);
      if (animeDetail == null) {
        break missingId;
      }

      id = R.id.anime_score;
      TextView animeScore = rootView.findViewById(id);
      if (animeScore == null) {
        break missingId;
      }

      id = R.id.anime_title;
      TextView animeTitle = rootView.findViewById(id);
      if (animeTitle == null) {
        break missingId;
      }

      id = R.id.anime_title_japan;
      TextView animeTitleJapan = rootView.findViewById(id);
      if (animeTitleJapan == null) {
        break missingId;
      }

      id = R.id.score_layout;
      // The result is cast to FrameLayout on assignment. A view with this ID but of another class
      // throws ClassCastException instead of the missing-view exception.
      FrameLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all seven children were found, so a
      // missing child is always reported before a wrong root type.
      return new RecyclerWikidetailAnimeItemBinding((RelativeLayout) rootView, animeCover,
          animeDesc, animeDetail, animeScore, animeTitle, animeTitleJapan, scoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
