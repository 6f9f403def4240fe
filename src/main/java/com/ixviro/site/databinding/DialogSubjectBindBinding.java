/*
 * Binds the views of a dialog rooted in a LinearLayout: a bind text, a close icon, an editable
 * homeId field and two text labels. bind resolves all five children by id and either returns a
 * fully populated instance or throws, so callers can use the fields without null checks.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.site.R;

public final class DialogSubjectBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with the static bind method. Java keeps fields and methods apart, so
   * binding.bind reads this view while bind(view) calls the method.
   */
  @NonNull
  public final TextView bind;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText homeId;

  @NonNull
  public final TextView homeKey;

  @NonNull
  public final TextView homeName;

  private DialogSubjectBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bind,
      @NonNull ImageView closeIv, @NonNull EditText homeId, @NonNull TextView homeKey,
      @NonNull TextView homeName) {
    this.rootView = rootView;
    this.bind = bind;
    this.closeIv = closeIv;
    this.homeId = homeId;
    this.homeKey = homeKey;
    this.homeName = homeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps the returned root equal to the inflated
    // layout, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_subject_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectBindBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break the code below reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.bind;
      TextView bind = rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.homeId;
      EditText homeId = rootView.findViewById(id);
      if (homeId == null) {
        break missingId;
      }

      id = R.id.homeKey;
      TextView homeKey = rootView.findViewById(id);
      if (homeKey == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = rootView.findViewById(id);
      if (homeName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the top element of the layout to be a LinearLayout.
      return new DialogSubjectBindBinding((LinearLayout) rootView, bind, closeIv, homeId, homeKey,
          homeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
