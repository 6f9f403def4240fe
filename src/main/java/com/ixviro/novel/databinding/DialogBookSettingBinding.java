/*
 * Binds the dialog_book_setting layout, whose root is a LinearLayout. The layout holds brightness
 * controls, font size controls, horizontal, vertical, turning-page and nope options, and six theme
 * swatches. inflate always calls bind, which checks sixteen ids one after another. It builds the
 * binding only when all of them are present, so every public field is non-null for the life of the
 * object. The first id found missing is turned into a resource name and thrown in a
 * NullPointerException. Adding a control therefore means changing the field list, the constructor,
 * the lookup chain and the final call together.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ReaderSeekBar;
import com.ixviro.novel.R;

public final class DialogBookSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is a TextView distinct from the seek bar below. The label and the slider are found under
   * separate ids.
   */
  @NonNull
  public final TextView settingBrightness;

  /**
   * Comes from the libarch module's widget package rather than the platform. The layout must
   * declare that exact class, or the typed lookup fails.
   */
  @NonNull
  public final ReaderSeekBar settingBrightnessSeekbar;

  @NonNull
  public final TextView settingFontAdd;

  /**
   * Sits between the add and sub views in field order, but the layout decides where each of the
   * three is drawn.
   */
  @NonNull
  public final TextView settingFontSize;

  @NonNull
  public final TextView settingFontSub;

  @NonNull
  public final TextView settingHorizontal;

  /**
   * Uses the name as declared, with the id setting_nope.
   */
  @NonNull
  public final TextView settingNope;

  /**
   * Is kept separate from settingBrightness, with its own id setting_system_brightness.
   */
  @NonNull
  public final TextView settingSystemBrightness;

  /**
   * Is one of six FrameLayout swatches that share a type and differ only by id. The lookups
   * therefore cannot catch two of them being swapped.
   */
  @NonNull
  public final FrameLayout settingThemeLightcyan;

  @NonNull
  public final FrameLayout settingThemeNight;

  @NonNull
  public final FrameLayout settingThemePalegreen;

  @NonNull
  public final FrameLayout settingThemePlum;

  @NonNull
  public final FrameLayout settingThemeWheat;

  @NonNull
  public final FrameLayout settingThemeWhite;

  @NonNull
  public final TextView settingTurningPage;

  @NonNull
  public final TextView settingVertical;

  /**
   * Takes sixteen views positionally, and many share a type: nine TextViews and six FrameLayouts.
   * Reordering arguments in the final call would compile yet bind, for example, the font add and
   * font sub views to each other's fields.
   */
  private DialogBookSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingBrightness, @NonNull ReaderSeekBar settingBrightnessSeekbar,
      @NonNull TextView settingFontAdd, @NonNull TextView settingFontSize,
      @NonNull TextView settingFontSub, @NonNull TextView settingHorizontal,
      @NonNull TextView settingNope, @NonNull TextView settingSystemBrightness,
      @NonNull FrameLayout settingThemeLightcyan, @NonNull FrameLayout settingThemeNight,
      @NonNull FrameLayout settingThemePalegreen, @NonNull FrameLayout settingThemePlum,
      @NonNull FrameLayout settingThemeWheat, @NonNull FrameLayout settingThemeWhite,
      @NonNull TextView settingTurningPage, @NonNull TextView settingVertical) {
    this.rootView = rootView;
    this.settingBrightness = settingBrightness;
    this.settingBrightnessSeekbar = settingBrightnessSeekbar;
    this.settingFontAdd = settingFontAdd;
    this.settingFontSize = settingFontSize;
    this.settingFontSub = settingFontSub;
    this.settingHorizontal = settingHorizontal;
    this.settingNope = settingNope;
    this.settingSystemBrightness = settingSystemBrightness;
    this.settingThemeLightcyan = settingThemeLightcyan;
    this.settingThemeNight = settingThemeNight;
    this.settingThemePalegreen = settingThemePalegreen;
    this.settingThemePlum = settingThemePlum;
    this.settingThemeWheat = settingThemeWheat;
    this.settingThemeWhite = settingThemeWhite;
    this.settingTurningPage = settingTurningPage;
    this.settingVertical = settingVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. A null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_book_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Starts the chain with the first field. The order here matches the field order, which keeps
      // a missing-id message predictable.
      id = R.id.setting_brightness;
      TextView settingBrightness = rootView.findViewById(id);
      if (settingBrightness == null) {
        break missingId;
      }

      // Fails here if the layout's element is not ReaderSeekBar or a subclass. The outcome is a
      // cast error rather than the missing-id message.
      id = R.id.setting_brightness_seekbar;
      ReaderSeekBar settingBrightnessSeekbar = rootView.findViewById(id);
      if (settingBrightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.setting_font_add;
      TextView settingFontAdd = rootView.findViewById(id);
      if (settingFontAdd == null) {
        break missingId;
      }

      id = R.id.setting_font_size;
      TextView settingFontSize = rootView.findViewById(id);
      if (settingFontSize == null) {
        break missingId;
      }

      id = R.id.setting_font_sub;
      TextView settingFontSub = rootView.findViewById(id);
      if (settingFontSub == null) {
        break missingId;
      }

      id = R.id.setting_horizontal;
      TextView settingHorizontal = rootView.findViewById(id);
      if (settingHorizontal == null) {
        break missingId;
      }

      id = R.id.setting_nope;
      TextView settingNope = rootView.findViewById(id);
      if (settingNope == null) {
        break missingId;
      }

      // Ids use snake case, and bind maps each one to its camel-case field by hand, such as
      // setting_system_brightness to settingSystemBrightness.
      id = R.id.setting_system_brightness;
      TextView settingSystemBrightness = rootView.findViewById(id);
      if (settingSystemBrightness == null) {
        break missingId;
      }

      // Begins the six theme lookups. A missing swatch stops the chain before the turning-page and
      // vertical views are checked.
      id = R.id.setting_theme_lightcyan;
      FrameLayout settingThemeLightcyan = rootView.findViewById(id);
      if (settingThemeLightcyan == null) {
        break missingId;
      }

      id = R.id.setting_theme_night;
      FrameLayout settingThemeNight = rootView.findViewById(id);
      if (settingThemeNight == null) {
        break missingId;
      }

      id = R.id.setting_theme_palegreen;
      FrameLayout settingThemePalegreen = rootView.findViewById(id);
      if (settingThemePalegreen == null) {
        break missingId;
      }

      id = R.id.setting_theme_plum;
      FrameLayout settingThemePlum = rootView.findViewById(id);
      if (settingThemePlum == null) {
        break missingId;
      }

      id = R.id.setting_theme_wheat;
      FrameLayout settingThemeWheat = rootView.findViewById(id);
      if (settingThemeWheat == null) {
        break missingId;
      }

      id = R.id.setting_theme_white;
      FrameLayout settingThemeWhite = rootView.findViewById(id);
      if (settingThemeWhite == null) {
        break missingId;
      }

      id = R.id.setting_turning_page;
      TextView settingTurningPage = rootView.findViewById(id);
      if (settingTurningPage == null) {
        break missingId;
      }

      // Is the last required lookup. Passing it means every id was found.
      id = R.id.setting_vertical;
      TextView settingVertical = rootView.findViewById(id);
      if (settingVertical == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so changing the dialog's root type breaks binding here.
      return new DialogBookSettingBinding((LinearLayout) rootView, settingBrightness,
          settingBrightnessSeekbar, settingFontAdd, settingFontSize, settingFontSub,
          settingHorizontal, settingNope, settingSystemBrightness, settingThemeLightcyan,
          settingThemeNight, settingThemePalegreen, settingThemePlum, settingThemeWheat,
          settingThemeWhite, settingTurningPage, settingVertical);
    }
    // id still holds the failed lookup's value when control reaches this point, because each break
    // skips the assignments after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
