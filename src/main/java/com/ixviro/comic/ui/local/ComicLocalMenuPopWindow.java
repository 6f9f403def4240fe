/*
 * Popup reading menu laid over ComicLocalReaderActivity, with a top bar holding the title and back
 * button and a bottom bar holding a page seek bar, a hand-mode button and a settings button.
 * showAtBottom shows it over the activity's reader view, refreshes progress and title from the
 * activity and slides both bars in. hideMenu slides the bars out and dismisses the popup when the
 * bottom bar's animation ends. The seek bar works in 1-based page numbers while the activity
 * supplies and receives 0-based indexes, so the +1 in updateProgress and the -1 in
 * onStopTrackingTouch must stay paired.
 */
package com.ixviro.comic.ui.local;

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
import com.ixviro.libarch.ui.widgets.ReaderSeekBar;

public class ComicLocalMenuPopWindow extends PopupWindow {
    /**
     * Length in milliseconds of each slide-in and slide-out of the two bars; the hand hint uses
     * its own 1000 ms.
     */
    private static final long ANIMATION_DURATION = 200;
    private final String title;
    private final Context context;
    private final ComicLocalReaderActivity activity;
    private View contentView;
    private View topMenu;
    private View bottomMenu;
    private TextView titleView;
    private ImageView backButton;
    private TextView progressTip;
    private ReaderSeekBar progressSeekBar;
    private View modeButton;
    private View settingButton;
    private ImageView shareButton;
    private ImageView handIcon;

    public ComicLocalMenuPopWindow(Context context, int height, String title) {
        super(context);
        this.context = context;
        // The context must be a ComicLocalReaderActivity or this cast throws ClassCastException;
        // every callback below depends on activity.
        this.activity = (ComicLocalReaderActivity) context;
        this.title = title;
        initViews();
        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 0xffffff has a zero alpha byte, so the popup background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
    }

