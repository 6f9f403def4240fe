/*
 * Wraps the bgm_slider_item layout, a RelativeLayout root holding the sliderTitle text and the
 * sliderView image, in one object with non-null fields. Both inflate overloads funnel into bind,
 * which searches the two ids in order and fails with the name of the first one that is absent.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;

public final class BgmSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sliderTitle;

  @NonNull
  public final ImageView sliderView;

  private BgmSliderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView sliderTitle,
      @NonNull ImageView sliderView) {
    this.rootView = rootView;
    this.sliderTitle = sliderTitle;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate(inflater, null, false): there is no parent, so no layout params come
   * from a container and nothing is attached.
   */
  @NonNull
  public static BgmSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgmSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root, never parent, which is
    // what bind expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bgm_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgmSliderItemBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it identifies the lookup that came back null.
    int id;
    missingId: {
      id = R.id.sliderTitle;
      TextView sliderTitle = rootView.findViewById(id);
      if (sliderTitle == null) {
        break missingId;
      }

      id = R.id.sliderView;
      ImageView sliderView = rootView.findViewById(id);
      if (sliderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new BgmSliderItemBinding((RelativeLayout) rootView, sliderTitle, sliderView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
