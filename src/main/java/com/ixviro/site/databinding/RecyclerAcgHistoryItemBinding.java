/*
 * Binds one history list entry laid out in a FrameLayout: a cover image, a ScaleRatioCardView
 * container, and title and type text views. bind looks up the four children by id in declared
 * order. The typed public fields then let callers fill in the entry without further lookups or
 * casts.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.site.R;

public final class RecyclerAcgHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView historyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private RecyclerAcgHistoryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView historyLayout, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.cover = cover;
    this.historyLayout = historyLayout;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAcgHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAcgHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when attachToParent is true, so a
    // null parent must be paired with false.
    View root = inflater.inflate(R.layout.recycler_acg_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAcgHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The resource id uses an underscore (history_layout), unlike the field name.
      id = R.id.history_layout;
      ScaleRatioCardView historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new RecyclerAcgHistoryItemBinding((FrameLayout) rootView, cover, historyLayout, title,
          type);
    }
    // If title is absent, for example, id is R.id.title here and the message names that entry;
    // cover and history_layout were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
