/*
 * Inflates the slider_image_item layout and binds its title text view and image view under a
 * RelativeLayout root. Both inflate methods end in bind, which returns a binding only when both
 * views exist and otherwise throws a NullPointerException naming the missing one.
 */
package com.ixviro.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.today.R;

public final class SliderImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sliderTitle;

  @NonNull
  public final ImageView sliderView;

  private SliderImageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView sliderTitle,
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

  @NonNull
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached by hand next, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderImageItemBinding bind(@NonNull View rootView) {
    int id;
    // sliderTitle is checked first, so if both views are absent the exception names sliderTitle;
    // id keeps the last attempted ID for the message.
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

      // A root other than RelativeLayout fails this cast with ClassCastException.
      return new SliderImageItemBinding((RelativeLayout) rootView, sliderTitle, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
