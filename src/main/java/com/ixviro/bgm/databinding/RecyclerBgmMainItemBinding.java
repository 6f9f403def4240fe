/*
 * Binds the recycler_bgm_main_item layout, keeping its ConstraintLayout root and seven child
 * views: three TextViews (count, navi, naviMore), a title TextView, a cover image, a
 * ScaleRatioCardView and a nested RecyclerView. inflate builds the view tree and calls bind, which
 * looks up each id in the order the fields are declared. It returns an instance only when all
 * seven resolve, and otherwise throws, naming the first id that is missing. The binding only holds
 * the nested RecyclerView. Giving it a layout manager and an adapter is left to whoever uses the
 * binding.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class RecyclerBgmMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView navi;

  @NonNull
  public final TextView naviMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScaleRatioCardView topSubject;

  /**
   * Private, so that each reference has passed the null checks in bind before an instance exists.
   */
  private RecyclerBgmMainItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView cover, @NonNull RecyclerView itemList, @NonNull TextView navi,
      @NonNull TextView naviMore, @NonNull TextView title, @NonNull ScaleRatioCardView topSubject) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.itemList = itemList;
    this.navi = navi;
    this.naviMore = naviMore;
    this.title = title;
    this.topSubject = topSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBgmMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the layout's root element are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBgmMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create layout params during inflation. Attaching
    // happens below, and only when it is asked for.
    View root = inflater.inflate(R.layout.recycler_bgm_main_item, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBgmMainItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves the block with id holding the first unresolved id, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The view found for itemList must be a RecyclerView, or this assignment throws
      // ClassCastException.
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.navi;
      TextView navi = rootView.findViewById(id);
      if (navi == null) {
        break missingId;
      }

      id = R.id.naviMore;
      TextView naviMore = rootView.findViewById(id);
      if (naviMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSubject;
      ScaleRatioCardView topSubject = rootView.findViewById(id);
      if (topSubject == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new RecyclerBgmMainItemBinding((ConstraintLayout) rootView, count, cover, itemList,
          navi, naviMore, title, topSubject);
    }
    // For example, if naviMore is absent but count, cover, itemList and navi are present, the
    // message ends in id/naviMore, and title and topSubject are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
