/*
 * Binds the popwin_localreader_menu layout, mirroring the book reader menu binding but with eleven
 * children. Compared with that binding it drops the catalog entry, the mode icon and name, and the
 * previous and next chapter views. inflate builds the tree and delegates to bind, which looks up
 * each child by id and stops at the first one absent. Only a fully resolved tree reaches the
 * private constructor, so every public field refers to a real view once an instance exists.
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

public final class PopwinLocalreaderMenuBinding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and exposed as a RelativeLayout through getRoot.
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
  public final LinearLayout readerMode;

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

  /**
   * Only bind calls this constructor, and only with references it has checked for null, so the
   * fields never hold null.
   */
  private PopwinLocalreaderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView handIcon, @NonNull ImageView readerBack,
      @NonNull LinearLayout readerBottomMenu, @NonNull LinearLayout readerMode,
      @NonNull ReaderSeekBar readerProgressSeekbar, @NonNull TextView readerProgressTip,
      @NonNull LinearLayout readerSetting, @NonNull ImageView readerShare,
      @NonNull TextView readerTitle, @NonNull RelativeLayout readerTopMenu,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.handIcon = handIcon;
    this.readerBack = readerBack;
    this.readerBottomMenu = readerBottomMenu;
    this.readerMode = readerMode;
    this.readerProgressSeekbar = readerProgressSeekbar;
    this.readerProgressTip = readerProgressTip;
    this.readerSetting = readerSetting;
    this.readerShare = readerShare;
    this.readerTitle = readerTitle;
    this.readerTopMenu = readerTopMenu;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static PopwinLocalreaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinLocalreaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root. parent still serves to generate
    // the root's layout params, and the attach happens below only if asked.
    View root = inflater.inflate(R.layout.popwin_localreader_menu, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinLocalreaderMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the block with id set to the view that was not found. Falling through all
    // eleven checks is the only way to reach the return.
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

      id = R.id.reader_mode;
      LinearLayout readerMode = rootView.findViewById(id);
      if (readerMode == null) {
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

      // Casts the root only after every child was found, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new PopwinLocalreaderMenuBinding((RelativeLayout) rootView, handIcon, readerBack,
          readerBottomMenu, readerMode, readerProgressSeekbar, readerProgressTip, readerSetting,
          readerShare, readerTitle, readerTopMenu, textView2);
    }
    // Reached only when some lookup broke out. The id is converted to its resource name so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
