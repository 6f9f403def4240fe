/*
 * Holds the reader's layout and style settings: pixel sizes computed from dp and sp values, user
 * choices read from NovelSettingManager with defaults, and the colors of the active theme. The
 * constructor loads each stored value, then applyThemeColors overwrites text, background, tag and
 * bookmark colors for the six known themes. Stored text and background colors therefore survive
 * only when the theme value is outside 0–5. Setters update their field and write it back under the
 * same key at once; BookReaderView reads these values and uses its own apply or refresh methods to
 * make changes visible.
 */
package com.ixviro.novel.reader.bookreader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

import com.ixviro.novel.R;
import com.ixviro.novel.model.NovelSettingManager;
import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.utils.ReaderInfoUtils;

/**
 * @Description: 小说排版与样式的设置
 */
public class BookSettingParams extends ReaderSettingParams {

    /**
     * These five are read once in the constructor and have no setters, so they only change when a
     * new instance is built.
     */
    private final int lineSpace;
    private final int paragraphSpace;
    private final long scrollTime;
    private final boolean volumeControl;

    private final int scrollPattern;
    private boolean systemBrightness;
    private String typeface;//字体
    private int textSize;//文字大小
    private int textColor;//文字颜色
    private int speechSpeed;//语音速度
    private String speechName;
    private int theme;//主题
    private int turnPageType;//翻页效果
    private int brightness;//系统亮度

    /**
     * Static, so each constructor call overwrites them for all instances; they set the inset of
     * the central tap area.
     */
    public static int pageMarginSmall;//页面最小间距
    public static int pageMarginLeft;//左页面间距
    public static int pageMarginTop;//上页面间距

    public static final int defaultTextSize = 24;
    public static final int defaultParagraphSpace = 10;
    public static final String DEFAULT_TYPEFACE = "DEFAULT";

    public static final int THEME_WHEAT = 0;//小麦
    public static final int THEME_PALEGREEN = 1;//护眼
    public static final int THEME_LIGHTCYAN = 2;//天蓝
    public static final int THEME_PLUM = 3;//茱萸
    public static final int THEME_WHITE = 4;//纯白
    public static final int THEME_NIGHT = 5;//黑夜

    public static final int SCROLL_COVER = 0;//覆盖
    public static final int SCROLL_SIMULATE = 1;//仿真
    public static final int SCROLL_SLIDE = 2;//滑动
    public static final int SCROLL_NONE = 3;//左右切换
    public static final int SCROLL_TYPE_LAST = 5;//上下切换

    /**
     * Semi-transparent highlight colors: an alpha of 0x80 is about half opacity.
     */
    public static final int HIGHLIGHT_ORANGE = Color.argb(0x80, 0xff, 0x78, 0x00);
    public static final int HIGHLIGHT_GREEN = Color.argb(0x80, 0x90, 0xcb, 0x57);
    public static final int HIGHLIGHT_BLUE = Color.argb(0x80, 0x30, 0x88, 0xff);
    public static final int HIGHLIGHT_PURPLE = Color.argb(0x80, 0xaa, 0x15, 0xff);
    public static final int HIGHLIGHT_RED = Color.argb(0x80, 0xff, 0x5b, 0x5b);

    public static final int NOTE_RED = Color.argb(0xff, 0xff, 0x00, 0x00);

    public int marginSmall;
    public int marginMedium;
    public int marginLarge;
    public int marginTiny;

    public int noteMarginLeft;
    public int noteMarginTop;
    public int noteMarginRight;
    public int noteMarginBottom;

    /**
     * Start as the display size and are replaced by the view's content size through setScreenSize.
     */
    public int screenWidth;
    public int screenHeight;

    public int titleTextSize;//标题字体大小
    public int footerTextSize;//页脚字体大小
    public int headerTextSize;//页眉字体大小
    public int footerMarginTop;//页脚顶部边距
    public int titleMarginTop;//主题名顶部边距
    private int bgColor;//背景颜色
    public int tagColor;//标签留白颜色
    public int bookmarkColor;//书签图标颜色

