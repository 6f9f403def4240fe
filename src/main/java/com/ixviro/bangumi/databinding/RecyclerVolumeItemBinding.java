/*
 * Binds a layout whose root is itself a TextView. Both fields refer to that one view, and there is
 * no child lookup by ID. inflate builds the view from the layout resource and passes it to bind,
 * which checks it, casts it and stores it twice.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class RecyclerVolumeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView volume;

  private RecyclerVolumeItemBinding(@NonNull TextView rootView, @NonNull TextView volume) {
    this.rootView = rootView;
    this.volume = volume;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVolumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.recycler_volume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVolumeItemBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because, with no findViewById call, nothing else would reject a
    // null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is also the volume view. A root that is not a TextView throws ClassCastException
    // here.
    TextView volume = (TextView) rootView;

    return new RecyclerVolumeItemBinding((TextView) rootView, volume);
  }
}
