/*
 * Binds the views of the video_layout_advanced layout to typed final fields, so player code can
 * reach each control without doing its own lookups. Both inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each required id in a fixed order, casts each result to its
 * widget type and passes them all to the private constructor. The first missing id aborts binding
 * with a NullPointerException naming that id, so an instance exists only when every field refers
 * to a real view under the same root.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutAdvancedBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts it to ConstraintLayout only at the very end, so a
   * layout with a different root type passes every id check and then fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView link;

  /**
   * loading and start use widget classes from the moe.codeest.enviews library rather than platform
   * views. The layout must declare those exact classes for the casts in bind to succeed.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView speed;

  @NonNull
  public final TextView speed075;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed125;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final FrameLayout speedLayout;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView web;

  /**
   * Private, so bind is the only way to create an instance. It stores references and does no
   * checks of its own, relying on bind having already rejected every null lookup.
   */
  private VideoLayoutAdvancedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView link, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView speed, @NonNull TextView speed075, @NonNull TextView speed1,
      @NonNull TextView speed125, @NonNull TextView speed15, @NonNull TextView speed2,
      @NonNull FrameLayout speedLayout, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView tip,
      @NonNull TextView title, @NonNull TextView total, @NonNull ImageView web) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.link = link;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.speed = speed;
    this.speed075 = speed075;
    this.speed1 = speed1;
    this.speed125 = speed125;
    this.speed15 = speed15;
    this.speed2 = speed2;
    this.speedLayout = speedLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.tip = tip;
    this.title = title;
    this.total = total;
    this.web = web;
  }

  /**
   * Returns the same root the binding was built from, typed as ConstraintLayout, so callers can
   * set it as content or add it to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone view: a null parent supplies no layout params, and nothing is
   * attached.
   */
  @NonNull
  public static VideoLayoutAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call below throws.
   */
  @NonNull
  public static VideoLayoutAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the inflated layout, and bind needs the layout's own root to cast and search. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.video_layout_advanced, parent, false);
    // Attaching happens after inflation but before bind. A missing id therefore still throws after
    // the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere. Each findViewById searches the root and all of its
   * descendants.
   */
  @NonNull
  public static VideoLayoutAdvancedBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id in "id".
    int id;
    // Each assignment to id comes right before its lookup, so at any break id holds exactly the id
    // that failed. The code after the block runs only on failure, because a complete pass returns
    // from inside it.
    missingId: {
      id = R.id.back;
      // A view that has this id but a different class throws ClassCastException here, not the
      // missing-view NullPointerException.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = (ImageView) rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.speed;
      ImageView speed = (ImageView) rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed075;
      TextView speed075 = (TextView) rootView.findViewById(id);
      if (speed075 == null) {
        break missingId;
      }

      id = R.id.speed1;
      TextView speed1 = (TextView) rootView.findViewById(id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed125;
      TextView speed125 = (TextView) rootView.findViewById(id);
      if (speed125 == null) {
        break missingId;
      }

      id = R.id.speed15;
      TextView speed15 = (TextView) rootView.findViewById(id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed2;
      TextView speed2 = (TextView) rootView.findViewById(id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      FrameLayout speedLayout = (FrameLayout) rootView.findViewById(id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = (ENPlayView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.web;
      ImageView web = (ImageView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens here, after all id checks.
      return new VideoLayoutAdvancedBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, link, loading, lockScreen,
          progress, smallClose, speed, speed075, speed1, speed125, speed15, speed2, speedLayout,
          start, surfaceContainer, thumb, tip, title, total, web);
    }
    // Example: if back and backTiny are found but bottom_progressbar is not, id still holds
    // R.id.bottom_progressbar. getResourceName turns it into a name of the form
    // package:id/bottom_progressbar, which the message appends after "Missing required view with
    // ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
