/*
 * Binds the views of an enabled store entry card. inflate builds R.layout.recycler_store_item, and
 * bind resolves an add button with icon and label, plus the site logo, title and description. The
 * root CardView also serves as siteLayout, so changes made through either field affect the same
 * view. Callers can use the one-argument inflate for a detached row or pass a parent to get its
 * layout params.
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
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class RecyclerStoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ScaleRatioCardView addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final CardView siteLayout;

  @NonNull
  public final ImageView siteLogo;

  @NonNull
  public final TextView siteTitle;

  private RecyclerStoreItemBinding(@NonNull CardView rootView,
      @NonNull ScaleRatioCardView addButton, @NonNull ImageView addIcon, @NonNull TextView addTv,
      @NonNull TextView siteDesc, @NonNull CardView siteLayout, @NonNull ImageView siteLogo,
      @NonNull TextView siteTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.addTv = addTv;
    this.siteDesc = siteDesc;
    this.siteLayout = siteLayout;
    this.siteLogo = siteLogo;
    this.siteTitle = siteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means bind always receives the
    // layout root; when attachToParent is true parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.recycler_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStoreItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    int id;
    missingId: {
      // Six findViewById calls run in order addButton, addIcon, addTv, siteDesc, siteLogo,
      // siteTitle; a miss at addTv, say, leaves id at R.id.addTv and skips the rest.
      id = R.id.addButton;
      ScaleRatioCardView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addTv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step never changes id or leaves the block.
      CardView siteLayout = (CardView) rootView;

      id = R.id.siteLogo;
      ImageView siteLogo = rootView.findViewById(id);
      if (siteLogo == null) {
        break missingId;
      }

      id = R.id.siteTitle;
      TextView siteTitle = rootView.findViewById(id);
      if (siteTitle == null) {
        break missingId;
      }

      return new RecyclerStoreItemBinding((CardView) rootView, addButton, addIcon, addTv, siteDesc,
          siteLayout, siteLogo, siteTitle);
    }
    // Reached only by a break; the resource name of the last assigned id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
