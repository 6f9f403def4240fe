/*
 * Abstract paging view for a book reader: subclasses render each page index, and this class keeps
 * the current and target page inside the half-open range [startPage, endPage), caches rendered
 * pages as bitmaps, and passes touches and drawing to an optional page-animation controller. A
 * flip sets targetPage, then either calls the controller's startAnim or, with no controller or
 * with animation off, runs onStopAnim and onStartAnim at once. These two PageCarver callbacks
 * commit the flip or roll it back. onDraw draws through the controller and falls back to blitting
 * the current page from a three-slot snapshot cache, rendering it with drawPageContent on a miss.
 * Flips only animate after setPageAnim has created a controller.
 */
package com.ixviro.novel.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixviro.novel.reader.pageanim.PageAnimController;
import com.ixviro.novel.reader.utils.ReaderInfoUtils;

/**
 * 阅读视图自定义View
 */

public abstract class BaseReaderView extends View implements PageAnimController.PageCarver {

    private int startPage;
    private int endPage;
    /**
     * Sentinel index set by reset(); drawPage handles it apart from the range check and draws a
     * page made of background only.
     */
    protected final int noPage = -               0X7FFFFFFF;
    /**
     * Starts at -1 from initView; normal pages lie in [startPage, endPage).
     */
    protected int currentPageIndex;
    /**
     * The page a flip is heading to. onStartAnim(false) makes it current and onStartAnim(true) rolls
     * it back to currentPageIndex.
     */
    private int targetPage;
    protected int animType;
    /**
     * When false, flips commit immediately even if a controller exists.
     */
    private boolean needAnime;//翻页是否需求动画过度

    /**
     * Copied from the measured size in onSizeChanged, zero until the first layout, and used as the
     * size of every snapshot bitmap.
     */
    protected int contentHeight;
    protected int contentWidth;

    private PageAnimController animController;
    /**
     * Holds rendered bitmaps for at most three page indexes and reuses the least recently used
     * slot on a miss.
     */
    private PageSnapshotCache snapshotCache;

    public BaseReaderView(Context context) {
        super(context);
        // Default animation type; the controller itself is not created until setPageAnim().
        animType = 1;
        needAnime = true;
        initView();
    }

