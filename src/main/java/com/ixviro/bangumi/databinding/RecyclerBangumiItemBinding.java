/*
 * Holds the cover, drama, follow, time and title views of the recycler_bangumi_item layout, rooted
 * at a RelativeLayout. inflate builds the tree and bind fetches the five children by id in that
 * order. If one is absent, bind throws a NullPointerException naming the first such child. The
 * binding is built only when all five are found.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerBangumiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView drama;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private RecyclerBangumiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView drama, @NonNull TextView follow, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.drama = drama;
    this.follow = follow;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBangumiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so placing the returned root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBangumiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root; with true the inflater would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.recycler_bangumi_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBangumiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // Each lookup runs only if every earlier one succeeded. For example, with drama and time
      // both missing, the message names drama.
      id = R.id.drama;
      TextView drama = rootView.findViewById(id);
      if (drama == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, only after all five lookups have
      // passed.
      return new RecyclerBangumiItemBinding((RelativeLayout) rootView, cover, drama, follow, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
