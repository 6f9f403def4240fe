/*
 * Turns pages by vertical drags and taps: touch events pick a turn direction, the Scroller moves
 * currentPoint either on to the completed turn or back to downPoint, and subclasses draw each
 * frame from those two points. The field direction holds the active turn (null means idle), and
 * draw, isAnimStopped and the touch handler all branch on it. A frame only advances when the host
 * calls draw, which pulls the next scroller position and ends the turn through endAnimation once
 * the scroller has finished and no finger is down. beginAnimation and endAnimation pass the
 * recover flag scrollingToNext to the subclass hooks and to the carver. Sizes are read from the
 * carver lazily, on the first draw, touch or startAnim.
 */
package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.ixviro.novel.reader.utils.RoundInterpolator;

/**
 * 用于处理以上下触摸事件为手势操作的翻页刷新控制器的抽象基类。
 * <br>
 */
public abstract class AbsVerGestureAnimController extends PageAnimController {

    protected static final String TAG = "AbsVerGestureAnimController";
    // 动画周期约为300ms
    protected static final int ANIM_DURATION = 300;

    /**
     * Produces the interpolated positions; it is started only in startScroll and read in draw,
     * stopAnim and the touch handler.
     */
    private final Scroller scroller;
    /**
     * 屏幕上的触摸点。
     */
    protected PointF currentPoint, downPoint;
    /**
     * 控制器是否正在响应触摸事件。
     */
    protected boolean isTouching;
    /**
     * 翻页效果是否已经开始。
     */
    protected boolean turnStarted;
    /**
     * 控制器是否正在动画中。
     */
    protected boolean isAnimating;
    // 翻页方向：
    //   null:未翻页
    //   true:向前翻页 从下到上
    //   false:返回前页 从上到下
    private Boolean direction;
    /**
     * Scaled touch slop in pixels; a drag must move farther than this vertically before a
     * direction is chosen.
     */
    protected int touchSlop;
    /**
     * 当前页面的宽度。
     */
    protected int contentWidth;
    /**
     * 当前页面的高度。
     */
    protected int contentHeight;
    /**
     * Derived in initSizes by a right shift, e.g. a width of 1081 gives 540.
     */
    protected int halfContentWidth, halfContentHeight;
    protected int screenWidth;
    protected int screenHeight;
    protected int halfScreenWidth, halfScreenHeight;
    // scrollingToNext：当前动画是否为恢复动画；lastDeltaY：最近一次移动事件中手指在y轴上的位移。
    private boolean scrollingToNext;
    /**
     * Positive when the finger moved up; it is computed before currentPoint is updated, so it is
     * the step since the previous event.
     */
    private int lastDeltaY;

