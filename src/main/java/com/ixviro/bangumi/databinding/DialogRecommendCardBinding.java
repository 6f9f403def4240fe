/*
 * Binds the dialog_recommend_card layout, a LinearLayout holding six ImageViews named circle,
 * link, more, qq, weibo and weixin, to public final fields. Callers obtain an instance through
 * either inflate overload or through bind directly, and every path ends in bind. bind resolves the
 * six views in that order and throws a NullPointerException naming the first missing ID. The class
 * attaches no listeners to the images; it only exposes them.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class DialogRecommendCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weixin;

  /**
   * Private, so every instance comes from bind with all six images already found under rootView.
   */
  private DialogRecommendCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView link, @NonNull ImageView more, @NonNull ImageView qq,
      @NonNull ImageView weibo, @NonNull ImageView weixin) {
    this.rootView = rootView;
    this.circle = circle;
    this.link = link;
    this.more = more;
    this.qq = qq;
    this.weibo = weibo;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attachment; when attachToParent is true the root is
    // added after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_recommend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failing lookup. Example: if qq is missing, circle, link and more
    // are found, weibo and weixin are never searched, and the message reports qq.
    missingId: {
      id = R.id.circle;
      ImageView circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = rootView.findViewById(id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = rootView.findViewById(id);
      if (weixin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException once
      // all six lookups pass.
      return new DialogRecommendCardBinding((LinearLayout) rootView, circle, link, more, qq, weibo,
          weixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
