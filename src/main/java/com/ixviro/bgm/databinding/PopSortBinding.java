/*
 * Holds typed references to the three sort options in the pop_sort layout, which has a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind looks up sortDate,
 * sortName and sortRank in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class PopSortBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortDate;

  @NonNull
  public final TextView sortName;

  @NonNull
  public final TextView sortRank;

  private PopSortBinding(@NonNull LinearLayout rootView, @NonNull TextView sortDate,
      @NonNull TextView sortName, @NonNull TextView sortRank) {
    this.rootView = rootView;
    this.sortDate = sortDate;
    this.sortName = sortName;
    this.sortRank = sortRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is returned detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The reported id follows this order: with only sortRank missing, the message names sortRank
      // after the other two lookups succeed.
      id = R.id.sortDate;
      TextView sortDate = rootView.findViewById(id);
      if (sortDate == null) {
        break missingId;
      }

      id = R.id.sortName;
      TextView sortName = rootView.findViewById(id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sortRank;
      TextView sortRank = rootView.findViewById(id);
      if (sortRank == null) {
        break missingId;
      }

      // Only reached when all three lookups return views. A root of another type throws
      // ClassCastException.
      return new PopSortBinding((LinearLayout) rootView, sortDate, sortName, sortRank);
    }
    // id holds the failed step's id, shown in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