    public BaseReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animType = 1;
        needAnime = true;
        initView();
    }

    public BaseReaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animType = 1;
        needAnime = true;
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseReaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        animType = 1;
        needAnime = true;
        initView();
    }

    private void initView() {
        if (android.os.Build.VERSION.SDK_INT <19) {
            // Apply software rendering if possible
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        currentPageIndex = -1;
        targetPage = -1;
        snapshotCache = new PageSnapshotCache(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Keeps an EXACTLY spec unchanged; for AT_MOST or UNSPECIFIED it rebuilds a spec with the same
     * mode and the size capped at ReaderInfoUtils.screenHeight, or set to it when the given size
     * is 0. Example: AT_MOST 2400 with a screen height of 1920 gives AT_MOST 1920.
     */
    private int measureHeight(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int height = specSize;
            if (specSize > 0) {
                height = Math.min(height, ReaderInfoUtils.screenHeight(getContext()));
            } else {
                height = ReaderInfoUtils.screenHeight(getContext());
            }
            return MeasureSpec.makeMeasureSpec(height, specMode);
        }
        return measureSpec;
    }
    /**
     * Same rule as measureHeight, applied to the width with ReaderInfoUtils.screenWidth.
     */
    private int measureWidth(int measureSpec) {

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            int width = specSize;
            if (specSize > 0) {
                width = Math.min(width, ReaderInfoUtils.screenWidth(getContext()));
            } else {
                width = ReaderInfoUtils.screenWidth(getContext());
            }
            return MeasureSpec.makeMeasureSpec(width, specMode);
        }
        return measureSpec;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        contentWidth = getMeasuredWidth();
        contentHeight = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animController != null) {
            animController.onTouchEvent(event, this);
        }
        // Always consumes the event, even without a controller, so touches never pass to views
        // behind this one.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Falls back to the current page when no controller is set or its draw returns false.
        if (animController == null || !animController.draw(canvas,this)){
            drawPage(canvas,currentPageIndex);
        }
    }

    /**
     * 重置阅读界面
     */
    public void reset() {
        // Both indexes become noPage, so the next draw shows only the background.
        currentPageIndex = noPage;
        targetPage = noPage;
        postInvalidate();
    }

    /**
     * 设置页面范围
     *
     * @param startPage 开始页面
     * @param endPage   结束页面
     */
    public void setPageRange(int startPage, int endPage) {
        // endPage is exclusive: setPageRange(0, 10) allows pages 0 to 9.
        this.startPage = startPage;
        this.endPage = endPage;
    }

    /**
     * 设置当前阅读页面
     *
     * @param index
     */
    public void setCurrentPage(int index) {
        // Jumps with no animation and no callbacks; targetPage is set to match, so a later
        // cancelled flip rolls back to this page.
        this.currentPageIndex = index;
        this.targetPage = index;
        postInvalidate();
    }

    /**
     * 获取当前页面索引
     *
     * @return 当前页面索引
     */
    @Override
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /**
     * 获取开始页面
     *
     * @return 开始页面
     */
    public int getStartPage() {
        return startPage;
    }

    /**
     * 设置开始页面
     */
    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    /**
     * 获取结束页面
     *
     * @return 结束页面
     */
    public int getEndPage() {
        return endPage;
    }

    /**
     * 设置结束页面
     *
     * @param endPage
     */
    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }


    /**
     * 获取上一页并设定
     *
     * @return 目标页面，超出范围时为null
     */
    @Override
    public Integer getPreviousPageIndex() {
        int curPage = currentPageIndex;
        int prePage = curPage - 1;
        // Subclasses are notified before the range check, so onPageChanging runs even when null is
        // returned. Example: range [0, 10) at page 0 gives prePage -1 and returns null.
        onPageChanging(curPage, prePage);
        if ((prePage >= endPage) || (prePage < startPage)) return null;
        targetPage = prePage;
        return targetPage;
    }

    /**
     * 获取下一页并设定
     *
     * @return 目标页面，超出范围时为null
     */
    @Override
    public Integer getNextPageIndex() {
        // Same order as getPreviousPageIndex(): notify first, then reject anything outside [startPage,
        // endPage).
        int curPage = currentPageIndex;
        int nextPage = curPage + 1;
        onPageChanging(curPage, nextPage);
        // Example: range [0, 10) at page 9 gives nextPage 10, which is not below endPage, so null
        // is returned and targetPage is left as it was.
        if ((nextPage >= endPage) || (nextPage < startPage)) return null;
        targetPage = nextPage;
        return targetPage;
    }

    /**
     * 设置响应根据索引位置设定当前页面
     *
     * @param index 当前页面索引
     */
    public abstract void onPageSelected(int index);

    /**
     * 设置响应根据索引位置设定目标页面
     *
     * @param index 当前页面索引
     */
    public abstract void onPageChanging(@Deprecated int index,int targetIndex);

    public abstract void onPageFinished(int index);

    /**
     * 绘制背景
     */
    protected void drawBackground(Canvas canvas) {

    }

    /**
     * 绘制页面内容
     *
     * @param pageIndex
     */
    protected abstract void drawPageContent(Canvas canvas, int pageIndex);

    /**
     * 刷新页面
     */
    @Override
    public void requestInvalidate() {
        invalidate();
    }

    /**
     * 往后一页翻页
     */
    public void flipToNext() {
        int curPage = currentPageIndex;
        targetPage = curPage + 1;
        // Only the upper bound is checked; flipPage animates in the forward direction.
        if (targetPage >= endPage) return;
        flipPage(curPage, targetPage);
    }

    /**
     * 往前一页翻页
     */
    public void flipToPrev() {
        int curPage = currentPageIndex;
        targetPage = curPage - 1;
        // Only the lower bound is checked; false passes the backward direction to the controller.
        if (targetPage < startPage) return;
        flipPageDirected(curPage, targetPage, false);
    }

    /**
     * 到首页翻页
     */
    public void flipToStart() {
        // No range or same-page check: a flip starts even when the view is already on startPage.
        targetPage = startPage;
        flipPage(currentPageIndex, targetPage);
    }

    /**
     * 根据位置跳转到相应页面
     *
     * @param offset
     */
    public void flipToPage(int offset) {
        // The offset is used as an absolute page index without a range check; drawPage draws
        // nothing for indexes outside the range.
        targetPage = offset;
        flipPage(currentPageIndex, offset);
    }

    /**
     * 翻页
     *
     * @param curPage 当前页
     * @param nextPage 下一页
     */
    public void flipPage(int curPage, int nextPage) {
        // Without animation the flip finishes and commits at once. onPageFinished() gets
        // targetPage before onStartAnim() makes it current. Before setPageAnim() has created the
        // controller, the flip is made without animation.
        if (needAnime && animController != null) {
            animController.startAnim(curPage, nextPage, true, this);
        } else {
            onStopAnim(false);
            onStartAnim(false);
        }
    }

    /**
     * 翻页
     *
     * @param curPage     当前页
     * @param nextPage    下一页
     * @param isHorizonal 是否向后翻页
     */
    public void flipPageDirected(int curPage, int nextPage, boolean isHorizonal) {
        // isHorizonal goes straight to the controller; goToPage sets it to true when the target
        // lies after the current page.
        if (needAnime && animController != null) {
            animController.startAnim(curPage, nextPage, isHorizonal, this);
        } else {
            onStopAnim(false);
            onStartAnim(false);
        }
    }


    /**
     * 重新绘制内容，刷新快照
     *
     * @param pageIndex
     */
    public void updateSnapshot(int pageIndex) {
        // find also marks the snapshot as most recently used. Only a cached page is redrawn here;
        // an uncached page is rendered by drawPage on the draw that invalidate triggers.
        PageSnapshot pageSnapshot = snapshotCache.find(pageIndex);
        if (pageSnapshot != null) {
            Canvas canvas = pageSnapshot.prepareCanvas(contentWidth, contentHeight);
            drawPageContent(canvas, pageIndex);
        }
        invalidate();
    }

    /**
     * 根据页码获取缓存位图
     *
     * @param pageIndex
     * @return
     */
    public Bitmap getCachedBitmap(int pageIndex) {
        PageSnapshot page = snapshotCache.find(pageIndex);
        // Null when the page is not cached or its bitmap has been recycled.
        return (page != null && page.getBitmap() != null) ? page.getBitmap() : null;
    }

    /**
     * 得到当前缓存页面
     *
     * @return
     */
    public Bitmap getCurrentCacheBitmap() {
        return getCachedBitmap(currentPageIndex);
    }

    /**
     * 跳转到指定页面
     *
     * @param pageIndex
     * @return
     */
    public boolean goToPage(int pageIndex) {
        // Returns false outside [startPage, endPage) and true without flipping when already on the
        // page. Example: current 3 and target 7 give isNext true, a forward flip.
        if (pageIndex >= endPage || pageIndex < startPage) {
            return false;
        }
        if (pageIndex == currentPageIndex) {
            return true;
        }
        boolean isNext = currentPageIndex < pageIndex;
        targetPage = pageIndex;
        flipPageDirected(currentPageIndex, pageIndex, isNext);
        return true;
    }

    public void clearCache(){
        // Recycles every bitmap and empties every slot; drawPage re-renders pages on demand
        // afterwards.
        snapshotCache.recycleAll();
    }

    public void releaseCache(){
        clearCache();
    }

    public void refreshCurrent() {
        updateSnapshot(currentPageIndex);
    }

    @Override
    public int getPageBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getScreenHeight() {
        // Same as getContentHeight: the whole measured view height.
        return contentHeight;
    }

    @Override
    public int getScreenWidth() {
        return contentWidth;
    }

    @Override
    public int getContentHeight() {
        return contentHeight;
    }

    @Override
    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public void onStartAnim(boolean cancel) {
        if (cancel){
            targetPage = currentPageIndex;
        }else {
            currentPageIndex = targetPage;
            // The committed index is reported to onPageSelected.
            onPageSelected(currentPageIndex);
        }
    }

    @Override
    public void onStopAnim(boolean cancel) {
        if (!cancel){
            onPageFinished(targetPage);
        }
    }

    @Override
    public void drawPage(Canvas canvas,int pageIndex) {
        // noPage skips the range check and caches a snapshot that holds only the drawBackground
        // output, stored under the noPage key.
        if (pageIndex == noPage) {
            PageSnapshot pageSnapshot = snapshotCache.find(pageIndex);
            if (pageSnapshot == null) {
                PageSnapshot snapshot = snapshotCache.getOrCreate(pageIndex);
                Canvas cacheCanvas = snapshot.prepareCanvas(contentWidth, contentHeight);
                drawBackground(cacheCanvas);
                snapshot.drawTo(canvas);
            } else {
                pageSnapshot.drawTo(canvas);
            }
            return;
        }
        // Indexes outside [startPage, endPage) draw nothing and leave the canvas untouched.
        if ((pageIndex < startPage) || (pageIndex >= endPage)) return;
        PageSnapshot pageSnapshot = snapshotCache.find(pageIndex);
        if (pageSnapshot == null) {
            // A miss reuses the least recently used slot; prepareCanvas allocates or clears its
            // bitmap at content size before drawPageContent renders into it.
            PageSnapshot snapshot = snapshotCache.getOrCreate(pageIndex);
            Canvas cacheCanvas = snapshot.prepareCanvas(contentWidth, contentHeight);
            drawPageContent(cacheCanvas, pageIndex);
            snapshot.drawTo(canvas);
        } else {
            pageSnapshot.drawTo(canvas);
        }
    }

    /**
     * When false, flips commit at once through onStopAnim and onStartAnim.
     */
    public void setNeedAnime(boolean needAnime) {
        this.needAnime = needAnime;
    }

    public boolean isNeedAnime() {
        return needAnime;
    }

    public void setPageAnim(int anim, boolean force) {
        // Rebuilds the controller when none exists, when the type changes or when force is set,
        // and releases the old one first. A new view has no controller, so the first call always
        // creates one, even for type 1.
        if (animController == null || animType != anim || force) {
            animType = anim;
            if (animController != null)
                animController.release(this);
            animController = PageAnimController.create(getContext(),anim);
        }
    }
}
