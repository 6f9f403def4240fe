/*
 * Binds the pandora_appwidget layout: a RelativeLayout root holding an empty-state FrameLayout, a
 * ListView and a logo ImageView. inflate and bind share one path, with bind checking widgetEmpty,
 * widgetList and widgetLogo in that order before building the holder. The first missing view ends
 * the search and is named in a NullPointerException.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

/**
 * 小部件样式
 */

public final class PandoraAppwidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout widgetEmpty;

  @NonNull
  public final ListView widgetList;

  @NonNull
  public final ImageView widgetLogo;

  private PandoraAppwidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout widgetEmpty, @NonNull ListView widgetList,
      @NonNull ImageView widgetLogo) {
    this.rootView = rootView;
    this.widgetEmpty = widgetEmpty;
    this.widgetList = widgetList;
    this.widgetLogo = widgetLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PandoraAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PandoraAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned and then added by hand. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pandora_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PandoraAppwidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was just found
    // missing.
    missingId: {
      id = R.id.widgetEmpty;
      FrameLayout widgetEmpty = rootView.findViewById(id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widgetList;
      ListView widgetList = rootView.findViewById(id);
      if (widgetList == null) {
        break missingId;
      }

      id = R.id.widgetLogo;
      ImageView widgetLogo = rootView.findViewById(id);
      if (widgetLogo == null) {
        break missingId;
      }

      return new PandoraAppwidgetBinding((RelativeLayout) rootView, widgetEmpty, widgetList,
          widgetLogo);
    }
    // Example: a layout that has widgetEmpty but lacks widgetList fails at the second check, and
    // the message carries the resource name of R.id.widgetList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
