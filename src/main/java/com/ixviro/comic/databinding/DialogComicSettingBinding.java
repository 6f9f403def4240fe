/*
 * Turns the inflated dialog_comic_setting tree into one object whose public fields reach its
 * thirteen child views. Those views include three mode layouts with their icons, four text buttons
 * and a brightness row with a ReaderSeekBar. The only way to build an instance is bind, either
 * directly on an existing root or through inflate. bind checks the ids one after another and
 * throws as soon as one is absent, so a fully built instance never holds a null field. The fields
 * are final and set once in the private constructor.
 */
package com.ixviro.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.comic.R;
import com.ixviro.libarch.ui.widgets.ReaderSeekBar;

public final class DialogComicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allowBtn;

  @NonNull
  public final ImageView comicLeftIv;

  @NonNull
  public final LinearLayout comicModeLeftLayout;

  @NonNull
  public final LinearLayout comicModeRightLayout;

  @NonNull
  public final LinearLayout comicModeVerLayout;

  @NonNull
  public final ImageView comicRightIv;

  @NonNull
  public final ImageView comicVerIv;

  @NonNull
  public final TextView horBtn;

  @NonNull
  public final TextView settingBrightness;

  /**
   * The type comes from the com.ixviro.libarch widgets package rather than the platform. The view
   * found under setting_brightness_seekbar must be that class or a subclass.
   */
  @NonNull
  public final ReaderSeekBar settingBrightnessSeekbar;

  @NonNull
  public final TextView settingSystemBrightness;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final TextView verBtn;

  /**
   * This constructor is private, so bind is the only caller. It receives the views only after
   * every lookup has succeeded.
   */
  private DialogComicSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView allowBtn,
      @NonNull ImageView comicLeftIv, @NonNull LinearLayout comicModeLeftLayout,
      @NonNull LinearLayout comicModeRightLayout, @NonNull LinearLayout comicModeVerLayout,
      @NonNull ImageView comicRightIv, @NonNull ImageView comicVerIv, @NonNull TextView horBtn,
      @NonNull TextView settingBrightness, @NonNull ReaderSeekBar settingBrightnessSeekbar,
      @NonNull TextView settingSystemBrightness, @NonNull TextView stopBtn,
      @NonNull TextView verBtn) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.comicLeftIv = comicLeftIv;
    this.comicModeLeftLayout = comicModeLeftLayout;
    this.comicModeRightLayout = comicModeRightLayout;
    this.comicModeVerLayout = comicModeVerLayout;
    this.comicRightIv = comicRightIv;
    this.comicVerIv = comicVerIv;
    this.horBtn = horBtn;
    this.settingBrightness = settingBrightness;
    this.settingBrightnessSeekbar = settingBrightnessSeekbar;
    this.settingSystemBrightness = settingSystemBrightness;
    this.stopBtn = stopBtn;
    this.verBtn = verBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach off, then attached by hand when requested. The parent still
    // gives the root its layout parameters, and a true attachToParent with a null parent cannot
    // work.
    View root = inflater.inflate(R.layout.dialog_comic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComicSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. For example, if comic_ver_iv and
      // verBtn are both missing, the lookup stops at comic_ver_iv, the seventh check, and verBtn,
      // the last, is never tried.
      id = R.id.allowBtn;
      TextView allowBtn = rootView.findViewById(id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.comic_left_iv;
      ImageView comicLeftIv = rootView.findViewById(id);
      if (comicLeftIv == null) {
        break missingId;
      }

      id = R.id.comic_mode_left_layout;
      LinearLayout comicModeLeftLayout = rootView.findViewById(id);
      if (comicModeLeftLayout == null) {
        break missingId;
      }

      id = R.id.comic_mode_right_layout;
      LinearLayout comicModeRightLayout = rootView.findViewById(id);
      if (comicModeRightLayout == null) {
        break missingId;
      }

      id = R.id.comic_mode_ver_layout;
      LinearLayout comicModeVerLayout = rootView.findViewById(id);
      if (comicModeVerLayout == null) {
        break missingId;
      }

      id = R.id.comic_right_iv;
      ImageView comicRightIv = rootView.findViewById(id);
      if (comicRightIv == null) {
        break missingId;
      }

      id = R.id.comic_ver_iv;
      ImageView comicVerIv = rootView.findViewById(id);
      if (comicVerIv == null) {
        break missingId;
      }

      id = R.id.horBtn;
      TextView horBtn = rootView.findViewById(id);
      if (horBtn == null) {
        break missingId;
      }

      id = R.id.setting_brightness;
      TextView settingBrightness = rootView.findViewById(id);
      if (settingBrightness == null) {
        break missingId;
      }

      id = R.id.setting_brightness_seekbar;
      // findViewById is generic, so assigning its result here inserts a cast. A view with this id
      // of an unrelated type throws ClassCastException instead of the missing-view error.
      ReaderSeekBar settingBrightnessSeekbar = rootView.findViewById(id);
      if (settingBrightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.setting_system_brightness;
      TextView settingSystemBrightness = rootView.findViewById(id);
      if (settingSystemBrightness == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      TextView stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.verBtn;
      TextView verBtn = rootView.findViewById(id);
      if (verBtn == null) {
        break missingId;
      }

      // The cast on rootView requires the layout's root to be a LinearLayout. A different root
      // type fails here only after all thirteen lookups have passed.
      return new DialogComicSettingBinding((LinearLayout) rootView, allowBtn, comicLeftIv,
          comicModeLeftLayout, comicModeRightLayout, comicModeVerLayout, comicRightIv, comicVerIv,
          horBtn, settingBrightness, settingBrightnessSeekbar, settingSystemBrightness, stopBtn,
          verBtn);
    }
    // Only the last id assigned before the break reaches this line. getResourceName turns that id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
