/*
 * Gives the blog entry screen typed access to the seven views of its layout. bind looks each id up
 * in turn under a CoordinatorLayout root and throws as soon as one is missing, while both inflate
 * overloads create the tree and pass it to bind. The constructor is private, so every binding
 * comes from bind complete.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixviro.liblist.RefreshRecyclerView;

/**
 * A blog entry, R.layout.activity_blog_detail: the collapsing title with its author and date, and the content list.
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  private ActivityBlogDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView dateTv, @NonNull RefreshRecyclerView refreshLayout, @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView userIcon, @NonNull LinearLayout userLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_ attributes, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's root. When asked, attaching
    // follows as a separate addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When userIcon is absent, the break leaves id at
    // R.id.userIcon, and the lookups of userLayout and userName never run.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a CoordinatorLayout.
      return new ActivityBlogDetailBinding((CoordinatorLayout) rootView, dateTv, refreshLayout, toolbar, toolbarLayout, userIcon, userLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
