/*
 * Wraps the recycler_account_history_blank_item layout, whose root is itself a TextView, and binds
 * that root as title. inflate builds the view and bind casts it, so no child lookup is made and
 * none can fail.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerAccountHistoryBlankItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private RecyclerAccountHistoryBlankItemBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAccountHistoryBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAccountHistoryBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_account_history_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAccountHistoryBlankItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull parameter at run time, so a null root fails here with the message
    // "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException, and title and getRoot return the
    // same object.
    TextView title = (TextView) rootView;

    return new RecyclerAccountHistoryBlankItemBinding((TextView) rootView, title);
  }
}
