/*
 * Binds recycler_novel_chapter_item: a LinearLayout root holding one TextView, bookChapterName.
 * Inflating through either overload ends in bind, which returns a wrapper only when that text view
 * exists under the root and otherwise throws with its resource name.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.novel.R;

public final class RecyclerNovelChapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookChapterName;

  private RecyclerNovelChapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookChapterName) {
    this.rootView = rootView;
    this.bookChapterName = bookChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNovelChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand only when attachToParent is true;
   * passing true with a null parent fails at addView.
   */
  @NonNull
  public static RecyclerNovelChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_novel_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNovelChapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.book_chapter_name;
      // Searches the root and its descendants, and returns null when no view carries this id.
      TextView bookChapterName = rootView.findViewById(id);
      if (bookChapterName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type.
      return new RecyclerNovelChapterItemBinding((LinearLayout) rootView, bookChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
