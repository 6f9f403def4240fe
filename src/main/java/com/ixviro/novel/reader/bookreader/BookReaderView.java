/*
 * Android view that shows a novel's paginated text and routes reading actions to the page element
 * and the text-selection element it owns. pageIndexes holds three chapter indexes: the one before,
 * at and after the reading position. loadPreChapter and loadNextChapter shift that window, and
 * onPageChanging asks the chapter listener to fetch neighbouring chapters as pages turn. Touches
 * go first to the selector, then to a central-tap check, then to the base class's page-turn
 * handling. Settings come from the single BookSettingParams built in initView. After releaseCache
 * both elements are null, so methods that use them must not be called again.
 */
package com.ixviro.novel.reader.bookreader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixviro.novel.reader.BaseReaderView;
import com.ixviro.novel.reader.bean.BookDigests;
import com.ixviro.novel.reader.bean.BookMark;
import com.ixviro.novel.reader.element.BookChapterData;
import com.ixviro.novel.reader.element.BookPageData;
import com.ixviro.novel.reader.element.BookPageElement;
import com.ixviro.novel.reader.element.BookTextSelectorElement;

import java.util.List;

/**
 * @description 阅读器的View
 */

public class BookReaderView extends BaseReaderView {
    private BookPageElement pageElement;
    private BookSettingParams settingParams;
    private OnBookViewListener bookViewListener;
    private OnChapterChangeListener chapterChangeListener;
    private BookTextSelectorElement selectorElement;
    private OnSpeechListener speechListener;
    private int[] pageIndexes;//监视页面显示的index，之前，之中，后
    private PointF downPoint;
    private int touchSlop;
    /**
     * True between a DOWN inside the central area and the matching UP, unless the finger moves
     * beyond touchSlop or the gesture is cancelled; while it is true, the base class has not yet
     * seen the DOWN.
     */
    private boolean centerClickPending = false;

    /**
     * Shared by all four constructors. settingParams must exist before applySettings, which reads
     * brightness, background and turn type from it, and before the two elements, which both
     * receive it; the page element is then linked to the selector.
     */
    private void initView() {
        settingParams = new BookSettingParams(getContext());

        applySettings();
        pageElement = new BookPageElement(this, settingParams);
        selectorElement = new BookTextSelectorElement(this, settingParams);
        pageElement.syncSelector(selectorElement);
        pageIndexes = new int[3];
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        downPoint = new PointF();
    }

    public BookReaderView(Context context) {
        super(context);
        initView();
    }

    public BookReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookReaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument View constructor only exists from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BookReaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 加入下一章的页面
     */
    public void loadNextChapter(int chapterIndex, List<BookPageData> datas) {
        // Ignored when chapterIndex already sits in the after slot, so a repeated request does not
        // append the same pages twice. Otherwise the window shifts left: from [5,5,5], loading 6
        // gives [5,5,6], and then loading 7 gives [5,6,7].
        if (pageIndexes[2] == chapterIndex) return;
        pageElement.appendPages(datas);
        pageIndexes[0] = pageIndexes[1];
        pageIndexes[1] = pageIndexes[2];
        pageIndexes[2] = chapterIndex;
    }

    /**
     * 加入上一章的页面
     */
    public void loadPreChapter(int chapterIndex, List<BookPageData> datas) {
        // Mirror of loadNextChapter: skipped if chapterIndex is already in the before slot;
        // otherwise the pages go in front and the window shifts right, so [5,5,5] with chapter 4
        // becomes [4,5,5].
        if (pageIndexes[0] == chapterIndex) return;
        pageElement.prependPages(datas);
        pageIndexes[2] = pageIndexes[1];
        pageIndexes[1] = pageIndexes[0];
        pageIndexes[0] = chapterIndex;
    }

    /**
     * 取消选择文字框
     */
    public void hideSelector() {
        selectorElement.setSelectorVisible(false);
    }

