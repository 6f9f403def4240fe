/*
 * Maps the activity_setting layout onto seventeen typed child fields beneath a CoordinatorLayout
 * root: nine FrameLayouts and eight TextViews. Callers inflate the layout or pass an existing root
 * to bind, and bind searches the seventeen IDs in the alphabetical order of the field names. The
 * private constructor is called only after every lookup succeeds, so no instance holds a null
 * field. The binding keeps no other state and attaches no listeners.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout aboutLayout;

  /**
   * The eight fields ending in Btn are declared as TextView, so the views under those IDs may be
   * any TextView, including a Button, which extends TextView.
   */
  @NonNull
  public final TextView allowBtn;

  @NonNull
  public final TextView appBtn;

  @NonNull
  public final TextView autoBtn;

  /**
   * Found under R.id.browser_layout. This field, jumpLayout, playerLayout and videoLayout use
   * snake_case IDs, while the other fields' IDs are spelled like their names.
   */
  @NonNull
  public final FrameLayout browserLayout;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final FrameLayout feedbackLayout;

  @NonNull
  public final TextView innerBtn;

  @NonNull
  public final FrameLayout jumpLayout;

  @NonNull
  public final TextView manualBtn;

  @NonNull
  public final TextView outerBtn;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FrameLayout questionLayout;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final FrameLayout suggestLayout;

  @NonNull
  public final TextView systemBtn;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Parameter order matches the argument order in bind. Many parameters share a type, so swapping
   * two of the same type would still compile but bind the wrong views to the fields.
   */
  private ActivitySettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout aboutLayout, @NonNull TextView allowBtn, @NonNull TextView appBtn,
      @NonNull TextView autoBtn, @NonNull FrameLayout browserLayout,
      @NonNull FrameLayout downloadLayout, @NonNull FrameLayout feedbackLayout,
      @NonNull TextView innerBtn, @NonNull FrameLayout jumpLayout, @NonNull TextView manualBtn,
      @NonNull TextView outerBtn, @NonNull FrameLayout playerLayout,
      @NonNull FrameLayout questionLayout, @NonNull TextView stopBtn,
      @NonNull FrameLayout suggestLayout, @NonNull TextView systemBtn,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.allowBtn = allowBtn;
    this.appBtn = appBtn;
    this.autoBtn = autoBtn;
    this.browserLayout = browserLayout;
    this.downloadLayout = downloadLayout;
    this.feedbackLayout = feedbackLayout;
    this.innerBtn = innerBtn;
    this.jumpLayout = jumpLayout;
    this.manualBtn = manualBtn;
    this.outerBtn = outerBtn;
    this.playerLayout = playerLayout;
    this.questionLayout = questionLayout;
    this.stopBtn = stopBtn;
    this.suggestLayout = suggestLayout;
    this.systemBtn = systemBtn;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and with no layout parameters
    // generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root rather than parent, which bind needs
    // for its lookups and cast. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if every view through innerBtn resolves but jump_layout does not, id holds
    // R.id.jump_layout when the break fires, and the message names it. The eight later IDs, from
    // manualBtn to video_layout, are not searched.
    missingId: {
      id = R.id.aboutLayout;
      FrameLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.allowBtn;
      TextView allowBtn = rootView.findViewById(id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.appBtn;
      TextView appBtn = rootView.findViewById(id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.autoBtn;
      TextView autoBtn = rootView.findViewById(id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.browser_layout;
      FrameLayout browserLayout = rootView.findViewById(id);
      if (browserLayout == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      FrameLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      FrameLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.innerBtn;
      TextView innerBtn = rootView.findViewById(id);
      if (innerBtn == null) {
        break missingId;
      }

      id = R.id.jump_layout;
      FrameLayout jumpLayout = rootView.findViewById(id);
      if (jumpLayout == null) {
        break missingId;
      }

      id = R.id.manualBtn;
      TextView manualBtn = rootView.findViewById(id);
      if (manualBtn == null) {
        break missingId;
      }

      id = R.id.outerBtn;
      TextView outerBtn = rootView.findViewById(id);
      if (outerBtn == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      FrameLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      TextView stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.suggestLayout;
      FrameLayout suggestLayout = rootView.findViewById(id);
      if (suggestLayout == null) {
        break missingId;
      }

      id = R.id.systemBtn;
      TextView systemBtn = rootView.findViewById(id);
      if (systemBtn == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast then requires the root to be a
      // CoordinatorLayout, or it throws a ClassCastException.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, aboutLayout, allowBtn, appBtn,
          autoBtn, browserLayout, downloadLayout, feedbackLayout, innerBtn, jumpLayout, manualBtn,
          outerBtn, playerLayout, questionLayout, stopBtn, suggestLayout, systemBtn, videoLayout);
    }
    // The exception is a NullPointerException whose message carries the resource name in
    // package:type/entry form, which identifies the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
