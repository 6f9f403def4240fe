/*
 * Base for drawable reader elements placed at posX and posY. applySettings configures an element,
 * layout arranges its content, getHeight reports the vertical space it takes and draw paints it
 * onto a canvas. The font helpers turn Paint metrics into positive sizes.
 */
package com.ixviro.novel.reader;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 抽象Elements
 */

public abstract class ResElement {
    private int posX;
    private int posY;

    public abstract void draw(Canvas canvas);

    /**
     * 执行当前元素的排版操作
     */
    public abstract void layout();

    /**
     * 应用元素绘制相关的参数配置
     */
    public abstract void applySettings(ReaderSettingParams settingParams);

    /**
     * 重置绘制状态
     */
    public void onReset() {
    }

    /**
     * @return 绘制当前元素所占的高度值
     */
    public abstract int getHeight();

    /**
     * 获取文字顶部偏移值
     */
    protected int getAscent(Paint paint) {
        // FontMetrics top is negative above the baseline, so negating it gives the distance down
        // to the baseline; a top of -30 gives 30.
        return -paint.getFontMetricsInt().top;
    }

    /**
     * 获取文字高度值
     */
    protected int getTextHeight(Paint paint) {
        final Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Example: top -30 and bottom 8 give 38.
        return metrics.bottom - metrics.top;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }
}
