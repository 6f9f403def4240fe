/*
 * Exposes fifteen child views of the popwin_novelreader_menu layout as public final fields,
 * alongside a RelativeLayout root returned by getRoot. The children mix ImageViews, TextViews,
 * LinearLayouts, a nested RelativeLayout and a ReaderSeekBar from the libarch widgets package.
 * Construction goes only through inflate or bind. bind resolves each id in turn and either passes
 * all fifteen to the private constructor or throws for the first id it cannot find, so an instance
 * never holds a partial set.
 */
package com.ixviro.novel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ReaderSeekBar;
import com.ixviro.novel.R;

public final class PopwinNovelreaderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView readerBack;

  @NonNull
  public final LinearLayout readerBottomMenu;

  @NonNull
  public final LinearLayout readerCatalog;

  @NonNull
  public final LinearLayout readerMode;

  @NonNull
  public final ImageView readerModeIcon;

  @NonNull
  public final TextView readerModeName;

  @NonNull
  public final ImageView readerMore;

  @NonNull
  public final TextView readerNextChapter;

  @NonNull
  public final TextView readerPreChapter;

  @NonNull
  public final ReaderSeekBar readerProgressSeekbar;

  @NonNull
  public final TextView readerProgressTip;

  @NonNull
  public final LinearLayout readerSetting;

  @NonNull
  public final TextView readerTitle;

  /**
   * A RelativeLayout separate from the root, found by its own id like the other children rather
   * than taken from rootView.
   */
  @NonNull
  public final RelativeLayout readerTopMenu;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters arrive in the same order as the lookups in bind. Many share a type: six TextViews,
   * four LinearLayouts and three ImageViews. Two swapped arguments of the same type would
   * therefore compile and assign views to the wrong fields without any error.
   */
  private PopwinNovelreaderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView readerBack, @NonNull LinearLayout readerBottomMenu,
      @NonNull LinearLayout readerCatalog, @NonNull LinearLayout readerMode,
      @NonNull ImageView readerModeIcon, @NonNull TextView readerModeName,
      @NonNull ImageView readerMore, @NonNull TextView readerNextChapter,
      @NonNull TextView readerPreChapter, @NonNull ReaderSeekBar readerProgressSeekbar,
      @NonNull TextView readerProgressTip, @NonNull LinearLayout readerSetting,
      @NonNull TextView readerTitle, @NonNull RelativeLayout readerTopMenu,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.readerBack = readerBack;
    this.readerBottomMenu = readerBottomMenu;
    this.readerCatalog = readerCatalog;
    this.readerMode = readerMode;
    this.readerModeIcon = readerModeIcon;
    this.readerModeName = readerModeName;
    this.readerMore = readerMore;
    this.readerNextChapter = readerNextChapter;
    this.readerPreChapter = readerPreChapter;
    this.readerProgressSeekbar = readerProgressSeekbar;
    this.readerProgressTip = readerProgressTip;
    this.readerSetting = readerSetting;
    this.readerTitle = readerTitle;
    this.readerTopMenu = readerTopMenu;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinNovelreaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the one-argument form, but with a parent: its layout params are applied, and
   * the view joins it only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PopwinNovelreaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwin_novelreader_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinNovelreaderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in field-name order, and the first null breaks out of the block. For
    // example, if reader_mode and reader_title are both absent, only reader_mode appears in the
    // message, and fixing it then exposes reader_title on the next run.
    missingId: {
      id = R.id.reader_back;
      ImageView readerBack = rootView.findViewById(id);
      if (readerBack == null) {
        break missingId;
      }

      id = R.id.reader_bottom_menu;
      LinearLayout readerBottomMenu = rootView.findViewById(id);
      if (readerBottomMenu == null) {
        break missingId;
      }

      id = R.id.reader_catalog;
      LinearLayout readerCatalog = rootView.findViewById(id);
      if (readerCatalog == null) {
        break missingId;
      }

      id = R.id.reader_mode;
      LinearLayout readerMode = rootView.findViewById(id);
      if (readerMode == null) {
        break missingId;
      }

      id = R.id.reader_mode_icon;
      ImageView readerModeIcon = rootView.findViewById(id);
      if (readerModeIcon == null) {
        break missingId;
      }

      id = R.id.reader_mode_name;
      TextView readerModeName = rootView.findViewById(id);
      if (readerModeName == null) {
        break missingId;
      }

      id = R.id.reader_more;
      ImageView readerMore = rootView.findViewById(id);
      if (readerMore == null) {
        break missingId;
      }

      id = R.id.reader_next_chapter;
      TextView readerNextChapter = rootView.findViewById(id);
      if (readerNextChapter == null) {
        break missingId;
      }

      id = R.id.reader_pre_chapter;
      TextView readerPreChapter = rootView.findViewById(id);
      if (readerPreChapter == null) {
        break missingId;
      }

      // The result is assigned to a ReaderSeekBar, so a view with this id of any other class fails
      // with ClassCastException rather than reaching the null check.
      id = R.id.reader_progress_seekbar;
      ReaderSeekBar readerProgressSeekbar = rootView.findViewById(id);
      if (readerProgressSeekbar == null) {
        break missingId;
      }

      id = R.id.reader_progress_tip;
      TextView readerProgressTip = rootView.findViewById(id);
      if (readerProgressTip == null) {
        break missingId;
      }

      id = R.id.reader_setting;
      LinearLayout readerSetting = rootView.findViewById(id);
      if (readerSetting == null) {
        break missingId;
      }

      id = R.id.reader_title;
      TextView readerTitle = rootView.findViewById(id);
      if (readerTitle == null) {
        break missingId;
      }

      id = R.id.reader_top_menu;
      RelativeLayout readerTopMenu = rootView.findViewById(id);
      if (readerTopMenu == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Every lookup has passed, so all fifteen references are non-null; the root itself must be a
      // RelativeLayout for this cast to succeed.
      return new PopwinNovelreaderMenuBinding((RelativeLayout) rootView, readerBack,
          readerBottomMenu, readerCatalog, readerMode, readerModeIcon, readerModeName, readerMore,
          readerNextChapter, readerPreChapter, readerProgressSeekbar, readerProgressTip,
          readerSetting, readerTitle, readerTopMenu, textView2);
    }
    // id holds whichever of the fifteen lookups failed; its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
