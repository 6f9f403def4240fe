/*
 * Holds typed references to the eight children of the recycelr_detail_header layout: comment
 * texts, content, a divider, an empty-state image, a link container, a link list and its label.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in declaration
 * order and throws NullPointerException naming the first id that is absent. The root is cast to
 * ConstraintLayout unchecked. Every field is final and set once, so a binding stays tied to the
 * views it was built from.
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

public final class RecycelrDetailHeaderBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so any view class in the layout under this id binds without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyView;

  /**
   * A nested ConstraintLayout distinct from rootView; both the container and the list inside it,
   * linkList, are looked up by their own ids.
   */
  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final TextView links;

  private RecycelrDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull TextView commentCount, @NonNull TextView content,
      @NonNull View divider, @NonNull ImageView emptyView, @NonNull ConstraintLayout linkLayout,
      @NonNull RecyclerView linkList, @NonNull TextView links) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentCount = commentCount;
    this.content = content;
    this.divider = divider;
    this.emptyView = emptyView;
    this.linkLayout = linkLayout;
    this.linkList = linkList;
    this.links = links;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycelrDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header comes back detached and the caller must place it,
    // for example into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycelrDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycelr_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycelrDetailHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both content and links were missing, only content is
      // reported, because the block exits at the first null.
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the variable is a plain View, this lookup fails only when the id is absent, never
      // because of the view's type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkList;
      RecyclerView linkList = rootView.findViewById(id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.links;
      TextView links = rootView.findViewById(id);
      if (links == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RecycelrDetailHeaderBinding((ConstraintLayout) rootView, comment, commentCount,
          content, divider, emptyView, linkLayout, linkList, links);
    }
    // id is the id that failed, for example linkList when the seven lookups before it found views,
    // turned into its "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
