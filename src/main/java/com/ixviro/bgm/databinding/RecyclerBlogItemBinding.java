/*
 * Binds the recycler_blog_item layout to typed references for a card, a cover image and four text
 * views. inflate loads the layout and passes the root to bind, which resolves every id before the
 * private constructor runs. If an id is absent, bind throws instead of returning a partly filled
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class RecyclerBlogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private RecyclerBlogItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull ImageView cover, @NonNull TextView desc, @NonNull TextView subTitle,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cover = cover;
    this.desc = desc;
    this.subTitle = subTitle;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose, so that attaching is controlled by the explicit addView
    // below. The parent is still used to work out the root's layout parameters.
    View root = inflater.inflate(R.layout.recycler_blog_item, parent, false);
    if (attachToParent) {
      // The view is added to the end of the parent's children, because addView is called without
      // an index.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBlogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out before id is reassigned, so id names exactly the view that
    // failed. For example, with desc missing, the checks for cardLayout and cover pass, id becomes
    // R.id.desc, and subTitle, tip and title are never looked up.
    missingId: {
      id = R.id.cardLayout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded to reach this point, so the constructor receives only non-null
      // views.
      return new RecyclerBlogItemBinding((ConstraintLayout) rootView, cardLayout, cover, desc,
          subTitle, tip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
