/*
 * Shows a settings dialog, pinned to the bottom and stretched to full width, that edits the
 * reader's settings object and passes each change to the reader view. The constructor takes the
 * reader view from the activity and the settings from that view. onCreate finds every control,
 * attaches its listeners and then paints all controls from the stored settings. Each change
 * handler keeps one order: write the new value into the settings, repaint the matching controls,
 * then ask the reader view to apply the change. A font size change also shows the activity's
 * loading view while the current page index is read off the main thread, and the reader then jumps
 * back to that index.
 */
package com.ixviro.novel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixviro.libarch.ui.widgets.ReaderSeekBar;
import com.ixviro.novel.R;
import com.ixviro.novel.reader.bookreader.BookReaderView;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NovelSettingDialog extends Dialog {

    /**
     * Used to show and hide the loading view around a font reload. readerView and settingParams
     * are read through it once in the constructor, so all three stay fixed for the dialog's life.
     */
    private final NovelReaderActivity activity;
    private final BookReaderView readerView;
    private final BookSettingParams settingParams;

    /**
     * Inflated in onCreate, and every control field below is looked up in it there. They are all
     * null until then, so the update methods must not run before onCreate.
     */
    private View contentView;

    private TextView systemBrightnessView;
    private ReaderSeekBar brightnessSeekBar;

    private TextView fontSubView;
    private TextView fontSizeView;
    private TextView fontAddView;

    /**
     * Each theme layout's child at index 1 is the marker that updateThemeSelection hides or shows.
     * The order of the layouts matches theme codes 0 to 5.
     */
    private FrameLayout themeWheatLayout;
    private FrameLayout themePalegreenLayout;
    private FrameLayout themeLightcyanLayout;
    private FrameLayout themePlumLayout;
    private FrameLayout themeWhiteLayout;
    private FrameLayout themeNightLayout;

    /**
     * These views map to page codes as follows: turning is 0, horizontal is 1, none is 3 and
     * vertical is 5. The click listener and updatePageModeSelection use the same pairs.
     */
    private TextView pageTurningView;
    private TextView pageHorizontalView;
    private TextView pageVerticalView;
    private TextView pageNoneView;


    public NovelSettingDialog(Context context, NovelReaderActivity activity) {
        super(context, R.style.BookReaderDialog);
        this.activity = activity;
        this.readerView = activity.getBookReaderView();
        this.settingParams = readerView.getSettingParams();
        // This runs in the constructor because Dialog already owns its window at this point, so
        // bottom gravity is set before the first show.
        applyDefaultGravity(context);
    }


    private void applyDefaultGravity(Context context) {
        setGravity(defaultGravity());
    }

    private int defaultGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Called once, at the end of onCreate, after all view fields are assigned. If either reader
     * object is null it returns without touching any view.
     */
    private void refreshAll() {
        if (settingParams == null || readerView == null) {
            return;
        }
        updateBrightness();
        updateFontSize();
        updateThemeSelection();
        updatePageModeSelection();
    }

    private void updateBrightness() {
        // System mode and manual mode use different text colours and backgrounds, so the label
        // looks selected only while system brightness is on.
        if (settingParams.isSystemBrightness()) {
            systemBrightnessView.setTextColor(getContext().getResources()
                    .getColor(R.color.colorAccent));
            systemBrightnessView.setBackground(getContext().getResources()
                    .getDrawable(R.drawable.reader_button_select_background));
        } else {
            systemBrightnessView.setTextColor(getContext().getResources()
                    .getColor(R.color.gray));
            systemBrightnessView.setBackground(getContext().getResources()
                    .getDrawable(R.drawable.reader_button_background));
        }

        int brightness = settingParams.getBrightness();
        // This call reaches the seek bar listener with the touch flag false, so it does not write
        // the value back into the settings or start a loop.
        brightnessSeekBar.setProgress(brightness);
    }

    private void updateFontSize() {
        int textSize = settingParams.getTextSize();
        fontSizeView.setText(String.valueOf(textSize));
    }

    private void updateThemeSelection() {
        int theme = settingParams.getTheme();
        // All six markers are hidden first, so at most one is visible afterwards. A theme code
        // outside 0 to 5 leaves every marker hidden.
        themeWheatLayout.getChildAt(1).setVisibility(View.GONE);
        themePalegreenLayout.getChildAt(1).setVisibility(View.GONE);
        themeLightcyanLayout.getChildAt(1).setVisibility(View.GONE);
        themePlumLayout.getChildAt(1).setVisibility(View.GONE);
        themeWhiteLayout.getChildAt(1).setVisibility(View.GONE);
        themeNightLayout.getChildAt(1).setVisibility(View.GONE);
        switch (theme) {
            case 0: {
                themeWheatLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                themePalegreenLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                themeLightcyanLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                themePlumLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                themeWhiteLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                themeNightLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            }
        }
    }


    private void updatePageModeSelection() {
        // All four views are reset before the switch, so only the view for the current code ends
        // up selected and white. Codes 2 and 4, like any other code without a case, leave none of
        // them selected.
        pageTurningView.setSelected(false);
        pageTurningView.setTextColor(getContext().getResources()
                .getColor(R.color.gray));
        pageHorizontalView.setSelected(false);
        pageHorizontalView.setTextColor(getContext().getResources()
                .getColor(R.color.gray));
        pageVerticalView.setSelected(false);
        pageVerticalView.setTextColor(getContext().getResources()
                .getColor(R.color.gray));
        pageNoneView.setSelected(false);
        pageNoneView.setTextColor(getContext().getResources()
                .getColor(R.color.gray));

        int turningPageType = settingParams.getTurnPageType();
        switch (turningPageType) {
            case 0: {
                pageTurningView.setSelected(true);
                pageTurningView.setTextColor(getContext().getResources()
                        .getColor(R.color.white));
                break;
            }
            case 1: {
                pageHorizontalView.setSelected(true);
                pageHorizontalView.setTextColor(getContext().getResources()
                        .getColor(R.color.white));
                break;
            }
            case 3: {
                pageNoneView.setSelected(true);
                pageNoneView.setTextColor(getContext().getResources()
                        .getColor(R.color.white));
                break;
            }
            case 5: {
                pageVerticalView.setSelected(true);
                pageVerticalView.setTextColor(getContext().getResources()
                        .getColor(R.color.white));
                break;
            }
        }
    }


    /**
     * The brightness controls are repainted from the settings before the reader applies the value
     * to the screen.
     */
    private void onBrightnessChanged() {
        updateBrightness();
        readerView.applyScreenBrightness();
    }

    /**
     * The loading view is shown before the page index is read on the io scheduler and delivered on the
     * main thread. The success path and the error path both hide it again.
     */
    private void reloadFont() {
        // The size label changes at once, before the asynchronous page lookup starts.
        updateFontSize();
        activity.showLoadingView(true);
        Flowable.just(1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(@NonNull Integer integer) throws Exception {
                        // Runs on the io scheduler after setTextSize has stored the new size. The
                        // index is passed to onContentLoaded on the main thread.
                        return readerView.getChapterPageIndex();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onContentLoaded,this::onLoadError);
    }

    /**
     * The argument is the index returned by getChapterPageIndex. The reader jumps to it first, and
     * only then is the loading view hidden.
     */
    private void onContentLoaded(Integer chapter) throws Throwable {
        readerView.jumpToPage(chapter);
        activity.showLoadingView(false);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        // The error itself is dropped; hiding the loading view keeps it from staying on screen
        // after a failed lookup.
        activity.showLoadingView(false);
    }

    /**
     * The click listener has already stored the new theme, so refreshSettings runs after the
     * markers are repainted.
     */
    private void onThemeChanged() {
        updateThemeSelection();
        readerView.refreshSettings();
    }

    private void onPageModeChanged() {
        updatePageModeSelection();
        readerView.applyTurnPageType();
    }


    /**
     * One listener serves all six theme layouts and chooses the code from the clicked view's id. A
     * view whose id is not in this chain changes nothing.
     */
    private final View.OnClickListener themeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.setting_theme_wheat) {
                settingParams.setTheme(0);
                onThemeChanged();
            } else if (view.getId() == R.id.setting_theme_palegreen) {
                settingParams.setTheme(1);
                onThemeChanged();
            } else if (view.getId() == R.id.setting_theme_lightcyan) {
                settingParams.setTheme(2);
                onThemeChanged();
            } else if (view.getId() == R.id.setting_theme_plum) {
                settingParams.setTheme(3);
                onThemeChanged();
            } else if (view.getId() == R.id.setting_theme_white) {
                settingParams.setTheme(4);
                onThemeChanged();
            } else if (view.getId() == R.id.setting_theme_night) {
                settingParams.setTheme(5);
                onThemeChanged();
            }

        }
    };

    /**
     * One listener serves all four page mode views. The codes written here must match the cases in
     * updatePageModeSelection; for example, the vertical view writes 5 and is lit again by case 5.
     */
    private final View.OnClickListener pageModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.setting_turning_page) {
                settingParams.setTurnPageType(0);
                onPageModeChanged();
            } else if (view.getId() == R.id.setting_horizontal) {
                settingParams.setTurnPageType(1);
                onPageModeChanged();
            } else if (view.getId() == R.id.setting_vertical) {
                settingParams.setTurnPageType(5);
                onPageModeChanged();
            } else if (view.getId() == R.id.setting_nope) {
                settingParams.setTurnPageType(3);
                onPageModeChanged();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to setContentView. The field keeps the view for the
        // lookups that follow.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_book_setting, null);
        setContentView(contentView);
        //亮度
        brightnessSeekBar = contentView.findViewById(R.id.setting_brightness_seekbar);
        systemBrightnessView = contentView.findViewById(R.id.setting_system_brightness);
        // The progress range is 0 to 255, and updateBrightness shows the stored brightness
        // directly as progress.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar p, int progress, boolean isTouch) {
                // Only changes made by the user's touch update the settings; changes made in code
                // by setProgress are ignored here.
                if (isTouch) {
                    brightnessSeekBar.setProgress(progress);
                    settingParams.setBrightness(progress);
                    onBrightnessChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar p) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar p) {
            }
        });
        systemBrightnessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When system brightness is on, the current brightness is written back through
                // setBrightness; otherwise -1 is written. In both cases the controls and the
                // screen are refreshed afterwards.
                if (settingParams.isSystemBrightness()) {
                    int brightness = settingParams.getBrightness();
                    settingParams.setBrightness(brightness);
                } else {
                    settingParams.setBrightness(-1);
                }
                onBrightnessChanged();
            }
        });

        //字体大小
        fontSubView = contentView.findViewById(R.id.setting_font_sub);
        fontSizeView = contentView.findViewById(R.id.setting_font_size);
        fontAddView = contentView.findViewById(R.id.setting_font_add);
        fontSubView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int textSize = settingParams.getTextSize();
                // Size moves in steps of 2 with a floor of 10. For example, 12 becomes 10 and is
                // applied, but 10 would become 8, so a toast appears and nothing changes.
                textSize -= 2;
                if (textSize < 10) {
                    Toast.makeText(getContext(), "已到最小字体尺寸", Toast.LENGTH_SHORT).show();
                    return;
                }
                settingParams.setTextSize(textSize);
                reloadFont();
            }
        });
        fontAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int textSize = settingParams.getTextSize();
                textSize += 2;
                // The ceiling is 24. For example, 22 becomes 24 and is applied, but 24 would
                // become 26 and is refused with a toast.
                if (textSize > 24) {
                    Toast.makeText(getContext(), "已到最大字体尺寸", Toast.LENGTH_SHORT).show();
                    return;
                }
                settingParams.setTextSize(textSize);
                reloadFont();
            }
        });

        //阅读背景颜色
        themeWheatLayout = contentView.findViewById(R.id.setting_theme_wheat);
        themeWheatLayout.setOnClickListener(themeClickListener);
        themePalegreenLayout = contentView.findViewById(R.id.setting_theme_palegreen);
        themePalegreenLayout.setOnClickListener(themeClickListener);
        themeLightcyanLayout = contentView.findViewById(R.id.setting_theme_lightcyan);
        themeLightcyanLayout.setOnClickListener(themeClickListener);
        themePlumLayout = contentView.findViewById(R.id.setting_theme_plum);
        themePlumLayout.setOnClickListener(themeClickListener);
        themeWhiteLayout = contentView.findViewById(R.id.setting_theme_white);
        themeWhiteLayout.setOnClickListener(themeClickListener);
        themeNightLayout = contentView.findViewById(R.id.setting_theme_night);
        themeNightLayout.setOnClickListener(themeClickListener);

        //翻页模式
        pageTurningView = contentView.findViewById(R.id.setting_turning_page);
        pageTurningView.setOnClickListener(pageModeClickListener);
        pageHorizontalView = contentView.findViewById(R.id.setting_horizontal);
        pageHorizontalView.setOnClickListener(pageModeClickListener);
        pageVerticalView = contentView.findViewById(R.id.setting_vertical);
        pageVerticalView.setOnClickListener(pageModeClickListener);
        pageNoneView = contentView.findViewById(R.id.setting_nope);
        pageNoneView.setOnClickListener(pageModeClickListener);
        // This must come last, after every control field above is assigned, because the update
        // methods read all of them.
        refreshAll();
    }

    public void setGravity(int gravity) {
        // Works both before and after show because the Dialog window exists from construction on.
        getWindow().setGravity(gravity);
    }


    @Override
    public void show() {
        super.show();
        // The width is changed only after super.show(). It takes the default display's width in
        // pixels, so the dialog spans the screen horizontally.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth();
        getWindow().setAttributes(params);
    }
}
