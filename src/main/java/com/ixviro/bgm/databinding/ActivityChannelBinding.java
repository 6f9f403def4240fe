/*
 * Binds the channel screen's layout: three lists, the title, the back button, the refresh
 * container and the tag group, all found by id under a LinearLayout root. Both inflate overloads
 * create the tree and end in bind. bind either returns a binding whose seven references are all
 * non-null or throws for the first view it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.bgm.ui.widgets.BgmTagGroup;

/**
 * A channel page, R.layout.activity_channel: hot subjects, blogs, topics and tags under a title that switches the channel.
 */
public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView blogList;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final BgmTagGroup tagGroup;

  @NonNull
  public final RecyclerView topicList;

  private ActivityChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RecyclerView blogList, @NonNull TextView channelTitle, @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout swipeLayout, @NonNull BgmTagGroup tagGroup, @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.back = back;
    this.blogList = blogList;
    this.channelTitle = channelTitle;
    this.itemList = itemList;
    this.swipeLayout = swipeLayout;
    this.tagGroup = tagGroup;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout and not the parent. The parent, if
    // any, only supplies layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw after it. Because id is
    // reassigned before each lookup, it always names the one that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Lookups follow the order back, blogList, channelTitle, itemList, swipeLayout, tagGroup,
      // topicList. If blogList and topicList were both missing, only blogList would be reported.
      id = R.id.blogList;
      RecyclerView blogList = rootView.findViewById(id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      BgmTagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.topicList;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      return new ActivityChannelBinding((LinearLayout) rootView, back, blogList, channelTitle, itemList, swipeLayout, tagGroup, topicList);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // "id/tagGroup", and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
