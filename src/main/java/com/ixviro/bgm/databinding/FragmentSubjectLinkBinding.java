/*
 * Holds typed references to the six children of the fragment_subject_link layout: two images, a
 * progress bar, its card container, a list and a title. inflate builds the tree and passes it to
 * bind. bind resolves each child in declaration order and throws NullPointerException naming the
 * first id it cannot find. The root is cast to ConstraintLayout without a check. All fields are
 * final and set once in the private constructor, so a binding always refers to the views it was
 * built from.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class FragmentSubjectLinkBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView holder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private FragmentSubjectLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView holder, @NonNull ProgressBar progressBar,
      @NonNull CardView progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.holder = holder;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_subject_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectLinkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.holder;
      ImageView holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      // The progress bar and its CardView are looked up separately, so the layout must give both
      // their own ids even if one contains the other.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      CardView progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The last lookup; if only this id is missing, the message names title after the five
      // earlier views were all found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentSubjectLinkBinding((ConstraintLayout) rootView, close, holder, progressBar,
          progressLayout, recyclerView, title);
    }
    // id is the first id that returned null, turned into its "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
