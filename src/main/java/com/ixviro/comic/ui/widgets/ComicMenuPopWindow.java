/*
 * Shows the reader's overlay menu as a popup: a top bar with title, back and share, and a bottom
 * bar with a page seek bar and chapter, catalog, hand-mode and setting controls. Actions are
 * forwarded to the owning ComicReaderActivity, which also supplies the page position, the title
 * and the view the popup is anchored to. showWindow opens the popup, loads progress and title,
 * then slides the bars in. hideMenu slides them out and dismisses the popup when the bottom bar's
 * animation ends. Chapter, catalog, setting and background taps call hideMenu before acting on the
 * activity.
 */
package com.ixviro.comic.ui.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.ixviro.comic.R;
import com.ixviro.comic.ui.ComicReaderActivity;
import com.ixviro.libarch.ui.widgets.ReaderSeekBar;

public class ComicMenuPopWindow extends PopupWindow {
    /**
     * Duration in milliseconds of the slide-in and slide-out of both bars; the hand-icon hint uses
     * its own 1000 ms.
     */
    private static final long ANIMATION_DURATION = 200;

    private View contentView;
    private ImageView backView;
    private TextView title;

    private View menuTopView, menuBottomView;
    private ImageView shareView;

    private ReaderSeekBar seekBar;
    private TextView tipView;

    private View catalogView;
    private TextView preChapterView;
    private TextView nextChapterView;
    private View modeView;
    private ImageView handIconView;
    private View settingView;

    private final ComicReaderActivity readerActivity;
    private final Context context;
    /**
     * Used only as the initial title text; showWindow replaces it with the activity's current
     * title.
     */
    private final String titleStr;

    public ComicMenuPopWindow(Context context, int height, String title) {
        super(context);
        this.context = context;
        // The constructor throws ClassCastException unless the context is a ComicReaderActivity,
        // since every action goes through that activity.
        readerActivity = (ComicReaderActivity) context;
        this.titleStr = title;
        initViews();
        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0xffffff has a zero alpha byte, so this background is fully transparent and only the
        // inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);
    }