    public void applyBookMark(BookMark bookMark) {
        // Does nothing when no pages are loaded; otherwise passes the bookmark to removeBookmark
        // on every loaded page, with no redraw here.
        if (pageElement.getPages() == null || pageElement.getPages().size() <= 0) {
            return;
        }
        for (int i = 0; i < pageElement.getPages().size(); i++) {
            pageElement.getPages().get(i).removeBookmark(bookMark);
        }
    }

    public void refreshDigests(BookDigests bookDigests) {
        if (pageElement.getPages() == null || pageElement.getPages().size() <= 0) {
            return;
        }
        for (int i = 0; i < pageElement.getPages().size(); i++) {
            if (pageElement.getPages().get(i).removeDigest(bookDigests)) {
                // i is a position in the loaded list, so pageOffset is added to get the view's
                // page index. Only pages whose digests actually changed get their snapshot
                // redrawn.
                updateSnapshot(pageElement.getPageOffset() + i);
            }
        }
    }


    /**
     * 根据页面index取出改页面的笔记
     *
     * @param pageIndex
     * @return
     */
    public List<BookDigests> getDigests(int pageIndex) {
        return selectorElement.getDigestsWithPending(pageIndex);
    }

    /**
     * 前往下一章
     */
    public void goNextChapter() {
        // When goToPage returns false, the listener is asked (next=true, readEnd=true) for the
        // chapter after the last loaded one, pageIndexes[2] + 1.
        if (!goToPage(getNextChapterPageIndex())) {
            if (chapterChangeListener != null)
                chapterChangeListener.onNextChapter(true, pageIndexes[2] + 1, true);
        }
    }

    /**
     * 前往上一章
     */
    public void goPreChapter() {
        // When goToPage returns false, the listener is asked for the chapter before the first
        // loaded one, pageIndexes[0] - 1.
        if (!goToPage(getPreChapterPageIndex())) {
            if (chapterChangeListener != null)
                chapterChangeListener.onPreChapter(true, pageIndexes[0] - 1, true);
        }
    }

    public void applySettings() {
        applyScreenBrightness();
        setBackgroundColor(settingParams.getBgColor());
        applyTurnPageType();
    }

    public int getChapterPageIndex() {
        // Reapplies the current settings to the page element before resolving, so the index
        // reflects any pending layout change.
        pageElement.applySettings(settingParams);
        return pageElement.resolveIndex(getCurrentPageIndex());
    }

    public void applyScreenBrightness() {
        // Assumes the view's context is an Activity; the cast fails otherwise.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (settingParams.isSystemBrightness()) {
            // -1 is the window value for following the system brightness.
            params.screenBrightness = -1f;
        } else {
            int brightness = settingParams.getBrightness();
            // Manual levels are divided by 255, and values of 0 or below become 1, so the window
            // is never set to 0; a level of 100 gives 100 / 255 ≈ 0.39.
            if (brightness <= 0) {
                brightness = 1;
            }
            params.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(params);
    }

    /**
     * 设置当前view的章节订单，及其页面所对应的范围
     *
     * @param chapterIndex
     * @param pageEachIndex
     */
    public void setChapterPages(int chapterIndex, List<BookPageData> pageEachIndex, int preCount) {
        pageElement.setPages(pageEachIndex);
        // The page element turns preCount into a page index. All three window slots are then reset
        // to chapterIndex, since exactly one chapter is now loaded.
        setCurrentPage(pageElement.findPageIndex(preCount));
        pageIndexes[0] = chapterIndex;
        pageIndexes[1] = chapterIndex;
        pageIndexes[2] = chapterIndex;
        // Cached page images of the replaced pages are dropped before invalidate redraws.
        clearCache();
        invalidate();
    }

    /**
     * 页脚改变
     *
     * @param footer
     */
    public void setFooterInfo(String footer, int readPercent) {
        pageElement.setFooterInfo(footer, readPercent);
        // Cached pages are cleared first, so the redraw shows the new footer and read percentage.
        clearCache();
        refreshCurrent();
    }


