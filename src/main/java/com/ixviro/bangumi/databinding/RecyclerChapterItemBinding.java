/*
 * Binds the chapter text view of the recycler_chapter_item layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which looks up chapter by id. bind either returns
 * a binding holding the root and chapter, or throws a NullPointerException naming the missing id.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerChapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapter;

  private RecyclerChapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapter) {
    this.rootView = rootView;
    this.chapter = chapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerChapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chapter;
      TextView chapter = rootView.findViewById(id);
      if (chapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new RecyclerChapterItemBinding((RelativeLayout) rootView, chapter);
    }
    // getResourceName turns the numeric id back into its full name, such as
    // "com.ixviro.bangumi:id/chapter", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
