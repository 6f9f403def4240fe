/*
 * Holds the inflated recycler_collection_list_item layout: a ConstraintLayout root and six
 * children. The children are the cardLayout card, the cover and more images, and the date,
 * subTitle and title texts. Both inflate overloads hand the new tree to bind, which looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. Otherwise bind
 * builds a holder whose final fields stay tied to that tree. None of the children is the root
 * itself, so all six need a lookup.
 */
package com.ixviro.pandora.databinding;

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

import com.ixviro.pandora.R;

public final class RecyclerCollectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private RecyclerCollectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLayout, @NonNull ImageView cover, @NonNull TextView date,
      @NonNull ImageView more, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cover = cover;
    this.date = date;
    this.more = more;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container resolves layout parameters and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root for bind, and it is added to parent
    // only on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardLayout;
      // findViewById searches the whole tree under rootView, including the root itself. A view
      // found under the id but of another type fails the assignment with ClassCastException.
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after all six children are
      // found.
      return new RecyclerCollectionListItemBinding((ConstraintLayout) rootView, cardLayout, cover,
          date, more, subTitle, title);
    }
    // id holds whichever lookup failed. If cardLayout, cover and date are found but more is not,
    // the message ends with more's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