    /**
     * 修改章节的排版
     *
     * @param chapterData
     */
    public List<BookPageData> loadChapterPages(BookChapterData chapterData) {
        // Only lays the chapter out into pages and returns them. Nothing is shown until the list
        // is passed to setChapterPages, loadNextChapter or loadPreChapter.
        return pageElement.paginate(chapterData);
    }

    public void enableAnimation() {
        setNeedAnime(true);
    }

    public void disableAnimation() {
        setNeedAnime(false);
    }

    /**
     * 更改笔记的样式
     *
     * @param bookDigests
     */
    public void updateDigests(BookDigests bookDigests) {
        if (pageElement.getPages() == null || pageElement.getPages().size() <= 0) {
            return;
        }
        for (int i = 0; i < pageElement.getPages().size(); i++) {
            // Same index conversion as in refreshDigests: only pages reporting a change get their
            // snapshot redrawn at pageOffset + i.
            if (pageElement.getPages().get(i).updateDigest(bookDigests)) {
                updateSnapshot(pageElement.getPageOffset() + i);
            }
        }
    }

    public void jumpToPage(int index) {
        // index is a view page index, as setCurrentPage expects; the cache is cleared before
        // moving and redrawing.
        clearCache();
        setCurrentPage(index);
        refreshCurrent();
    }

    /**
     * 重新计算书籍页面
     */
    public void refreshSettings() {
        // The cache goes first, so the redraw after the page element takes the new settings does
        // not reuse old images.
        clearCache();
        pageElement.applySettings(settingParams);
        refreshCurrent();
    }

