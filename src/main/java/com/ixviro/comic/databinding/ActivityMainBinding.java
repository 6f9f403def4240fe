/*
 * Binds the activity_main layout to typed public fields: a ConstraintLayout root holding two
 * buttons, a text view and an image view. inflate creates the tree and delegates to bind, which
 * searches the root's hierarchy for each id in turn. The first lookup that returns null stops the
 * search, and its resource name goes into the thrown exception. So the error names exactly one id,
 * even when several views are missing.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exec;

  @NonNull
  public final Button go;

  @NonNull
  public final TextView j2v8;

  @NonNull
  public final ImageView sample;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button exec,
      @NonNull Button go, @NonNull TextView j2v8, @NonNull ImageView sample) {
    this.rootView = rootView;
    this.exec = exec;
    this.go = go;
    this.j2v8 = j2v8;
    this.sample = sample;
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
    // attach is always false here. The optional addView below does the attaching, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.exec;
      Button exec = rootView.findViewById(id);
      if (exec == null) {
        break missingId;
      }

      id = R.id.go;
      Button go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.j2v8;
      TextView j2v8 = rootView.findViewById(id);
      if (j2v8 == null) {
        break missingId;
      }

      id = R.id.sample;
      ImageView sample = rootView.findViewById(id);
      if (sample == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root must be a ConstraintLayout
      // for the cast to pass.
      return new ActivityMainBinding((ConstraintLayout) rootView, exec, go, j2v8, sample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
