/*
 * Binds the activity_novel_web layout, whose root is a CoordinatorLayout. The root holds a
 * NovelLoginWebView, an originLink image, a progress bar, a title and a toolbar. inflate always
 * ends in bind, which looks up the five views in a fixed order and hands them to the private
 * constructor. A missing view stops the chain, and its resource name is placed in a
 * NullPointerException, so callers never get a binding with a null field.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.novel.R;
import com.ixviro.novel.ui.widgets.NovelLoginWebView;

public final class ActivityNovelWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NovelLoginWebView h5Web;

  @NonNull
  public final ImageView originLink;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNovelWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NovelLoginWebView h5Web, @NonNull ImageView originLink,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.h5Web = h5Web;
    this.originLink = originLink;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to inflate only so layout parameters can be resolved. Attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_novel_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks ids in the same order as the fields. The first failure wins, so with several views
      // missing, only h5Web's name would be reported if it is absent.
      id = R.id.h5Web;
      NovelLoginWebView h5Web = rootView.findViewById(id);
      if (h5Web == null) {
        break missingId;
      }

      id = R.id.originLink;
      ImageView originLink = rootView.findViewById(id);
      if (originLink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The title id is a plain name and may collide with other layouts. Lookup still works
      // because findViewById searches only below rootView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout at the end, after all five lookups have passed.
      return new ActivityNovelWebBinding((CoordinatorLayout) rootView, h5Web, originLink,
          progressBar, title, toolbar);
    }
    // Fetches the name only on failure, keeping the resource lookup off the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
