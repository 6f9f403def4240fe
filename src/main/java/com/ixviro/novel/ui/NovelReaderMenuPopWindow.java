/*
 * Popup menu laid over the novel reader view: a top bar with the title and back button, and a
 * bottom bar with a page seek bar, previous and next chapter, catalog, day/night toggle and
 * settings. showMenu shows the window, loads page progress and the title from the activity, slides
 * both bars in and sets the mode button. hideMenu slides the bars out and dismisses the window
 * only when the bottom bar's animation ends. Most buttons call hideMenu and then a method on the
 * owning NovelReaderActivity. The Context passed in must be that activity, because the constructor
 * casts it.
 */
package com.ixviro.novel.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixviro.libarch.ui.widgets.ReaderSeekBar;
import com.ixviro.libarch.utils.SystemParamsUtils;
import com.ixviro.novel.R;
import com.ixviro.novel.reader.element.BookPageData;

/**
 * <p>Description: 菜单popupwindow</p>
 */
public class NovelReaderMenuPopWindow extends PopupWindow {
    /**
     * Length in milliseconds of each slide-in and slide-out animation.
     */
    private static final long animationDuration = 200;
    private final Context context;
    private final NovelReaderActivity activity;

    private View contentView;
    private View topMenu;
    private TextView titleView;
    private ImageView backView;
    private View bottomMenu;
    private ReaderSeekBar progressSeekBar;
    private TextView preChapterView;
    private TextView nextChapterView;
    private View catalogView; // 目录
    private View modeView; // 模式切换
    private TextView modeNameView; // 模式切换
    private ImageView modeIconView; // 模式切换
    private View settingView; // 设置
    private TextView progressTipView;

    private int pageIndex;
    private int pageCount;

    public NovelReaderMenuPopWindow(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException if the popup is created from any other Context.
        activity = ((NovelReaderActivity) context);
        initViews();
        // Covers the full height of the reader view's screen, so the root view catches taps
        // anywhere outside the two bars.
        int height = activity.getBookReaderView().getScreenHeight();
        SystemParamsUtils.Companion.getStatusBarHeight(context);
        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The color has a zero alpha byte, so the window background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
    }

    private void enterImmersiveMode() {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    private void exitImmersiveMode() {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    private void initViews() {
        // With a null parent the layout's root layout parameters are ignored; the window's own
        // width and height are set in the constructor.
        contentView = LayoutInflater.from(context).inflate(R.layout.popwin_novelreader_menu, null);
        setContentView(contentView);
        topMenu = contentView.findViewById(R.id.reader_top_menu);
        // A clickable top bar takes its own taps, so they do not reach the root listener that
        // hides the menu.
        topMenu.setClickable(true);
        titleView = (TextView) contentView.findViewById(R.id.reader_title);
        backView = (ImageView) contentView.findViewById(R.id.reader_back);
        bottomMenu = contentView.findViewById(R.id.reader_bottom_menu);
        progressSeekBar = (ReaderSeekBar) contentView.findViewById(R.id.reader_progress_seekbar);
        preChapterView = (TextView) contentView.findViewById(R.id.reader_pre_chapter);
        nextChapterView = (TextView) contentView.findViewById(R.id.reader_next_chapter);
        catalogView = contentView.findViewById(R.id.reader_catalog);
        modeView = contentView.findViewById(R.id.reader_mode);
        modeNameView = (TextView) contentView.findViewById(R.id.reader_mode_name);
        modeIconView = (ImageView) contentView.findViewById(R.id.reader_mode_icon);
        settingView = contentView.findViewById(R.id.reader_setting);
        progressTipView = (TextView) contentView.findViewById(R.id.reader_progress_tip);

        // A tap on the empty area between the bars hides the menu with its animation.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
            }
        });

