/*
 * Inflates or wraps the recycler_subject_ep layout, exposing epName and epTv plus the LinearLayout
 * root under the extra name item. It matches RecyclerSubjectEp2Binding field for field and differs
 * only in the layout resource it inflates. bind checks epName and then epTv and throws a
 * NullPointerException naming the first id not found, so no field is null on a built instance.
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

public final class RecyclerSubjectEpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView epName;

  @NonNull
  public final TextView epTv;

  /**
   * This is the same reference as rootView; bind fills it with a cast of the root rather than an
   * id lookup.
   */
  @NonNull
  public final LinearLayout item;

  private RecyclerSubjectEpBinding(@NonNull LinearLayout rootView, @NonNull TextView epName,
      @NonNull TextView epTv, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.epName = epName;
    this.epTv = epTv;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubjectEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubjectEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_subject_ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubjectEpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.epName;
      TextView epName = rootView.findViewById(id);
      if (epName == null) {
        break missingId;
      }

      id = R.id.epTv;
      TextView epTv = rootView.findViewById(id);
      if (epTv == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      return new RecyclerSubjectEpBinding((LinearLayout) rootView, epName, epTv, item);
    }
    // getResourceName yields the "package:id/entry" form. For example, a missing epTv with epName
    // present gives a message ending in ":id/epTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