    AbsVerGestureAnimController(Context context) {
        super(context);
        scroller = new Scroller(context, new RoundInterpolator());
        currentPoint = new PointF();
        downPoint = new PointF();
        // -1 marks sizes as not yet read; ensureSizeInit checks it and loads them from the carver.
        contentWidth = -1;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void ensureSizeInit(PageCarver carver) {
        if (contentWidth == -1) {
            initSizes(carver);
        }
    }

    /**
     * Clearing direction makes draw return false and isAnimStopped report true; the hooks get
     * scrollingToNext before it is reset, so they can tell a recovered turn from a completed one.
     */
    private void endAnimation(PageCarver carver) {
        isAnimating = false;
        direction = null;
        onAnimEnd(scrollingToNext);
        carver.onStopAnim(scrollingToNext);
        scrollingToNext = false;
    }

    /**
     * Runs after the scroller is started; the invalidate makes the host call draw, which then
     * pulls scroller positions frame by frame.
     */
    private void beginAnimation(PageCarver carver) {
        isAnimating = true;
        onAnimStart(scrollingToNext);
        carver.onStartAnim(scrollingToNext);
        carver.requestInvalidate();
    }

    @Override
    public boolean draw(Canvas canvas, PageCarver carver) {
        if (direction == null) {
            return false;
        }
        ensureSizeInit(carver);
        // True while the scroller still has positions to give; computeScrollOffset also advances
        // its current X and Y.
        boolean isAnimStop = !scroller.isFinished() && scroller.computeScrollOffset();
        if (isAnimStop) {
            // 用Scroller的当前值更新currentPoint。
            currentPoint.set(scroller.getCurrX(), scroller.getCurrY());
        }
        // A finger still down keeps the drag drawn even with the scroller idle; once both are over
        // the turn is ended here.
        if (isAnimStop || isTouching) {
            drawAnim(canvas, scrollingToNext, direction, carver);
            return true;
        }
        endAnimation(carver);
        return false;
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event, PageCarver carver) {
        // Only checks that the scroller is running; unlike draw it does not advance it.
        boolean isAnimStop = !scroller.isFinished();
        // ACTION_DOWN clears isTouching; any later event is dropped if no gesture is active, or if
        // a turn exists that this drag did not start (turnStarted false, as after startAnim).
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouching = false;
        } else if (!isTouching || direction != null && !turnStarted) {
            isTouching = false;
            return;
        }

        // A touch during a running scroll only finishes it at its final position; isTouching stays
        // false, so the rest of that gesture is ignored.
        if (isAnimStop) {
            Log.i(TAG, "dispatchTouchEvent isAnimStop");
            stopAnim(carver);
            return;
        }
        ensureSizeInit(carver);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A turn whose scroller has finished but which draw has not ended yet is closed
                // before the new gesture.
                if (direction != null) {
                    endAnimation(carver);
                }
                isTouching = true;
                turnStarted = false;
                downPoint.set(event.getX(), event.getY());
                currentPoint.set(event.getX(), event.getY());
                lastDeltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger is above where it went down, e.g. down at 800 and now
                // at 760 gives 40.
                int currDeltaY = (int) (downPoint.y - event.getY());
                if (direction == null) {
                    // Upward drags pick the next page, downward drags the previous; with no such
                    // page isTouching is cleared and the rest of the gesture is dropped.
                    if (Math.abs(currDeltaY) > touchSlop) {
                        if (currDeltaY > 0) {
                            Integer pageIndex = carver.getNextPageIndex();
                            if (pageIndex != null) {
                                direction = true;
                                // currentPoint still holds the previous event's position here.
                                setupTurn(direction, carver.getCurrentPageIndex(), pageIndex, currentPoint.x, currentPoint.y);
                                turnStarted = true;
                            } else {
                                isTouching = false;// 无下一页
                            }
                        } else {
                            Integer pageIndex = carver.getPreviousPageIndex();
                            if (pageIndex != null) {
                                direction = false;
                                setupTurn(direction, carver.getCurrentPageIndex(), pageIndex, currentPoint.x, currentPoint.y);
                                turnStarted = true;
                            } else {
                                isTouching = false;// 无前一页
                            }
                        }
                    }
                } else {
                    // 手指反向滑过起始点时，将起始点移到手指所在位置。
                    if (direction) {
                        // With down at 500 and the finger now at 520, currDeltaY is -20 and
                        // downPoint.y becomes 520, so the drag distance never turns negative.
                        if (currDeltaY < 0) {
                            downPoint.set(downPoint.x, downPoint.y - currDeltaY);
                        }
                    } else {
                        if (currDeltaY > 0) {
                            downPoint.set(downPoint.x, downPoint.y - currDeltaY);
                        }
                    }
                }
                lastDeltaY = (int) (currentPoint.y - event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // If the last move went against the turn direction, scrollForward runs the recover
                // animation back to downPoint; otherwise, including when lastDeltaY is 0,
                // scrollBack completes the turn.
                if (direction != null) {
                    if (direction && lastDeltaY < 0) {
                        scrollForward(direction, carver);
                    } else if (!direction && lastDeltaY > 0) {
                        scrollForward(direction, carver);
                    } else {
                        scrollBack(direction, carver);
                    }
                } else {
                    // A release without a drag past the slop is a tap: below half the content
                    // height turns to the next page, otherwise to the previous, through startAnim.
                    final int contentWidth = carver.getContentWidth();
                    final int contentHeight = carver.getContentHeight();
                    if (downPoint.y > contentHeight / 2) {
                        stopAnim(carver);
                        Integer pageIndex = carver.getNextPageIndex();
                        if (pageIndex != null) {
                            direction = true;
                            startAnim(carver.getCurrentPageIndex(), pageIndex, direction, carver);
                        }
                    } else {
                        stopAnim(carver);
                        Integer pageIndex = carver.getPreviousPageIndex();
                        if (pageIndex != null) {
                            direction = false;
                            startAnim(carver.getCurrentPageIndex(), pageIndex, direction, carver);
                        }

                    }
                    // Restarts the completing scroll only if the scroller is already finished
                    // after startAnim.
                    if (direction != null && scroller.isFinished()) {
                        scrollBack(direction, carver);
                    }
                }
                isTouching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture undoes an active turn by scrolling back to downPoint.
                if (direction != null) {
                    scrollForward(direction, carver);
                }
                isTouching = false;
                break;
        }
        // Set after the switch so the next MOVE measures its step from this event.
        this.currentPoint.set(event.getX(), event.getY());
        carver.requestInvalidate();
    }

    @Override
    public boolean isAnimStopped() {
        return direction == null;
    }

