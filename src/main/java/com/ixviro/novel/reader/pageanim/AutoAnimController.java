/*
 * Turns pages automatically on a timer: startAnim records the two pages and a start time, and each
 * draw reveals the new page from the top down to a line at progressHeight, with the outgoing page
 * below it and a gradient shadow on each side of the line. Progress is elapsed time over duration,
 * scaled to the content height, and elapsed time is added up between consecutive draw calls. When
 * a page's time is up, draw reports the stop and chains straight into the next page, or stops when
 * there is none. Touch input is ignored.
 */
package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

/**
 * 自动翻页效果刷新控制器。
 */
public class AutoAnimController extends PageAnimController {

    private long duration; // 翻一页的总时长
    private float progressHeight;// 动画进度所对应的屏幕位准高度；=当前屏幕高度*当前总延时下的动画进度
    private int elapsedTime = 0;// 已用时长
    private boolean durationChanged = false;// 当前总时长与上次所记延时不一致标志
    /**
     * Time of the last accounting step; draw adds the time since it to elapsedTime.
     */
    private long startTime = 0;
    boolean stopped = false;
    boolean paused = false;
    private final GradientDrawable forwardShadow, backwardShadow;
    private final Path clipPath;
    private Integer fromPageIndex, toPageIndex;

    AutoAnimController(Context context) {
        super(context);
        int[] backgroundColor = {0x333333, 0x80333333};
        forwardShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColor);
        forwardShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backwardShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, backgroundColor);
        backwardShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        clipPath = new Path();
        // Starts stopped, so draw returns false until startAnim runs.
        this.stopped = true;
    }

    /**
     * Returns the elapsed fraction clamped to 1, or 0 before any time has passed or when duration
     * is 0.
     */
    private float getProgress(int totalHeight) {
        if (elapsedTime == 0 || duration == 0) {
            return 0;
        }
        if (durationChanged) {// 按当前进度重算已用时长
            // Keeps the line in place under the new duration: progressHeight 400 of height 1000
            // with a duration of 10000 gives elapsedTime 4000.
            elapsedTime = (int) (duration * (progressHeight / totalHeight));
            durationChanged = !durationChanged;
        }
        float ret = 1.0f * elapsedTime / duration;
        return ret > 1 ? 1 : ret;
    }

    private void drawShadow(Canvas canvas, int pageIndex, boolean isFromPage, PageCarver carver) {
        GradientDrawable shadowDrawable;
        int left, radius;
        final int shadowWidth = carver.getContentWidth();
        // The clip rectangle runs from the top of the content down to the progress line.
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(0, progressHeight);
        clipPath.lineTo(shadowWidth, progressHeight);
        clipPath.lineTo(shadowWidth, 0);
        clipPath.close();
        // save and restore keep the clip and the rotation out of the next drawShadow call.
        canvas.save();
        // The incoming page is clipped to the band above the line, the outgoing page to everything
        // outside it.
        if (!isFromPage) {
            shadowDrawable = forwardShadow;
            left = -15;
            radius = 1;
            try {
                canvas.clipPath(clipPath, Region.Op.INTERSECT);
            } catch (Exception e) {
                // 裁剪失败时不裁剪
            }
        } else {
            shadowDrawable = backwardShadow;
            left = -1;
            radius = 30;
            try {
                canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            } catch (Exception e) {
                // 裁剪失败时不裁剪
            }
        }
        carver.drawPage(canvas, pageIndex);
        // After the 90 degree turn about the line, the bounds' left and right become vertical
        // offsets from it (-15 to 1 above for the incoming page, -1 to 30 below for the outgoing
        // one).
        canvas.rotate(90, 0, progressHeight);
        shadowDrawable.setBounds(left, (int) (progressHeight - shadowWidth - 2), radius, (int) (progressHeight) + 2);
        shadowDrawable.draw(canvas);
        canvas.restore();
    }

    private void setDuration(long duration) {
        if (duration != this.duration) {//延时变化了，需要重算经历时间
            durationChanged = true;
        }
        this.duration = duration;
    }

    @Override
    public boolean draw(Canvas canvas, PageCarver carver) {
        if (stopped) {
            return false;
        }
        drawShadow(canvas, fromPageIndex, true, carver);
        drawShadow(canvas, toPageIndex, false, carver);
        // While paused the frame is redrawn as is, with no time added and no new frame requested.
        if (paused) {
            return true;
        }
        final int invalidHeight = carver.getContentHeight();
        progressHeight = invalidHeight * getProgress(invalidHeight);
        // Time is up: the stop is reported and, if a next page exists, startAnim resets the clock
        // for it.
        if (elapsedTime >= duration) {
            carver.onStopAnim(false);
            Integer pageIndex = carver.getNextPageIndex();
            if (pageIndex != null) {//有下一页，继续翻页
                startAnim(carver.getCurrentPageIndex(), pageIndex, true, carver);
            } else {//无下一页，停止动画
                stopped = true;
                return false;
            }
        } else {
            carver.requestInvalidate();
        }
        // Time is added after progressHeight was computed, so the line lags elapsed time by one
        // frame.
        elapsedTime += System.currentTimeMillis() - startTime;
        startTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event, PageCarver carver) {
    }

    @Override
    public boolean isAnimStopped() {
        return stopped;
    }

    @Override
    public void startAnim(int fromIndex, int toIndex, boolean direction, PageCarver carver) {
        fromPageIndex = fromIndex;
        toPageIndex = toIndex;
        stopped = false;
        elapsedTime = 0;
        progressHeight = 0;
        startTime = System.currentTimeMillis();
        carver.onStartAnim(false);
        carver.requestInvalidate();
    }

    @Override
    public void stopAnim(PageCarver carver) {
        if (!stopped) {
            stopped = true;
            carver.onStopAnim(false);
            carver.requestInvalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused, PageCarver carver) {
        if (this.paused != paused) {
            // Resetting startTime on every change of state keeps the paused interval out of
            // elapsedTime.
            startTime = System.currentTimeMillis();
        }
        this.paused = paused;
        carver.requestInvalidate();
    }
}