        // Dismisses at once, with no slide-out animation, before handing the back action to the
        // activity.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.onBackPressed();
            }
        });

        catalogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                activity.openCatalogFragment();
            }
        });

        preChapterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                activity.gotoPreChapter();
            }
        });
        nextChapterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                activity.gotoNextChapter();
            }
        });

        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress call below fires this method again with fromUser false, so this
                // check also stops that call from looping back here.
                if (fromUser) {
                    int own = progress;
                    int count = seekBar.getMax();
                    // Pages are shown from 1. With max 20, dragging to 0 is pushed to 1 and the
                    // tip reads "1/20".
                    if (progress == 0) {
                        own = progress + 1;
                    }
                    seekBar.setProgress(own);
                    progressTipView.setText(own + "/" + count);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Shows the tip as soon as a drag starts, using the same 1-based clamp as during
                // the drag.
                int count = seekBar.getMax();
                int progress = seekBar.getProgress();
                if (progress == 0) {
                    progress = progress + 1;
                }
                progressTipView.setText(progress + "/" + count);
                progressTipView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progressTipView.setVisibility(View.GONE);
                // The drag's final progress, normally 1 to max, becomes the activity's new chapter
                // position only when the finger lifts.
                activity.setChapterProgress(seekBar.getProgress());
            }

        });

        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                activity.openBookSettingDialog();

            }
        });

        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between theme 5 and theme 4; any theme other than 5 switches to 5.
                if (activity.getReaderTheme() == 5) {
                    activity.setReaderTheme(4);
                } else {
                    activity.setReaderTheme(5);
                }
                // Redraws the button straight away because the menu stays open after a mode
                // switch.
                updateModeButton();
            }
        });
    }

    private void refreshProgressAndTitle() {
        BookPageData bookPageData = activity.getCurrentBookPageData();
        // With no page data yet, the bar shows 0 of 1.
        if (bookPageData == null) {
            updateProgress(0, 1);
        } else {
            // Converts the 0-based page index to 1-based. Page index 4 of 12 puts the bar at 5
            // with max 12.
            updateProgress(bookPageData.getPageIndex() + 1, activity.getCurrentBookPageData().getPageCount());
        }
        // Falls back to a fixed default title when the activity has no book name.
        titleView.setText(TextUtils.isEmpty(activity.getBookName()) ? "轻小说阅读器": activity.getBookName());
    }

    private void updateModeButton() {
        // The icon and label follow the current theme: theme 5 shows the day icon and label, and
        // every other theme shows the night ones.
        if (activity.getReaderTheme() == 5) {
            modeIconView.setImageResource(R.drawable.book_menu_ic_day);
            modeNameView.setText("日间");
        } else {
            modeIconView.setImageResource(R.drawable.book_menu_ic_night);
            modeNameView.setText("夜间");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Moves each bar from one of its own heights off-screen back into place: the top bar from
     * above (-1 to 0) and the bottom bar from below (+1 to 0).
     */
    public void animateMenuIn() {
        TranslateAnimation topAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        topAnimation.setDuration(animationDuration);
        topAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // Clears the finished animation so the bar rests at its laid-out position.
                if (topMenu != null) {
                    topMenu.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });
        if (topMenu != null) {
            topMenu.startAnimation(topAnimation);
        }

        TranslateAnimation bottomAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        bottomAnimation.setDuration(animationDuration);
        bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                if (bottomMenu != null) {
                    bottomMenu.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });
        if (bottomMenu != null) {
            bottomMenu.startAnimation(bottomAnimation);
        }
    }

    /**
     * Reverses the entry slide: the top bar moves up by its own height and the bottom bar moves
     * down by its own.
     */
    public void hideMenu() {
        TranslateAnimation topAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1
        );
        topAnimation.setDuration(animationDuration);
        topAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                if (topMenu != null) {
                    topMenu.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });
        if (topMenu != null) {
            topMenu.startAnimation(topAnimation);
        }

        TranslateAnimation bottomAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        bottomAnimation.setDuration(animationDuration);
        bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // The window is dismissed only here, after the bottom slide ends, so it stays on
                // screen for the whole animation.
                if (bottomMenu != null) {
                    bottomMenu.clearAnimation();
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }

        });
        if (bottomMenu != null) {
            bottomMenu.startAnimation(bottomAnimation);
        }

    }

    public void updateProgress(int current, int total) {
        // The max is set first because SeekBar clamps progress to its current max. Setting
        // progress 15 while max is still 10 would store 10.
        progressSeekBar.setMax(total);
        progressSeekBar.setProgress(current);
    }

    public void showMenu() {
        // Shows the window before loading progress and starting the slide-in, so both bars are in
        // place when the animations run.
        showAtLocation(activity.getBookReaderView(), Gravity.BOTTOM, 0, 0);
        refreshProgressAndTitle();
        animateMenuIn();
        updateModeButton();

    }
}
