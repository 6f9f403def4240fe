/*
 * Binds the views of one search-history row layout to typed fields. inflate builds
 * R.layout.recycler_pandora_search_history_item and hands its root to bind, which finds the single
 * required title TextView and returns an immutable holder, or throws if that view is absent. The
 * root must be a RelativeLayout and is exposed twice, through getRoot and through itemLayout,
 * because bind casts the root instead of looking it up.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerPandoraSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private RecyclerPandoraSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params and returns the
    // layout's own root, not parent, which is what bind needs; attaching is a separate addView, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_pandora_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryItemBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view for the error message.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new RecyclerPandoraSearchHistoryItemBinding((RelativeLayout) rootView, itemLayout,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
