/*
 * Holds typed references to the views of the popwin_bookreader_menu layout, so callers can reach
 * them without searching the tree again. Both inflate overloads build the tree from that layout
 * and hand its root to bind. bind finds sixteen children by id, casts the root to RelativeLayout
 * and passes everything to the private constructor. Callers that inflated the layout some other
 * way can call bind directly. Every field is final and set once, and getRoot returns the same
 * RelativeLayout that bind searched.
 */
package com.ixviro.comic.databinding;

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

import com.ixviro.comic.R;
import com.ixviro.libarch.ui.widgets.ReaderSeekBar;

public final class PopwinBookreaderMenuBinding implements ViewBinding {
  /**
   * Top of the searched tree. It is private, so callers reach it only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView handIcon;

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
  public final ImageView readerShare;

  @NonNull
  public final TextView readerTitle;

  @NonNull
  public final RelativeLayout readerTopMenu;

  @NonNull
  public final TextView textView2;

  private PopwinBookreaderMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView handIcon,
      @NonNull ImageView readerBack, @NonNull LinearLayout readerBottomMenu,
      @NonNull LinearLayout readerCatalog, @NonNull LinearLayout readerMode,
      @NonNull ImageView readerModeIcon, @NonNull TextView readerModeName,
      @NonNull TextView readerNextChapter, @NonNull TextView readerPreChapter,
      @NonNull ReaderSeekBar readerProgressSeekbar, @NonNull TextView readerProgressTip,
      @NonNull LinearLayout readerSetting, @NonNull ImageView readerShare,
      @NonNull TextView readerTitle, @NonNull RelativeLayout readerTopMenu,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.handIcon = handIcon;
    this.readerBack = readerBack;
    this.readerBottomMenu = readerBottomMenu;
    this.readerCatalog = readerCatalog;
    this.readerMode = readerMode;
    this.readerModeIcon = readerModeIcon;
    this.readerModeName = readerModeName;
    this.readerNextChapter = readerNextChapter;
    this.readerPreChapter = readerPreChapter;
    this.readerProgressSeekbar = readerProgressSeekbar;
    this.readerProgressTip = readerProgressTip;
    this.readerSetting = readerSetting;
    this.readerShare = readerShare;
    this.readerTitle = readerTitle;
    this.readerTopMenu = readerTopMenu;
    this.textView2 = textView2;
  }

  /**
   * Returns the same object that was passed to bind, so showing this root shows the very views the
   * public fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopwinBookreaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinBookreaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand lets the inflater use parent only to build
    // layout params for the root. Whether the root is attached stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.popwin_bookreader_menu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a child is missing, the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PopwinBookreaderMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed.
    // The return at the end of the block is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.handIcon;
      ImageView handIcon = rootView.findViewById(id);
      if (handIcon == null) {
        break missingId;
      }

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

      id = R.id.reader_share;
      ImageView readerShare = rootView.findViewById(id);
      if (readerShare == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new PopwinBookreaderMenuBinding((RelativeLayout) rootView, handIcon, readerBack,
          readerBottomMenu, readerCatalog, readerMode, readerModeIcon, readerModeName,
          readerNextChapter, readerPreChapter, readerProgressSeekbar, readerProgressTip,
          readerSetting, readerShare, readerTitle, readerTopMenu, textView2);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so a
    // missing reader_title, for example, is reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
