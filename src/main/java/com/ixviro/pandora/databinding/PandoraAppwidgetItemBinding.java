/*
 * Binds one row of the pandora_appwidget_item layout: an icon ImageView and name and type
 * TextViews inside a RelativeLayout. The root is also exposed as widgetItem, so getRoot and
 * widgetItem return the same object. inflate and bind share one path that checks the three child
 * ids and throws NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

/**
 * 小部件条目样式
 */

public final class PandoraAppwidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetIcon;

  /**
   * The same object as rootView; bind fills it from the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout widgetItem;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final TextView widgetType;

  private PandoraAppwidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetIcon, @NonNull RelativeLayout widgetItem,
      @NonNull TextView widgetName, @NonNull TextView widgetType) {
    this.rootView = rootView;
    this.widgetIcon = widgetIcon;
    this.widgetItem = widgetItem;
    this.widgetName = widgetName;
    this.widgetType = widgetType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PandoraAppwidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PandoraAppwidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so the row root is what bind
    // receives.
    View root = inflater.inflate(R.layout.pandora_appwidget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PandoraAppwidgetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the id first lets the code after the block name this view if the lookup returns
      // null.
      id = R.id.widgetIcon;
      ImageView widgetIcon = rootView.findViewById(id);
      if (widgetIcon == null) {
        break missingId;
      }

      // widgetItem is the root, so it is taken by a cast and cannot be missing. id is left
      // unchanged here. A root that is not a RelativeLayout throws ClassCastException at this
      // point, before name and type are checked.
      RelativeLayout widgetItem = (RelativeLayout) rootView;

      id = R.id.widgetName;
      TextView widgetName = rootView.findViewById(id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widgetType;
      TextView widgetType = rootView.findViewById(id);
      if (widgetType == null) {
        break missingId;
      }

      return new PandoraAppwidgetItemBinding((RelativeLayout) rootView, widgetIcon, widgetItem,
          widgetName, widgetType);
    }
    // Example: with widgetName absent, id holds R.id.widgetName, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
