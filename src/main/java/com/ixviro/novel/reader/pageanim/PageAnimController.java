/*
 * Base class for page-turn controllers. create maps a type value to a subclass. The reading view
 * forwards touches through onTouchEvent, which passes them to dispatchTouchEvent, and calls draw
 * on each frame, drawing only the current page when draw returns false. PageCarver is the view
 * side: controllers ask it for page indexes and sizes, tell it when a turn starts and stops, and
 * ask it to redraw. NoneAnimController turns pages at once and draws no frames.
 */
package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * 翻页效果刷新控制器的基类：接收阅读视图的触摸事件，并在翻页过程中绘制页面。
 */
public abstract class PageAnimController {

    /**
     * 翻页效果类型，与设置中的 reader_turnpage_type 一致。
     */
    public static final int ANIM_PAGE_TURNING = 0;
    public static final int ANIM_HOR_TRANSLATION = 1;
    public static final int ANIM_AUTO = 2;
    public static final int ANIM_NONE = 3;
    public static final int ANIM_VER_TRANSLATION = 5;

    protected final Context context;

    PageAnimController(Context context) {
        this.context = context;
    }

    /**
     * 根据翻页效果类型生成控制器，未知类型使用左右平移。
     */
    public static PageAnimController create(Context context, int anim) {
        switch (anim) {
            case ANIM_PAGE_TURNING:
                return new PageTurningAnimController(context);
            case ANIM_AUTO:
                return new AutoAnimController(context);
            case ANIM_NONE:
                return new NoneAnimController(context);
            case ANIM_VER_TRANSLATION:
                return new VerTranslationAnimController(context);
            // ANIM_HOR_TRANSLATION has no case of its own and lands here, as do 4 and any other
            // value.
            default:
                return new HorTranslationAnimController(context);
        }
    }

    public void onTouchEvent(MotionEvent event, PageCarver carver) {
        dispatchTouchEvent(event, carver);
    }

    /**
     * @return 是否绘制了翻页效果；false 时阅读视图只绘制当前页。
     */
    public abstract boolean draw(Canvas canvas, PageCarver carver);

    public abstract void dispatchTouchEvent(MotionEvent event, PageCarver carver);

    public abstract void startAnim(int fromIndex, int toIndex, boolean direction, PageCarver carver);

    public abstract void stopAnim(PageCarver carver);

    public abstract boolean isAnimStopped();

    /**
     * 控制器被替换前调用，结束正在进行的动画。
     */
    public void release(PageCarver carver) {
        // Reuses stopAnim, so any end handling a subclass does there runs before the controller is
        // dropped; NoneAnimController's stopAnim does nothing.
        stopAnim(carver);
    }

    /**
     * 提供页面与尺寸，并接收翻页进度的阅读视图。
     */
    public interface PageCarver {

        int getCurrentPageIndex();

        /**
         * @return 前一页的索引并设为翻页目标，没有前一页时为 null。
         */
        Integer getPreviousPageIndex();

        /**
         * @return 后一页的索引并设为翻页目标，没有后一页时为 null。
         */
        Integer getNextPageIndex();

        void requestInvalidate();

        int getPageBackgroundColor();

        int getScreenWidth();

        int getScreenHeight();

        int getContentWidth();

        int getContentHeight();

        /**
         * 翻页动画开始。
         *
         * @param cancel true 为恢复原页的动画
         */
        void onStartAnim(boolean cancel);

        /**
         * 翻页动画结束。
         *
         * @param cancel true 为恢复原页的动画
         */
        void onStopAnim(boolean cancel);

        void drawPage(Canvas canvas, int pageIndex);
    }

    /**
     * 无翻页效果：点按或滑动时直接换页。
     */
    static class NoneAnimController extends PageAnimController {
        /**
         * The x of the last ACTION_DOWN, compared with the x at ACTION_UP.
         */
        private float downX;

        NoneAnimController(Context context) {
            super(context);
        }

        @Override
        public boolean draw(Canvas canvas, PageCarver carver) {
            return false;
        }

        @Override
        public void dispatchTouchEvent(MotionEvent event, PageCarver carver) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float deltaX = downX - event.getX();
                // deltaX is positive when the finger moved left, which asks for the next page.
                // There is no touch slop, so any move decides by its sign. Only an exact zero
                // counts as a tap, which is decided by half the content width: with width 1080, a
                // tap at x 700 gives 700 > 540, so the next page.
                boolean next = deltaX == 0 ? downX > carver.getContentWidth() / 2f : deltaX > 0;
                Integer pageIndex = next ? carver.getNextPageIndex() : carver.getPreviousPageIndex();
                // null means there is no page that way, and the touch is dropped.
                if (pageIndex != null) {
                    startAnim(carver.getCurrentPageIndex(), pageIndex, next, carver);
                }
            }
        }

        @Override
        public void startAnim(int fromIndex, int toIndex, boolean direction, PageCarver carver) {
            // Reports a turn that starts and ends at once with cancel false, that is a completed
            // turn rather than a recovery; the indexes and the direction are not used.
            carver.onStartAnim(false);
            carver.onStopAnim(false);
            carver.requestInvalidate();
        }

        @Override
        public void stopAnim(PageCarver carver) {
        }

        @Override
        public boolean isAnimStopped() {
            return true;
        }
    }
}