    @Override
    public void startAnim(int fromIndex, int toIndex, boolean direction, PageCarver carver) {
        // Any running scroll is finished first; the start point is then set on the content edge,
        // so the completing scroll covers one full content height.
        stopAnim(carver);
        ensureSizeInit(carver);
        this.direction = direction;
        resetStartPoint(this.direction);
        setupTurn(this.direction, fromIndex, toIndex, currentPoint.x, currentPoint.y);
        scrollBack(this.direction, carver);
    }

    @Override
    public void stopAnim(PageCarver carver) {
        // Only acts on a running scroll; currentPoint jumps to the scroll's end and the turn is
        // ended.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();//调用abortAnimation后currentX、currentY不再更新。
            currentPoint.set(scroller.getFinalX(), scroller.getFinalY());
            endAnimation(carver);
        }
    }

    protected void initSizes(PageCarver carver) {
        this.contentWidth = carver.getContentWidth();
        this.contentHeight = carver.getContentHeight();
        this.halfContentWidth = this.contentWidth >> 1;
        this.halfContentHeight = this.contentHeight >> 1;
        this.screenWidth = carver.getScreenWidth();
        this.screenHeight = carver.getScreenHeight();
        this.halfScreenWidth = this.screenWidth >> 1;
        this.halfScreenHeight = this.screenHeight >> 1;
    }

    /**
     * Re-reads the carver's sizes; without it the values from the first read stay in use.
     */
    public void updateSizes(PageCarver carver) {
        initSizes(carver);
    }

    protected abstract void onAnimStart(boolean forward);

    protected abstract void onAnimEnd(boolean forward);

    protected abstract void setupTurn(boolean direction, int fromIndex, int toIndex, float touchedX, float touchedY);

    protected abstract void drawAnim(Canvas canvas, boolean forward, boolean direction, PageCarver carver);

    /**
     * 重置滑动起始点。
     * <ul>
     * <li>当方向{@code direction}为true时，滑动起始点在<strong>页面底部</strong>。
     * <li>当方向{@code direction}为false时，滑动起始点在<strong>页面顶部</strong>。
     * </ul>
     *
     * @param direction true为下翻，false为上翻。
     */
    protected void resetStartPoint(boolean direction) {
        if (direction) {
            downPoint.set(0, contentHeight);
        } else {
            downPoint.set(0, 0);
        }
        // Zero drag distance, so startScroll's completing branch moves exactly one content height.
        currentPoint.set(downPoint);
    }

    /**
     * 开始滚动滚动条。
     * <p/>
     * 当{@code isRecover}为true时，动画效果滚动回到起始点<code>downPoint</code>。
     * <p/>
     * 当{@code isRecover}为false时，动画效果滚动至翻页结束位置。
     *
     * @param scroller   用于管理动画效果的滚动条。
     * @param direction  true下翻或false上翻。
     * @param isRecover  true为恢复动画，false为翻页动画。
     * @param pageCarver 提供页面尺寸。
     */
    protected void startScroll(Scroller scroller, boolean direction, boolean isRecover, PageCarver pageCarver) {
        int distanceX, distanceY;
        if (isRecover) {
            // Both branches equal downPoint.y - currentPoint.y, so the scroll ends at downPoint;
            // e.g. down 800 and current 500 give +300.
            distanceY = (int) (direction ? downPoint.y - this.currentPoint.y : -(this.currentPoint.y - downPoint.y));
            scroller.startScroll((int) this.currentPoint.x, (int) this.currentPoint.y, 0, distanceY, ANIM_DURATION);// 控制翻页效果恢复动画在ANIM_DURATION ms后完成。

        } else {
            // Adds what is left of one content height to the drag so far: height 1000, down 800,
            // current 500, forward gives -(1000 - 300) = -700, ending at y = -200.
            distanceY = (int) (direction ? -(pageCarver.getContentHeight() - (this.downPoint.y - this.currentPoint.y)) : pageCarver.getContentHeight() - (this.currentPoint.y - this.downPoint.y));
            scroller.startScroll((int) this.currentPoint.x, (int) this.currentPoint.y, 0, distanceY, ANIM_DURATION); //控制翻页效果合并动画在ANIM_DURATION ms后完成。
        }
    }

    /**
     * 滚动至翻页结束位置。
     */
    protected void scrollBack(boolean direction, PageCarver pageCarver) {
        // false marks a completing turn for the hooks and the carver.
        scrollingToNext = false;
        startScroll(scroller, direction, false, pageCarver);
        beginAnimation(pageCarver);
    }

    /**
     * 滚动回到起始点。
     */
    protected void scrollForward(boolean direction, PageCarver pageCarver) {
        // true marks the recover animation, which ends at downPoint.
        scrollingToNext = true;
        startScroll(scroller, direction, true, pageCarver);
        beginAnimation(pageCarver);
    }
}
