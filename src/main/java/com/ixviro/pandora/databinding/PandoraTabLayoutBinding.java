/*
 * Binds the pandora_tab_layout: a ConstraintLayout root with four title TextViews for comic, news,
 * novel and video. Both inflate overloads finish in bind, which finds the four titles in that
 * order. It builds the holder only when all of them exist and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.pandora.R;

/**
 * tab菜单标题
 */

public final class PandoraTabLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as ConstraintLayout, so callers get the concrete type without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comicTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView videoTitle;

  private PandoraTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comicTitle,
      @NonNull TextView newsTitle, @NonNull TextView novelTitle, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.comicTitle = comicTitle;
    this.newsTitle = newsTitle;
    this.novelTitle = novelTitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PandoraTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PandoraTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root correct layout params and still
    // returns the root itself.
    View root = inflater.inflate(R.layout.pandora_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PandoraTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so the statement after the block can name whichever title was
    // missing.
    missingId: {
      id = R.id.comic_title;
      TextView comicTitle = rootView.findViewById(id);
      if (comicTitle == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.novel_title;
      TextView novelTitle = rootView.findViewById(id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PandoraTabLayoutBinding((ConstraintLayout) rootView, comicTitle, newsTitle,
          novelTitle, videoTitle);
    }
    // Example: if only video_title is missing, the first three checks pass, and the message
    // carries the resource name of R.id.video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
