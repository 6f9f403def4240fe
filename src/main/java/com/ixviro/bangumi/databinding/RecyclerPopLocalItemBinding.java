/*
 * Binds a LinearLayout root to a flag image and a text view. Both inflate overloads build the tree
 * from the layout resource and route it through bind. bind finds the two children by ID, casts the
 * root and stores everything in final public fields. If either child is absent, bind throws and no
 * instance is made.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerPopLocalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView localeFlag;

  @NonNull
  public final TextView localeTv;

  private RecyclerPopLocalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView localeFlag, @NonNull TextView localeTv) {
    this.rootView = rootView;
    this.localeFlag = localeFlag;
    this.localeTv = localeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopLocalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated against any container and
    // it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.recycler_pop_local_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopLocalItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // localeFlag is checked before localeTv. If both are missing, only localeFlag is named,
    // because the first break ends the search.
    missingId: {
      id = R.id.localeFlag;
      ImageView localeFlag = rootView.findViewById(id);
      if (localeFlag == null) {
        break missingId;
      }

      id = R.id.localeTv;
      TextView localeTv = rootView.findViewById(id);
      if (localeTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, so a wrong root type throws
      // ClassCastException only after both children were found.
      return new RecyclerPopLocalItemBinding((LinearLayout) rootView, localeFlag, localeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