    public void applyTurnPageType() {
        animType = settingParams.getTurnPageType();
        setPageAnim(animType, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The selector gets each event first, and when it consumes one the view's own touch
        // handling is skipped; the null check covers the time after releaseCache.
        if (selectorElement != null && selectorElement.onTouchSelector(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentIndex() {
        // Converts the view's page index into a position in the loaded page list: with current
        // page 12 and offset 10, the result is 2.
        return getCurrentPageIndex() - pageElement.getPageOffset();
    }

    public BookPageData getCurrentPageData() {
        // Returns null when that position falls outside the loaded list or no pages are loaded.
        if (getCurrentIndex() < 0
                || pageElement.getPages() == null
                || getCurrentIndex() >= pageElement.getPages().size()) {
            return null;
        }
        return pageElement.getPages().get(getCurrentIndex());
    }

    public int getNextChapterPageIndex() {
        return pageElement.clampPageEnd(currentPageIndex);
    }

    public OnBookViewListener getOnBookViewListener() {
        return bookViewListener;
    }

    public OnChapterChangeListener getOnChapterChangeListener() {
        return chapterChangeListener;
    }

    public OnSpeechListener getOnSpeechListener() {
        return speechListener;
    }

    public int getPreChapterPageIndex() {
        return pageElement.getShiftedIndex(currentPageIndex);
    }

    public int getReaderTheme() {
        return settingParams.getTheme();
    }

    public BookSettingParams getSettingParams() {
        return settingParams;
    }


    @Override
    public void releaseCache() {
        super.releaseCache();
        pageElement.layout();
        pageElement = null;
        selectorElement.layout();
        selectorElement = null;
    }

    @Override
    protected void drawPageContent(Canvas canvas, int index) {
        // The selector is drawn after the page, so its marks are painted over the text.
        pageElement.drawPage(canvas, index);
        selectorElement.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // contentWidth and contentHeight come from the base class once it has handled the size.
        // Storing them replaces the display size read in BookSettingParams, which also changes the
        // area isTouchInCenter tests.
        settingParams.setScreenSize(contentWidth, contentHeight);
        pageElement.applySettings(settingParams);
        selectorElement.applySettings(settingParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                centerClickPending = false;
                downPoint.set(event.getX(), event.getY());
                // A DOWN outside the central area goes straight to the base class for page
                // turning; a DOWN inside it is held back and only remembered.
                if (!settingParams.isTouchInCenter(event.getX(), event.getY())) {
                    return super.onTouchEvent(event);
                }
                centerClickPending = true;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float distance = PointF.length(event.getX() - downPoint.x, event.getY() - downPoint.y);
                if (centerClickPending) {
                    // Movement beyond the touch slop makes this a drag, not a tap. A copy of the
                    // event is turned into a DOWN at the original point and fed to the base class
                    // first, so its gesture starts where the finger landed, then the current MOVE
                    // follows; the copy is recycled after use.
                    if (distance > touchSlop) {
                        centerClickPending = false;
                        MotionEvent down = MotionEvent.obtain(event);
                        down.setAction(MotionEvent.ACTION_DOWN);
                        down.setLocation(downPoint.x, downPoint.y);
                        super.onTouchEvent(down);
                        down.recycle();
                        return super.onTouchEvent(event);
                    }
                    // Small movements within the slop are swallowed while a tap is still possible.
                    return true;
                }
                return super.onTouchEvent(event);
            }
            case MotionEvent.ACTION_UP: {
                // Without a pending centre tap or a listener, the UP goes to the base class;
                // otherwise it is reported as a centre click and consumed.
                if (!centerClickPending || getOnBookViewListener() == null) {
                    return super.onTouchEvent(event);
                }
                getOnBookViewListener().onBookViewCenterClick();
                centerClickPending = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                centerClickPending = false;
                return super.onTouchEvent(event);
            }
        }
        // Any other action, such as an extra pointer going down, is consumed without reaching the
        // base class.
        return true;
    }

    /**
     * 设置digests
     *
     * @param digests
     */
    public void setDigests(List<BookDigests> digests) {
        // Replaces the digest list on every loaded page but redraws only the current one.
        if (pageElement.getPages() == null || pageElement.getPages().size() <= 0) {
            return;
        }
        for (int i = 0; i < pageElement.getPages().size(); i++) {
            pageElement.getPages().get(i).setDigests(digests);
        }
        refreshCurrent();
    }

    public void setOnBookViewListener(OnBookViewListener listener) {
        bookViewListener = listener;
    }

    public void setOnChapterChangeListener(OnChapterChangeListener listener) {
        chapterChangeListener = listener;
    }

    public void setOnSpeechListener(OnSpeechListener listener) {
        speechListener = listener;
    }

    public void setProgressIndex(int index) {
        goToPage(pageElement.resolvePageIndex(getCurrentPageIndex(), index));
    }

    public void setReaderTheme(int theme) {
        settingParams.setTheme(theme);
        // setTheme already recolors and persists; refreshSettings then reapplies settings to the
        // page element and redraws.
        refreshSettings();
    }

    @Override
    public void onPageSelected(int pageIndex) {
        if (bookViewListener != null) {
            // Reports the position within the loaded page list, not the pageIndex argument.
            bookViewListener.onBookPageChanged(getCurrentIndex());
        }
    }

    @Override
    public void onPageChanging(int indexA, int indexB) {
        // indexB is the page being turned to. compareToWindow classifies it as 0, 1 or -1, and
        // each case asks the chapter listener to prefetch, with the first flag false. Case 0 fires
        // only while the current and after slots hold the same chapter, and requests
        // pageIndexes[1] + 1. Case 1 requests the chapter after the last loaded one, with readEnd
        // true once indexB passes the last page. Case -1 requests the one before the first, with
        // readEnd true once indexB is below pageOffset.
        switch (pageElement.compareToWindow(indexB)) {
            case 0: {
                if (pageIndexes[1] == pageIndexes[2]) {
                    if (chapterChangeListener != null)
                        chapterChangeListener.onNextChapter(false, pageIndexes[1] + 1, false);
                }
                break;
            }
            case 1: {
                if (chapterChangeListener != null)
                    chapterChangeListener.onNextChapter(false, pageIndexes[2] + 1, indexB > pageElement.getTotalPages() - 1);
                break;
            }
            case -1: {
                if (chapterChangeListener != null)
                    chapterChangeListener.onPreChapter(false, pageIndexes[0] - 1, indexB < pageElement.getPageOffset());
                break;
            }
        }
    }

    @Override
    public void onPageFinished(int pageIndex) {
        // Any open text selection is closed once a page turn completes.
        hideSelector();
    }
}
