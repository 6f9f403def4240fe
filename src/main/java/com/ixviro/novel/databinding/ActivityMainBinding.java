/*
 * Binds the activity_main layout. inflate builds the view tree and passes it to bind, which looks
 * up the required go button by id and wraps it together with the root. A missing view makes bind
 * throw a NullPointerException naming the resource, so the layout and this class must keep their
 * ids in step.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.novel.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button go;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button go) {
    this.rootView = rootView;
    this.go = go;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and calls addView explicitly afterwards. When
    // attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, go);
    }
    // Each break leaves id at the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
