/*
 * Binds the views of one search-result card. inflate creates R.layout.recycler_pandora_search_item
 * and passes its root to bind, which looks up six child views by id and wraps them with the root
 * CardView in an immutable holder. Callers reach the cover, title, author, status and description
 * views through the public fields instead of repeated findViewById calls. Any missing view makes
 * bind throw, so a holder only ever exists with every field set.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerPandoraSearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acgAuthor;

  @NonNull
  public final ImageView acgCover;

  @NonNull
  public final TextView acgDesc;

  @NonNull
  public final TextView acgStatus;

  @NonNull
  public final TextView acgTitle;

  @NonNull
  public final RelativeLayout acgTitleLayout;

  private RecyclerPandoraSearchItemBinding(@NonNull CardView rootView,
      @NonNull TextView acgAuthor, @NonNull ImageView acgCover, @NonNull TextView acgDesc,
      @NonNull TextView acgStatus, @NonNull TextView acgTitle,
      @NonNull RelativeLayout acgTitleLayout) {
    this.rootView = rootView;
    this.acgAuthor = acgAuthor;
    this.acgCover = acgCover;
    this.acgDesc = acgDesc;
    this.acgStatus = acgStatus;
    this.acgTitle = acgTitle;
    this.acgTitleLayout = acgTitleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPandoraSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPandoraSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_pandora_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPandoraSearchItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if acgAuthor and acgCover exist but
      // acgDesc does not, id is left at R.id.acgDesc and the message names that view.
      id = R.id.acgAuthor;
      TextView acgAuthor = rootView.findViewById(id);
      if (acgAuthor == null) {
        break missingId;
      }

      id = R.id.acgCover;
      ImageView acgCover = rootView.findViewById(id);
      if (acgCover == null) {
        break missingId;
      }

      id = R.id.acgDesc;
      TextView acgDesc = rootView.findViewById(id);
      if (acgDesc == null) {
        break missingId;
      }

      id = R.id.acgStatus;
      TextView acgStatus = rootView.findViewById(id);
      if (acgStatus == null) {
        break missingId;
      }

      id = R.id.acgTitle;
      TextView acgTitle = rootView.findViewById(id);
      if (acgTitle == null) {
        break missingId;
      }

      id = R.id.acgTitleLayout;
      RelativeLayout acgTitleLayout = rootView.findViewById(id);
      if (acgTitleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new RecyclerPandoraSearchItemBinding((CardView) rootView, acgAuthor, acgCover, acgDesc,
          acgStatus, acgTitle, acgTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
