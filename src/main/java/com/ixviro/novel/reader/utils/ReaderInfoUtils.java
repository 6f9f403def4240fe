/*
 * Static helpers for the reader: relative and clock time text, dp, sp and px conversions, screen
 * and status bar sizes, and clipboard copying.
 */
package com.ixviro.novel.reader.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReaderInfoUtils {
    /**
     * The elapsed time is sorted into bands by whole seconds: 150000 ms gives 150 s, shown as
     * "2分钟前". Anything a day or older falls back to formatDate. A time in the future gives a
     * negative difference, which lands in the first band.
     */
    public static String formatRelativeTime(long time) {
        long diff = System.currentTimeMillis() - time;
        long seconds = diff / 1000;
        if (seconds < 60) return seconds + "秒前";
        if (seconds < 3600) return (seconds / 60) + "分钟前";
        if (seconds < 86400) return (seconds / 3600) + "小时前";
        return formatDate(time);
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The pixel value is truncated by the int cast, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static String currentTimeText() {
        String format = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        String result = sdf.format(System.currentTimeMillis());
        // Splitting on whitespace keeps only the HH:mm part; null comes back only if the formatted
        // text has no whitespace.
        String[] arr = result.split("\\s");
        return arr.length > 1 ? arr[1] : null;

    }

    public static String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        return sdf.format(time);
    }

    public static int screenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int screenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Reads the platform's internal status_bar_height resource id by reflection; any failure along
     * the way leaves the result at 0.
     */
    public static int statusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest integer: 50 px at
        // density 3 gives 16.67 + 0.5, which becomes 17.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static void copyToClipboard(Context context, String digests) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is stored as plain text with the label "digests".
        ClipData data = ClipData.newPlainText("digests", digests);
        cmb.setPrimaryClip(data);
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

}
