/*
 * Wraps an inflated novel list item as typed references to six child views: cover, cover
 * container, description, detail, and two titles. inflate creates the item layout and passes its
 * root to bind, which resolves every id before constructing the holder. If any view is absent,
 * bind throws a NullPointerException naming the first missing resource, and no holder is created.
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

public final class RecyclerWikidetailNovelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView novelCover;

  @NonNull
  public final FrameLayout novelCoverLayout;

  @NonNull
  public final TextView novelDesc;

  @NonNull
  public final TextView novelDetail;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView novelTitleJapan;

  private RecyclerWikidetailNovelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView novelCover, @NonNull FrameLayout novelCoverLayout,
      @NonNull TextView novelDesc, @NonNull TextView novelDetail, @NonNull TextView novelTitle,
      @NonNull TextView novelTitleJapan) {
    this.rootView = rootView;
    this.novelCover = novelCover;
    this.novelCoverLayout = novelCoverLayout;
    this.novelDesc = novelDesc;
    this.novelDetail = novelDetail;
    this.novelTitle = novelTitle;
    this.novelTitleJapan = novelTitleJapan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWikidetailNovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent or layout params, and the caller is left to attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWikidetailNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching happens in the next step, which dereferences parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_wikidetail_novel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWikidetailNovelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a single exit for failed lookups. A null result breaks out past
    // the return, and id then names the view that was not found.
    missingId: {
      id = R.id.novel_cover;
      ImageView novelCover = rootView.findViewById(id);
      if (novelCover == null) {
        break missingId;
      }

      id = R.id.novel_cover_layout;
      FrameLayout novelCoverLayout = rootView.findViewById(id);
      if (novelCoverLayout == null) {
        break missingId;
      }

      id = R.id.novel_desc;
      TextView novelDesc = rootView.findViewById(id);
      if (novelDesc == null) {
        break missingId;
      }

      id = R.id.novel_detail;
      TextView novelDetail = rootView.findViewById(id);
      if (novelDetail == null) {
        break missingId;
      }

      id = R.id.novel_title;
      TextView novelTitle = rootView.findViewById(id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.novel_title_japan;
      TextView novelTitleJapan = rootView.findViewById(id);
      if (novelTitleJapan == null) {
        break missingId;
      }

      // This line is reached only after all six lookups have succeeded. The cast requires the root
      // to be a RelativeLayout and otherwise throws ClassCastException.
      return new RecyclerWikidetailNovelItemBinding((RelativeLayout) rootView, novelCover,
          novelCoverLayout, novelDesc, novelDetail, novelTitle, novelTitleJapan);
    }
    // The numeric id still held in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