    /**
     * The central area is the screen inset by pageMarginLeft on both sides and by pageMarginTop at
     * top and bottom, with the edges included. At a density of 3 on a 1080-pixel-wide screen, left
     * is 270 and right is 810. If an inset exceeds half the screen, left passes right and no point
     * matches.
     */
    public boolean isTouchInCenter(float x, float y) {
        int top = pageMarginTop;
        int left = pageMarginLeft;
        int right = screenWidth - left;
        int bottom = screenHeight - top;
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public BookSettingParams(Context context) {
        super(context);
        // dpToPx and spToPx convert to pixels for this device, so all these margin and size fields
        // hold pixels.
        pageMarginSmall = ReaderInfoUtils.dpToPx(context, 4);
        pageMarginLeft = ReaderInfoUtils.dpToPx(context, 90);
        pageMarginTop = ReaderInfoUtils.dpToPx(context, 240);

        marginSmall = ReaderInfoUtils.dpToPx(context, 8);
        titleTextSize = ReaderInfoUtils.spToPx(context, 10);
        tagColor = Color.RED;
        titleMarginTop = ReaderInfoUtils.spToPx(context, 16);
        headerTextSize = ReaderInfoUtils.spToPx(context, 18);

        footerTextSize = ReaderInfoUtils.spToPx(context, 20);
        footerMarginTop = ReaderInfoUtils.spToPx(context, 10);
        bookmarkColor = Color.RED;

        marginLarge = ReaderInfoUtils.dpToPx(context, 20);
        marginMedium = ReaderInfoUtils.dpToPx(context, 12);
        marginTiny = ReaderInfoUtils.dpToPx(context, 4);

        noteMarginLeft = ReaderInfoUtils.dpToPx(context, 16);
        noteMarginTop = ReaderInfoUtils.dpToPx(context, 16);
        noteMarginRight = ReaderInfoUtils.dpToPx(context, 16);
        noteMarginBottom = ReaderInfoUtils.dpToPx(context, 16);


        // Each setting is read under its key with the given default. textSize stays in sp and is
        // scaled in getScaledTextSize.
        textSize = NovelSettingManager.Companion.getInstance().getInt2("reader_text_size",
                14);
        // The line and paragraph space defaults are pixel values computed from dp here.
        lineSpace = NovelSettingManager.Companion.getInstance().getInt2("reader_line_space",
                ReaderInfoUtils.dpToPx(context, 4));
        textColor = NovelSettingManager.Companion.getInstance().getInt2("reader_text_color",
                0xFF000000);
        bgColor = NovelSettingManager.Companion.getInstance().getInt2("reader_bg_color",
                0xFFFFFFFF);
        turnPageType = NovelSettingManager.Companion.getInstance().getInt2("reader_turnpage_type",
                1);
        brightness = NovelSettingManager.Companion.getInstance().getInt2("reader_brightness",
                100);
        systemBrightness = NovelSettingManager.Companion.getInstance().getBoolean2("reader_system_brightness",
                true);
        paragraphSpace = NovelSettingManager.Companion.getInstance().getInt2("reader_paragraph_space",
                ReaderInfoUtils.dpToPx(context, 12));
        theme = NovelSettingManager.Companion.getInstance().getInt2("reader_theme",
                THEME_WHITE);
        typeface = NovelSettingManager.Companion.getInstance().getStringOrDefault("reader_text_typeface",
                DEFAULT_TYPEFACE);
        // Must run after theme is loaded; for a known theme it replaces the text and background
        // colors that were just read.
        applyThemeColors();

        scrollPattern = NovelSettingManager.Companion.getInstance().getInt2("reader_scroll_pattern",
                SCROLL_COVER);
        scrollTime = NovelSettingManager.Companion.getInstance().getLong2("reader_scroll_time",
                6000L);
        volumeControl = NovelSettingManager.Companion.getInstance().getBoolean2("reader_volume_control",
                true);
        speechSpeed = NovelSettingManager.Companion.getInstance().getInt2("reader_speech_speed", 50);
        speechName = NovelSettingManager.Companion.getInstance().getStringOrDefault("reader_speech_name",
                "xiaoyu");
        screenWidth = ReaderInfoUtils.screenWidth(context);
        screenHeight = ReaderInfoUtils.screenHeight(context);
    }

    /**
     * Each of the six theme constants picks text, background, tag and bookmark colors from
     * resources. Night uses its own text and tag colors; the others share black text and the day
     * tag color. Any other theme value changes nothing.
     */
    private void applyThemeColors() {
        Resources res = context.getResources();
        switch (theme) {
            case THEME_WHEAT: {
                textColor = res.getColor(R.color.reader_text_black);
                bgColor = res.getColor(R.color.reader_bg_wheat);
                tagColor = res.getColor(R.color.reader_tag_day);
                bookmarkColor = res.getColor(R.color.reader_tag_day);
                break;
            }
            case THEME_PALEGREEN: {
                textColor = res.getColor(R.color.reader_text_black);
                bgColor = res.getColor(R.color.reader_bg_palegreen);
                tagColor = res.getColor(R.color.reader_tag_day);
                bookmarkColor = res.getColor(R.color.reader_tag_day);
                break;
            }
            case THEME_LIGHTCYAN: {
                textColor = res.getColor(R.color.reader_text_black);
                bgColor = res.getColor(R.color.reader_bg_lightcyan);
                tagColor = res.getColor(R.color.reader_tag_day);
                bookmarkColor = res.getColor(R.color.reader_tag_day);
                break;
            }
            case THEME_PLUM: {
                textColor = res.getColor(R.color.reader_text_black);
                bgColor = res.getColor(R.color.reader_bg_plum);
                tagColor = res.getColor(R.color.reader_tag_day);
                bookmarkColor = res.getColor(R.color.reader_tag_day);
                break;
            }
            case THEME_WHITE: {
                textColor = res.getColor(R.color.reader_text_black);
                bgColor = res.getColor(R.color.reader_bg_white);
                tagColor = res.getColor(R.color.reader_tag_day);
                bookmarkColor = res.getColor(R.color.reader_tag_day);
                break;
            }
            case THEME_NIGHT: {
                textColor = res.getColor(R.color.reader_text_night);
                bgColor = res.getColor(R.color.reader_bg_night);
                tagColor = res.getColor(R.color.reader_tag_night);
                bookmarkColor = res.getColor(R.color.reader_tag_night);
                break;
            }
        }
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public int getParagraphSpace() {
        return paragraphSpace;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getSpeechSpeed() {
        return speechSpeed;
    }

    public String getSpeechName() {
        return speechName;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * textSize is stored in sp and converted on each call, so a changed size takes effect
     * immediately.
     */
    public int getScaledTextSize() {
        return ReaderInfoUtils.spToPx(context, textSize);
    }

    public int getTheme() {
        return theme;
    }

    public int getTurnPageType() {
        return turnPageType;
    }

    public String getTypeface() {
        return typeface;
    }

    public boolean isSystemBrightness() {
        return systemBrightness;
    }

    public void setBrightness(int brightness) {
        // -1 means follow the system brightness, and the previous manual level stays stored. Any
        // other value, 0 included, becomes the manual level, which applyScreenBrightness raises to
        // at least 1.
        if (brightness == -1) {
            systemBrightness = true;

            NovelSettingManager.Companion.getInstance().putBoolean("reader_system_brightness", systemBrightness);
        } else {
            systemBrightness = false;
            this.brightness = brightness;
            NovelSettingManager.Companion.getInstance().putBoolean("reader_system_brightness", systemBrightness);
            NovelSettingManager.Companion.getInstance().putInt("reader_brightness", brightness);
        }
    }

    /**
     * Kept in memory only, not persisted.
     */
    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void setSpeechSpeed(int speed) {
        speechSpeed = speed;

        NovelSettingManager.Companion.getInstance().putInt("reader_speech_speed", speed);
    }

    public void setSpeechName(String name) {
        speechName = name;

        NovelSettingManager.Companion.getInstance().putString("reader_speech_name", name);
    }

    /**
     * Persists the size; the view re-lays out with it only when refreshSettings or another
     * applySettings call runs.
     */
    public void setTextSize(int size) {
        textSize = size;

        NovelSettingManager.Companion.getInstance().putInt("reader_text_size", size);
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;

        NovelSettingManager.Companion.getInstance().putString("reader_text_typeface", typeface);
    }

    public Typeface loadTypeface(String typeName) {
        return null;
    }

    /**
     * Persists first, then recolors; the view still has to redraw, as setReaderTheme does.
     */
    public void setTheme(int theme) {
        this.theme = theme;

        NovelSettingManager.Companion.getInstance().putInt("reader_theme", theme);
        applyThemeColors();
    }

    /**
     * Persisted only; BookReaderView.applyTurnPageType must run for the new animation to take
     * effect.
     */
    public void setTurnPageType(int turnPageType) {
        this.turnPageType = turnPageType;

        NovelSettingManager.Companion.getInstance().putInt("reader_turnpage_type", turnPageType);
    }
}