    /**
     * 设置是否全屏
     */
    private void setFullscreen(boolean fullScreen) {
        if (fullScreen) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    private void initViews() {
        LayoutInflater linflater = LayoutInflater.from(context);
        contentView = linflater.inflate(R.layout.popwin_localreader_menu, null);
        setContentView(contentView);
        topMenu = contentView.findViewById(R.id.reader_top_menu);
        // A clickable top bar consumes taps on itself, so they do not reach contentView's
        // listener, which would hide the menu.
        topMenu.setClickable(true);
        titleView = contentView.findViewById(R.id.reader_title);
        backButton = contentView.findViewById(R.id.reader_back);

        bottomMenu = contentView.findViewById(R.id.reader_bottom_menu);
        progressSeekBar = contentView.findViewById(R.id.reader_progress_seekbar);
        modeButton = contentView.findViewById(R.id.reader_mode);
        handIcon = contentView.findViewById(R.id.handIcon);
        settingButton = contentView.findViewById(R.id.reader_setting);
        progressTip = contentView.findViewById(R.id.reader_progress_tip);
        shareButton = contentView.findViewById(R.id.reader_share);
        // Taps on the popup area outside the clickable controls close the menu with the slide-out
        // animation.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideMenu();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is closed first, and then the activity handles back as if the back key
                // had been pressed.
                dismiss();
                activity.onBackPressed();
            }
        });
        // Fallback title when none was passed; showAtBottom overwrites it with
        // activity.getReaderTitle() each time the menu opens.
        titleView.setText(TextUtils.isEmpty(title) ? "漫画阅读器" : title);
        shareButton.setOnClickListener((v) -> {
        });
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    //手势
                    final int maxVal = seekBar.getMax();
                    int realProgress = progress;
                    // Position 0 is not allowed: the bar is pushed back to 1 so its lowest
                    // position maps to index 0 in onStopTrackingTouch; for example, dragging to 0
                    // of 12 shows "1/12".
                    if (realProgress == 0) {
                        realProgress = 1;
                    }
                    seekBar.setProgress(realProgress);
                    progressTip.setText(realProgress + "/" + maxVal);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Shows the tip with the current 1-based position as soon as dragging starts,
                // using the same 0-to-1 clamp.
                final int maxVal = seekBar.getMax();
                final int progress = seekBar.getProgress();
                int realProgress = progress;
                if (realProgress == 0) {
                    realProgress = 1;
                }
                progressTip.setText(realProgress + "/" + maxVal);
                progressTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progressTip.setVisibility(View.GONE);
                // Converts the 1-based bar position back to a 0-based page index, so position 5
                // sends index 4.
                activity.setReaderProgress(seekBar.getProgress() - 1);
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
                activity.openComicSettingDialog();
            }
        });
        modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity toggles its hand mode and returns the new one: 0 plays the
                // left-hand hint and 1 the right-hand hint, while any other value shows nothing
                // and leaves the menu open.
                int mode = activity.onHandSwitchReverse();
                if (mode == 0) {
                    showHandAnimation(R.drawable.ic_hand_left, true);
                } else if (mode == 1) {
                    showHandAnimation(R.drawable.ic_hand_right, false);
                }
            }
        });
    }

    private void showHandAnimation(@DrawableRes int icon, boolean left) {
        handIcon.setImageResource(icon);
        int width = handIcon.getMeasuredWidth();
        // The icon starts one width to the side opposite its motion, and the animation then moves
        // it two widths across; with width 80 and left, the translation is 80 and the animation
        // moves it by -160, so it travels from +80 to -80 relative to its laid-out place.
        handIcon.setTranslationX(left ? width : -width);
        Animation translate = new TranslateAnimation(0, (left ? -1 : 1) * width * 2.0f, 0, 0);
        translate.setDuration(1000);
        translate.setInterpolator(new DecelerateInterpolator());
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the hint finishes, the icon is hidden and the whole menu slides out.
                handIcon.setVisibility(View.INVISIBLE);
                hideMenu();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        handIcon.startAnimation(translate);
    }

    private void updateProgress() {
        // With no progress known, the bar is set to 1 of 1.
        if (activity.getProgressAndTotal() == null) {
            progressSeekBar.setMax(1);
            progressSeekBar.setProgress(1);
            return;
        }

        // getFirst() is a 0-based index and getSecond() the page count, so (4, 10) gives position
        // 5 of 10.
        int curIndex = activity.getProgressAndTotal().getFirst() + 1;
        int total = activity.getProgressAndTotal().getSecond();
        progressSeekBar.setMax(total);
        progressSeekBar.setProgress(curIndex);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void showMenuIn() { // 菜单进入动画
        // RELATIVE_TO_SELF values are fractions of the bar's own size: the top bar starts one full
        // height above its place (-1) and ends at 0.
        TranslateAnimation topInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        topInAnim.setDuration(ANIMATION_DURATION);
        topInAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (topMenu != null) {
                    // Clears the finished animation so the bar stays at its laid-out position.
                    topMenu.clearAnimation();
                }
            }
        });
        if (topMenu != null) {
            topMenu.startAnimation(topInAnim);
        }

        // The bottom bar starts one height below its place (1) and rises to 0 over the same
        // duration.
        TranslateAnimation buttomInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        buttomInAnim.setDuration(ANIMATION_DURATION);
        buttomInAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (bottomMenu != null) {
                    bottomMenu.clearAnimation();
                }
            }
        });
        if (bottomMenu != null) {
            bottomMenu.startAnimation(buttomInAnim);
        }

    }

    public void hideMenu() { // 菜单退出动画，结束后关闭弹窗

        // Reverse of showMenuIn: the top bar moves from its place to one full height above it.
        TranslateAnimation topOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        topOutAnim.setDuration(ANIMATION_DURATION);
        topOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (topMenu != null) {
                    topMenu.clearAnimation();
                }
            }
        });
        if (topMenu != null) {
            topMenu.startAnimation(topOutAnim);
        }

        TranslateAnimation buttomInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        buttomInAnim.setDuration(ANIMATION_DURATION);
        buttomInAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (bottomMenu != null) {
                    bottomMenu.clearAnimation();
                    // Only the end of the bottom bar's animation closes the popup; both bars share
                    // ANIMATION_DURATION, so the top bar has finished by then.
                    dismiss();
                }
            }
        });
        if (bottomMenu != null) {
            bottomMenu.startAnimation(buttomInAnim);
        }

    }

    public void showAtBottom() {
        // activity.getComicReader() supplies the window, and Gravity.BOTTOM with zero offsets
        // places the popup at the bottom of that window.
        showAtLocation(activity.getComicReader(), Gravity.BOTTOM, 0, 0);
        // Progress and title are refreshed on every opening, before the bars slide in, so the menu
        // shows the current page.
        updateProgress();
        titleView.setText(activity.getReaderTitle());
        showMenuIn();
    }
}
