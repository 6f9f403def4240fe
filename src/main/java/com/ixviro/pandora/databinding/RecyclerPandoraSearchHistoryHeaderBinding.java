/*
 * Holds the inflated recycler_pandora_search_history_header layout: a FrameLayout root and one
 * text view, historyClear, found under the id history_clear. Both inflate overloads end in bind,
 * which fails with a NullPointerException naming that id when the view is absent.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

public final class RecyclerPandoraSearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView historyClear;

  private RecyclerPandoraSearchHistoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView historyClear) {
    this.rootView = rootView;
    this.historyClear = historyClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's root for bind. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_pandora_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPandoraSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The field name historyClear differs from the id history_clear, so a text search for one
      // will not find the other.
      id = R.id.history_clear;
      TextView historyClear = rootView.findViewById(id);
      if (historyClear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new RecyclerPandoraSearchHistoryHeaderBinding((FrameLayout) rootView, historyClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
