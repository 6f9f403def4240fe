/*
 * Holds the reader's settings in the private "Reader" SharedPreferences file behind a lazily
 * created singleton, with a key constant for each setting. Every read and write goes through
 * getPreferences, which caches the preferences object on first use. Writes use apply, so the
 * in-memory value changes at once and the disk write happens later.
 */
package com.ixviro.novel.reader.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ReaderSharedPreferences {
    private static final String PREF_FILE_NAME = "Reader";
    public final static String KEY_THEME = "reader_theme";
    public final static String KEY_TEXT_SIZE = "reader_text_size";
    public final static String KEY_TEXT_TYPEFACE = "reader_text_typeface";
    public final static String KEY_LINE_SPACE = "reader_line_space";
    public final static String KEY_TEXT_COLOR = "reader_text_color";
    public final static String KEY_BG_COLOR = "reader_bg_color";
    public final static String KEY_SCROLL_PATTERN = "reader_scroll_pattern";//翻页模式
    public final static String KEY_SCROLL_TIME = "reader_scroll_time";//自动阅读 翻页时间
    public final static String KEY_TURNPAGE_TYPE = "reader_turnpage_type";
    public final static String KEY_VOLUME_CONTROL = "reader_volume_control";//音量控制翻页
    public final static String KEY_BRIGHTNESS = "reader_brightness";//当前亮度
    public final static String KEY_SYSTEM_BRIGHTNESS = "reader_system_brightness";
    public final static String KEY_PARAGRAPH_SPACE = "reader_paragraph_space";//段间距
    public final static String KEY_SPEECH_SPEED = "reader_speech_speed";//语音阅读速度
    public final static String KEY_SPEECH_NAME = "reader_speech_name";//语音阅读发音人变量
    /**
     * Volatile makes a fully built instance visible to other threads in the double-checked
     * getInstance.
     */
    private static volatile ReaderSharedPreferences instance;
    private SharedPreferences preferences;

    private ReaderSharedPreferences() {
    }

    public static ReaderSharedPreferences getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (ReaderSharedPreferences.class) {
                if (instance == null) {
                    instance = new ReaderSharedPreferences();
                }
            }
        }
        return instance;
    }

    public void clear(Context context) {
        // Removes every key in the "Reader" file, not just the keys listed here.
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.clear();
        edit.apply();
    }

    public int getInt3(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public long getLong3(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    /**
     * The stored primitive is returned boxed as Boolean.
     */
    public Boolean getBoolean3(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public String getString3(Context context, String key) {
        // A missing key returns "" rather than null.
        return getPreferences(context).getString(key, "");
    }

    public String getStringOrDefault(Context context, String key, String def) {
        return getPreferences(context).getString(key, def);
    }

    /**
     * The preferences from the first context passed in are kept for the singleton's lifetime;
     * later context arguments are not used to look them up again.
     */
    public SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void putInt(Context context, String key, int value) {
        // Each put commits a single key through apply, which does not report whether the disk
        // write succeeded.
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