    /**
     * Adds or clears both FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS on the activity window; the
     * fullscreen flag goes through the attributes object and setAttributes, the no-limits flag
     * through addFlags or clearFlags.
     */
    private void setFullscreen(boolean full) {
        if (full) {
            WindowManager.LayoutParams attr = readerActivity.getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            readerActivity.getWindow().setAttributes(attr);
            readerActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = readerActivity.getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            readerActivity.getWindow().setAttributes(attr);

            readerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because PopupWindow supplies its own container; the window
        // size comes from setWidth and setHeight instead of the layout root.
        contentView = inflater.inflate(R.layout.popwin_bookreader_menu, null);
        setContentView(contentView);

        menuTopView = contentView.findViewById(R.id.reader_top_menu);
        // A clickable top bar consumes its own taps, so they don't fall through to the root view's
        // listener and close the menu.
        menuTopView.setClickable(true);
        title = (TextView) contentView.findViewById(R.id.reader_title);
        backView = (ImageView) contentView.findViewById(R.id.reader_back);

        menuBottomView = contentView.findViewById(R.id.reader_bottom_menu);
        seekBar = (ReaderSeekBar) contentView.findViewById(R.id.reader_progress_seekbar);

        preChapterView = (TextView) contentView.findViewById(R.id.reader_pre_chapter);
        nextChapterView = (TextView) contentView.findViewById(R.id.reader_next_chapter);
        catalogView = contentView.findViewById(R.id.reader_catalog);

        modeView = contentView.findViewById(R.id.reader_mode);
        handIconView = (ImageView) contentView.findViewById(R.id.handIcon);

        settingView = contentView.findViewById(R.id.reader_setting);
        tipView = (TextView) contentView.findViewById(R.id.reader_progress_tip);

        shareView = (ImageView) contentView.findViewById(R.id.reader_share);

        // Taps outside the two bars land on the root view and close the menu with the slide-out
        // animation.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the popup at once, without the slide-out, before handing the back
                // press to the activity.
                ComicMenuPopWindow.this.dismiss();
                readerActivity.onBackPressed();
            }
        });
        // Falls back to a fixed title when null or an empty string was passed.
        title.setText(TextUtils.isEmpty(titleStr) ? "漫画阅读器" : titleStr);
        catalogView.setOnClickListener(view -> onCatalogClick(view));
        preChapterView.setOnClickListener(view -> onPreChapterClick(view));
        nextChapterView.setOnClickListener(view -> onNextChapterClick(view));

        shareView.setOnClickListener(v -> {

        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are adjusted: the bar shows pages as 1-based, so a drag to 0 is
                // pushed to 1 and the tip reads, for example, 1/20. The setProgress call reports
                // back with fromUser false, so it does not loop.
                if (fromUser) {
                    int max = seekBar.getMax();
                    int p = progress == 0 ? progress + 1 : progress;
                    seekBar.setProgress(p);
                    tipView.setText(p + "/" + max);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Shows the tip as soon as a drag starts, with the same 0-to-1 adjustment, so the
                // current page is visible before the thumb moves.
                int max = seekBar.getMax();
                int p = seekBar.getProgress();
                p = p == 0 ? p + 1 : p;
                tipView.setText(p + "/" + max);
                tipView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tipView.setVisibility(View.GONE);
                // Converts the 1-based bar value back to the activity's 0-based position:
                // releasing at 5 asks for position 4.
                readerActivity.setReaderProgress(seekBar.getProgress() - 1);
            }
        });

        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                readerActivity.openComicSettingDialog();
            }
        });
        modeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity flips its hand mode and returns the new value; 0 plays the
                // left-hand hint and 1 the right-hand hint, while any other value plays nothing
                // and leaves the menu open.
                int mode = readerActivity.onHandSwitchReverse();
                if (mode == 0) {
                    showHandIcon(R.drawable.ic_hand_left, true);
                } else if (mode == 1) {
                    showHandIcon(R.drawable.ic_hand_right, false);
                }
            }
        });
    }

    private void onCatalogClick(View view) {
        hideMenu();
        readerActivity.openCatalogFragment();
    }

    private void onPreChapterClick(View view) {
        hideMenu();
        readerActivity.onPreChapter();
    }

    private void onNextChapterClick(View view) {
        hideMenu();
        readerActivity.onNextChapter();
    }

    /**
     * Plays a hint that slides the hand icon across and then closes the menu. The view first sits
     * one icon width to one side, then the animation moves it twice that width the other way: with
     * a width of 40 px and left true it starts at +40 and ends at -40. The width is the last
     * measured one, so an icon that was never measured gives 0 and no visible motion.
     */
    private void showHandIcon(@DrawableRes int res, boolean left) {
        handIconView.setImageResource(res);
        int width = handIconView.getMeasuredWidth();
        int t = left ? width : -width;
        handIconView.setTranslationX(t);
        float toX = (left ? -1 : 1) * 2 * width;
        TranslateAnimation mAnim = new TranslateAnimation(0, toX, 0, 0);
        mAnim.setDuration(1000);
        mAnim.setInterpolator(new DecelerateInterpolator());
        mAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handIconView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handIconView.setVisibility(View.INVISIBLE);
                // The menu closes only after the hint finishes, so the new mode is shown first.
                hideMenu();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        handIconView.startAnimation(mAnim);
    }

    /**
     * Maps the activity's 0-based position and total onto the bar's 1-based scale: position 4 of
     * 10 gives max 10 and progress 5. With no position available, the bar shows 1 of 1.
     */
    private void updateProgress() {
        if (readerActivity.getProgressAndTotal() == null) {
            seekBar.setMax(1);
            seekBar.setProgress(1);
        } else {
            int progress = readerActivity.getProgressAndTotal().getFirst() + 1;
            int total = readerActivity.getProgressAndTotal().getSecond();
            seekBar.setMax(total);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Slides the top bar down from one own height above its place and the bottom bar up from one
     * own height below, both over ANIMATION_DURATION. Each animation is cleared when it ends,
     * leaving the bar at its laid-out position.
     */
    public void showMenu() {
        TranslateAnimation mAnim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        mAnim.setDuration(ANIMATION_DURATION);
        mAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (menuTopView != null) {
                    menuTopView.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (menuTopView != null) {
            menuTopView.startAnimation(mAnim);
        }


        TranslateAnimation mAnim2 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        mAnim2.setDuration(ANIMATION_DURATION);
        mAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (menuBottomView != null) {
                    menuBottomView.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (menuBottomView != null) {
            menuBottomView.startAnimation(mAnim2);
        }
    }

    /**
     * Reverse of showMenu: the top bar moves up by its own height and the bottom bar moves down.
     * Both run for the same duration. The popup is dismissed only from the bottom bar's end
     * callback, so closing depends on menuBottomView being present.
     */
    public void hideMenu() {
        if (menuTopView != null) {
            TranslateAnimation mAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
            mAnim.setDuration(ANIMATION_DURATION);
            mAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (menuTopView != null) {
                        menuTopView.clearAnimation();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            menuTopView.startAnimation(mAnim);
        }
        if (menuBottomView != null) {
            TranslateAnimation mAnim2 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
            mAnim2.setDuration(ANIMATION_DURATION);
            mAnim2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (menuBottomView != null) {
                        menuBottomView.clearAnimation();
                        ComicMenuPopWindow.this.dismiss();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            menuBottomView.startAnimation(mAnim2);
        }
    }

    /**
     * Shows the popup at the bottom of the activity's reader view, then refreshes the seek bar and
     * title from the activity before the slide-in starts, so the bars never animate in with stale
     * values.
     */
    public void showWindow() {
        showAtLocation(readerActivity.getComicReader(), Gravity.BOTTOM, 0, 0);
        updateProgress();
        title.setText(readerActivity.getReaderTitle());
        showMenu();
    }
}
