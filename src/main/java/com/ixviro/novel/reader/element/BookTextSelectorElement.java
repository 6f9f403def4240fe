/*
 * Lets the reader select text on the current page with a long press and handle drags, shows a
 * magnifier while a handle is dragged, and detects taps on saved digests. Touch events enter
 * through onTouchSelector. A down schedules a long press on the main handler unless it landed on a
 * digest. The long press creates a one-character pending digest, and later moves grow it from the
 * start or end handle. findCharIndex maps a point to a character index and stores that character's
 * rectangle in selectedRect, which the handle rectangles are built from. Touches not used here are
 * replayed to the reader view as a down event.
 */
package com.ixviro.novel.reader.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bean.BookDigests;
import com.ixviro.novel.reader.bookreader.BookReaderView;
import com.ixviro.novel.reader.bookreader.BookSettingParams;
import com.ixviro.novel.reader.popwindow.BookDigestsPopWindow;
import com.ixviro.novel.reader.popwindow.OnPopWinSelectorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookTextSelectorElement extends ResElement {
    private Context context;
    private BookReaderView readerView;

    /** 正在选取文字 */
    private boolean selectorVisible;
    /**
     * Set on each ACTION_DOWN and cleared by the first passThroughTouch, so a gesture's down is
     * replayed to the reader view at most once.
     */
    private boolean pendingTouch = false;
    /**
     * Whether onTouchSelector claims the current event; the method also returns true whenever the
     * selector is visible, whatever this holds.
     */
    private boolean consumeTouch = false;

    private PointF downPoint;
    private PointF currentPoint;
    private ViewConfiguration viewConfiguration;
    private int touchSlop;
    /**
     * Becomes true once the finger leaves the touch-slop circle around downPoint and stays true
     * until the next down; it blocks the long press.
     */
    private boolean touchMoved;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LongPressRunnable longPressRunnable;

    /**
     * -1 means no handle is held, 0 means a fresh one-character selection whose drag direction is
     * not yet known, 1 means the start handle and 2 means the end handle.
     */
    private int dragHandle;
    /**
     * Multiplier on a handle's width: the hit box grows by this many widths on each side, so a 20
     * px wide handle accepts touches 60 px to either side.
     */
    private static final int HANDLE_HIT_SLOP = 3;
    private Rect startHandleRect;
    private Rect endHandleRect;
    /**
     * Rectangle of the character last matched by findCharIndex; both handle rectangles are derived
     * from it.
     */
    private Rect selectedRect;
    private BookDigests tappedDigest;
    private Paint selectorPaint;
    private Paint magnifierPaint;
    private Path magnifierPath;
    private int magnifierRadius;
    private BookDigestsPopWindow digestsPopWindow;
    private BookDigests newDigest;
    private BookSettingParams settingParams;
    /**
     * 0 means no digest was tapped, 1 means a digest's bounds were hit, 2 means a character inside
     * a digest's range was hit; see findDigestAt.
     */
    private int noteState;
    private List<BookPageData> pageList;

    private static final int SELECTOR_COLOR = Color.parseColor("#eeff7800");
    private static final int MAGNIFIER_COLOR = Color.parseColor("#cccccc");
    private static final int DIGEST_COLOR = Color.parseColor("#66a87b1c");
    private static final float HANDLE_SIZE_RATIO = 0.4f;
    private static final float MAGNIFIER_RATIO = 0.15f;
    private OnPopWinSelectorListener popWinListener;

    public BookTextSelectorElement(BookReaderView readerView, ReaderSettingParams settingParams){
        this.readerView = readerView;
        this.context = readerView.getContext();
        // Must run before init, which reads settingParams.screenWidth for the magnifier radius.
        applySettings(settingParams);
        init();
    }

    private BookPageData getCurrentPage(){
        return readerView.getCurrentPageData();
    }


    private void init() {
        viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        selectorVisible = false;
        downPoint = new PointF();
        currentPoint= new PointF();

        selectorPaint = new Paint();
        selectorPaint.setColor(SELECTOR_COLOR);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setAntiAlias(true);

        magnifierPaint = new Paint();
        magnifierPaint.setColor(MAGNIFIER_COLOR);
        magnifierPaint.setStrokeWidth(8);
        magnifierPaint.setStyle(Paint.Style.STROKE);
        magnifierPaint.setAntiAlias(true);
        magnifierPath = new Path();
        // For example, a screen 1080 px wide gives a radius of 162 px.
        magnifierRadius = (int) (settingParams.screenWidth * MAGNIFIER_RATIO);

        selectedRect = new Rect();
        // The pop window receives this element and becomes its own listener, so notifyPopShow and
        // notifyPopDismiss reach it.
        digestsPopWindow = new BookDigestsPopWindow(context, this);
        setOnPopWinSelectorListener(digestsPopWindow);
    }

    private void invalidateReader() {
        readerView.refreshCurrent();
    }


    /**
     * Runs from LongPressRunnable on the main looper with the latest touch point. It does nothing
     * while a digest is pending, the selector is showing or the finger has moved. Otherwise it
     * starts a one-character selection at the touched character.
     */
    private void onLongPress(float x, float y) {
        Log.e("TextSelector", "长按成功");
        if (newDigest != null || selectorVisible) return;
        if (touchMoved) return;
        int start = findCharIndex((int) x, (int) y);
        if (start != -1) {
            createNewDigest();
            newDigest.setPosition(start);
            newDigest.setOffset(1);
            // Direction unknown yet; the first drag decides which end moves.
            dragHandle = 0;
            // Both rectangles come from the selectedRect that the findCharIndex call above just
            // stored, so the two handles bracket the single character.
            updateStartHandleRect();
            updateEndHandleRect();

            setSelectorVisible(true);
        }
    }

    /**
     * Position is the first selected index and offset the count, so the selection covers position
     * to position + offset - 1. Indices the point does not resolve to are ignored, but the reader
     * is redrawn anyway.
     */
    private void dragSelection(MotionEvent event) {
        int index = findCharIndex((int) event.getX(), (int) event.getY());
        if (index != -1) {
            switch (dragHandle) {
                case -1:
                    break;
                case 0:
                    // The first drag away from the single character picks a handle and re-enters
                    // once. The recursion stops because dragHandle is then 1 or 2. An index equal
                    // to position leaves it at 0.
                    if (index < newDigest.getPosition()) {
                        dragHandle = 1;
                        dragSelection(event);
                    } else if (index > newDigest.getPosition()) {
                        dragHandle = 2;
                        dragSelection(event);
                    }
                    break;
                case 1:
                    // The end stays fixed while the start moves; for example, position 10 with
                    // offset 5 gives end 15, and dragging to 7 yields position 7 with offset 8. An
                    // index at or past the end is ignored, so at least one character stays
                    // selected.
                    int end = newDigest.getPosition() + newDigest.getOffset();
                    if (index < end) {
                        newDigest.setPosition(index);
                        newDigest.setOffset(end - index);
                        updateStartHandleRect();
                    }
                    break;
                case 2:
                    int start = newDigest.getPosition();
                    if (index > newDigest.getPosition()) {
                        // The +1 keeps the character under the finger selected; start 10 and index
                        // 14 give offset 5, covering 10 to 14.
                        newDigest.setOffset(index - start + 1);
                        updateEndHandleRect();
                    }
                    break;
            }
        }
        invalidateReader();
    }


    /**
     * Only the first call after a down does anything. If the pop window is open, the touch just
     * closes it and is consumed. Otherwise a copy of the event is turned into ACTION_DOWN at the
     * original down point and fed to the reader view, so it can begin its own gesture from where
     * the finger first landed.
     */
    private void passThroughTouch(MotionEvent event) {
        if (pendingTouch) {
            pendingTouch = false;
            consumeTouch = false;
            setNoteState(0);
            if (digestsPopWindow != null && digestsPopWindow.isShowing()) {
                notifyPopDismiss();
                consumeTouch = true;
            } else {
                MotionEvent smsg = MotionEvent.obtain(event);
                smsg.setAction(MotionEvent.ACTION_DOWN);
                smsg.setLocation(downPoint.x, downPoint.y);
                readerView.onTouchEvent(smsg);
                // The copy came from MotionEvent.obtain, so it is handed back here after use.
                smsg.recycle();
            }
        }
    }

    /**
     * runDelay shortens the system long-press timeout, but the wait never drops below 150 ms; a
     * 500 ms timeout with runDelay 0 waits 500 ms.
     */
    private void postLongPress(int runDelay) {
        cancelLongPress();
        longPressRunnable = new LongPressRunnable();
        int delay = ViewConfiguration.getLongPressTimeout() - runDelay;
        delay = delay < 150 ? 150 : delay;
        mainHandler.postDelayed(longPressRunnable, delay);
    }

    private void cancelLongPress() {
        if (longPressRunnable == null) return;
        mainHandler.removeCallbacks(longPressRunnable);
    }

    /**
     * With a character rectangle of left 40, top 100 and bottom 150, the height 50 gives
     * handleSize 20 and the rectangle (30, 80, 50, 150). It is centred on the left edge and rises
     * handleSize above the character, which leaves room for the knob drawn at its top.
     */
    private void updateStartHandleRect() {
        if (selectedRect == null) return;
        if (startHandleRect == null) {
            startHandleRect = new Rect();
        }
        int originLeft = selectedRect.bottom, left = selectedRect.left,
                top = selectedRect.top,
                handleSize = (int) ((originLeft - top) * HANDLE_SIZE_RATIO);
        startHandleRect.set(
                left - handleSize / 2,
                originLeft - (originLeft - top + handleSize),
                left + handleSize / 2,
                originLeft);
    }

    /**
     * The end-handle mirror of the start handle: for right 60, top 100 and bottom 150 it gives
     * (50, 100, 70, 170), extending handleSize below the character for the knob.
     */
    private void updateEndHandleRect() {
        if (selectedRect == null) return;
        if (endHandleRect == null) {
            endHandleRect = new Rect();
        }
        int top = selectedRect.top, right = selectedRect.right,
                originBottom = selectedRect.bottom, handleSize = (int) ((originBottom - top) * HANDLE_SIZE_RATIO);
        endHandleRect.set(
                right - handleSize / 2,
                top,
                right + handleSize / 2,
                top + originBottom - top + handleSize);
    }

    /**
     * The start handle is tested first, so where the two enlarged hit boxes overlap the start
     * handle wins. A miss sets -1, which a later ACTION_UP treats as a tap that closes the
     * selection.
     */
    private int hitTestHandle(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        if (isInsideHandle(x, y, startHandleRect, HANDLE_HIT_SLOP)) {
            dragHandle = 1;
        } else if (isInsideHandle(x, y, endHandleRect, HANDLE_HIT_SLOP)) {
            dragHandle = 2;
        } else {
            dragHandle = -1;
        }
        invalidateReader();
        return dragHandle;
    }


    /**
     * Picks the first line whose start-to-end range includes the position, both ends inclusive,
     * and returns that character's bounds. It returns null for an empty page or when no line
     * covers it.
     */
    private Rect getCharRect(int position) {
        BookPageData data = getCurrentPage();
        BookLineData lineData = null;
        if (data == null || data.getElements().size() == 0) {
            return null;
        }
        for (BookData bookData : data.getElements()) {
            if (!(bookData instanceof BookLineData)) {
                continue;
            }
            BookLineData line = (BookLineData) bookData;
            if (line.getStart() <= position && line.getEnd() >= position) {
                lineData = line;
                break;
            }
        }
        if (lineData != null) {
            return lineData.getCharBounds().get(position);
        }
        return null;
    }

    /**
     * Only the first line whose bounds contain the point is searched. Within it, a point left of
     * the first character maps to that character and a point at or beyond the last character's
     * right edge maps to the last one. This lets a touch in a line's margin still select a
     * character.
     */
    private int findCharIndex(int x, int y) {
        BookPageData data = getCurrentPage();
        BookLineData lineData = null;
        if (data == null || data.getElements().size() == 0) {
            return -1;
        }
        for (BookData bookData : data.getElements()) {
            if (!(bookData instanceof BookLineData)) {
                continue;
            }
            BookLineData line = (BookLineData) bookData;
            if (line.getBounds().contains(x, y)) {
                lineData = line;
                break;
            }
        }
        if (lineData == null) return -1;
        int index = -1;
        Rect rect;
        for (int i = 0; i < lineData.getCharBounds().size(); i++) {
            index = lineData.getCharBounds().keyAt(i);
            rect = lineData.getCharBounds().get(index);
            if (i == 0 && x < rect.left
                    || rect.contains(x, y)
                    || i == lineData.getCharBounds().size() - 1 && x >= rect.right) {
                // Side effect relied on by the handle updaters, and also triggered by findDigestAt
                // on every down.
                selectedRect = rect;
                return index;
            }
        }
        selectedRect = lineData.getCharBounds().get(-1);
        return -1;
    }


    /**
     * The circle sits in the top square of the handle rectangle, and its stem runs from the
     * circle's bottom to the character's bottom. With the earlier example, the radius is 10, the
     * centre y is 90 and the line runs from 100 to 150.
     */
    private void drawStartHandle(Canvas canvas) {
        float x = startHandleRect.centerX();
        float radius = (startHandleRect.right - startHandleRect.left) / 2f;
        float y = startHandleRect.top + radius;
        selectorPaint.setStrokeWidth(radius / 3);
        canvas.drawCircle(x, y, radius, selectorPaint);
        canvas.drawLine(x, y + radius, x, startHandleRect.bottom, selectorPaint);
    }

    /**
     * The circle is at the bottom of the rectangle and the stem runs from the character's top down
     * to it, so the knob hangs below the selection end.
     */
    private void drawEndHandle(Canvas canvas) {
        float x = endHandleRect.centerX();
        float radius = (endHandleRect.right - endHandleRect.left) / 2f;
        float y = endHandleRect.bottom - radius;
        selectorPaint.setStrokeWidth(radius / 3);
        canvas.drawCircle(x, y, radius, selectorPaint);
        canvas.drawLine(x, endHandleRect.top, x, y - radius, selectorPaint);
    }


    /**
     * Copies the selected text, page content from position to position + offset, into the digest
     * via setAuthor. An index outside the content makes substring throw.
     */
    public BookDigests fillNewDigest(){
        BookPageData data = pageList.get(readerView.getCurrentIndex());
        newDigest.setAuthor(data.getContent().substring(newDigest.getPosition(), newDigest.getPosition() + newDigest.getOffset()));
        return newDigest;
    }

    public Rect getStartHandleRect() {
        return startHandleRect;
    }

    public List<BookDigests> getDigests(int index) {
        if (index >= 0 && index < pageList.size()) {
            return pageList.get(index).getDigests();
        }
        return null;
    }


    public BookDigests getTappedDigest() {
        return tappedDigest;
    }

    public int getViewWidth() {
        return settingParams.screenWidth;
    }

    /**
     * Throws NullPointerException with the given message when no page is shown. Otherwise it
     * stamps the pending digest with the page's book and chapter fields and the current time.
     */
    protected void createNewDigest() {
        BookPageData data = getCurrentPage();
        Objects.requireNonNull(data, "当前为空页面，无法生成笔记");
        this.newDigest = new BookDigests();
        newDigest.setBookId(data.getBookId());
        newDigest.setSortKey(System.currentTimeMillis());
        newDigest.setLogoUrl(data.getLogoUrl());
        newDigest.setCreateTime(System.currentTimeMillis());
        newDigest.setChapterName(data.getChapterName());
        newDigest.setChapterId(data.getChapterId());
        newDigest.setBookName(data.getBookName());
        newDigest.setDigestType(DIGEST_COLOR);
        newDigest.setRemark(data.getLogoUrl());
    }


    protected void notifyPopDismiss() {
        if (popWinListener != null) popWinListener.hide();
    }

    protected void notifyPopShow() {
        if (popWinListener != null) popWinListener.showAtSelection(0, 0);
    }

    /**
     * Adds the pending digest to the current page's list and clears it, so getDigestsWithPending
     * stops adding it separately.
     */
    public void saveNewDigest(){
        this.getDigests(readerView.getCurrentIndex()).add(newDigest);
        newDigest = null;
    }

    /**
     * The listener hears only real changes; setting the same state again is silent.
     */
    public void setNoteState(int noteState) {
        if (this.noteState != noteState && readerView.getOnBookViewListener() != null){
            readerView.getOnBookViewListener().onNotePopOpen(noteState);
        }
        this.noteState = noteState;
    }


    public void setPageList(List<BookPageData> pageList) {
        this.pageList = pageList;
    }


    /**
     * Hiding clears the pending digest, both handles and selectedRect, and closes the pop window.
     * Discarding a selection therefore loses any unsaved digest.
     */
    public void setSelectorVisible(boolean selectorVisible) {
        if (this.selectorVisible != selectorVisible && readerView.getOnBookViewListener() != null){
            readerView.getOnBookViewListener().onSelectorVisible(selectorVisible);
        }
        this.selectorVisible = selectorVisible;
        if (!selectorVisible) {
            dragHandle = -1;
            newDigest = null;
            endHandleRect = null;
            startHandleRect = null;
            selectedRect = null;
            notifyPopDismiss();
        }
        invalidateReader();
    }

    @Override
    public void layout() {
        // After this, getReaderView returns null.
        readerView = null;
        context = null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Handles and magnifier are drawn only while selecting; drawMagnifier further requires a
        // held handle.
        if (selectorVisible) {
            drawStartHandle(canvas);
            drawEndHandle(canvas);
            drawMagnifier(canvas);
        }
    }

    @Override
    public int getHeight() {
        return settingParams.screenHeight;
    }

    @Override
    public void applySettings(ReaderSettingParams settingParams) {
        this.settingParams = (BookSettingParams) settingParams;
    }

    /**
     * Clears the previous tap first. While text is selected it returns false at once and leaves
     * noteState unchanged. Digest bounds are checked before character ranges, so an enlarged
     * bounds hit sets state 1 even when a range match would also apply. A point that matches
     * neither sets state 0.
     */
    public boolean findDigestAt(float x, float y) {
        tappedDigest = null;
        if (selectorVisible) return false;
        List<BookDigests> digests = getDigests(readerView.getCurrentIndex());
        if (digests == null) return false;
        for (BookDigests digests1 : digests) {
            if (digests1.getBounds() != null) {
                if (isInsideHandle((int) x, (int) y, digests1.getBounds(), HANDLE_HIT_SLOP)) {
                    tappedDigest = digests1;
                    setNoteState(1);
                    return true;
                }
            }
        }
        if (digests.size() >= 0) {
            int index = findCharIndex((int) x, (int) y);
            for (BookDigests digests1 : digests) {
                if (index != -1) {
                    // The range is half-open: position is inside, position + offset is not.
                    if (index >= digests1.getPosition() && index < digests1.getPosition() + digests1.getOffset()) {
                        setNoteState(2);
                        tappedDigest = digests1;
                        return true;
                    }
                }
            }
        }
        setNoteState(0);
        return false;
    }

    /**
     * Grows the rectangle horizontally by slop widths per side but vertically by a fixed 10 px per
     * side.
     */
    protected boolean isInsideHandle(int x, int y, Rect handleRect, int slop) {
        Rect hitRect = new Rect(handleRect.left - handleRect.width() * slop,
                handleRect.top - 10,
                handleRect.right + handleRect.width() * slop,
                handleRect.bottom + 10);
        return hitRect.contains(x, y);
    }

    public void setOnPopWinSelectorListener(OnPopWinSelectorListener listener) {
        this.popWinListener = listener;
    }

    public void sendTappedDigest(){
        readerView.refreshDigests(tappedDigest);
        tappedDigest = null;
    }

    /**
     * Always returns true while the selector is visible, so the reader view cannot turn pages
     * during a selection.
     */
    public boolean onTouchSelector(MotionEvent event) {
        int actionMsg = event.getAction();
        currentPoint.set(event.getX(), event.getY());
        switch (actionMsg) {
            case MotionEvent.ACTION_DOWN:
                touchMoved = false;
                consumeTouch = true;
                pendingTouch = true;
                downPoint.set(event.getX(), event.getY());
                findDigestAt(event.getX(), event.getY());
                if (!selectorVisible) {
                    // No long press is scheduled when the down hit a digest, so that tap is
                    // handled as a digest tap instead.
                    if (noteState == 0) {
                        postLongPress(0);
                    }
                } else {
                    hitTestHandle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (PointF.length(event.getX() - downPoint.x,
                        event.getY() - downPoint.y) > touchSlop) {
                    touchMoved = true;
                }
                if (touchMoved) {
                    cancelLongPress();
                    if (selectorVisible) {
                        notifyPopDismiss();
                        dragSelection(event);
                    } else {
                        // While nothing is selected, the first real move hands the gesture to the
                        // reader view. This clears consumeTouch, so the method then returns false.
                        passThroughTouch(event);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                consumeTouch = false;
                cancelLongPress();
                break;
            case MotionEvent.ACTION_UP:
                consumeTouch = false;
                cancelLongPress();
                if (selectorVisible) {
                    // A tap that hit neither handle closes the selection and is consumed; a
                    // finished handle drag opens the pop window instead.
                    if (dragHandle == -1) {
                        setSelectorVisible(false);
                        consumeTouch = true;
                    } else {
                        notifyPopShow();
                    }
                    dragHandle = -1;
                } else {
                    if (noteState == 1) {
                        consumeTouch = true;
                    } else if (noteState == 2) {
                        consumeTouch = true;
                    } else {
                        // A plain tap that hit no digest is replayed to the reader view as a down.
                        passThroughTouch(event);
                    }
                }
                invalidateReader();
                break;
        }
        return consumeTouch || selectorVisible;
    }


    /**
     * Runs only while a handle is held, including the undecided state 0. The circle is clamped so
     * it stays within the screen width, and normally its centre sits two radii above the finger.
     * The cached page bitmap is drawn shifted up by the same two radii, so the row under the
     * finger shows inside the circle. For example, with radius 150 and finger y 800 the centre is
     * 500 and the bitmap offset is -300.
     */
    public void drawMagnifier(Canvas canvas) {
        if (dragHandle == -1) return;
        int modifyX = (int) currentPoint.x;
        int y = (int) currentPoint.y;
        int modifyY;
        // vertical position the bitmap is shifted against
        int originY = magnifierRadius;
        if (modifyX - magnifierRadius < 0) {
            modifyX = magnifierRadius;
        } else if (modifyX + magnifierRadius > getViewWidth()) {
            modifyX = getViewWidth() - magnifierRadius;
        }
        // When the finger is within two radii of the top, the circle is pinned with its centre at
        // three radii and the bitmap is offset by two radii downward instead.
        if (y - magnifierRadius * 2 < 0) {
            modifyY = magnifierRadius * 2 + magnifierRadius;
        } else {
            if (y + magnifierRadius > getHeight()) {
                y = getHeight() - magnifierRadius;
            }
            modifyY = y - magnifierRadius * 2;
            originY = y;
        }
        magnifierPath.reset();
        magnifierPath.addCircle(modifyX, modifyY, magnifierRadius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the circular clip from affecting anything drawn
        // later on this canvas.
        canvas.save();
        canvas.clipPath(magnifierPath);
        canvas.drawBitmap(readerView.getCurrentCacheBitmap(), 0, modifyY - originY, magnifierPaint);
        canvas.drawCircle(modifyX, modifyY, magnifierRadius, magnifierPaint);
        canvas.restore();
    }

    public BookReaderView getReaderView() {
        return this.readerView;
    }

    /**
     * Returns a new list, so adding the pending digest never changes the page's stored list; the
     * result is empty when the index is out of range and nothing is pending.
     */
    public List<BookDigests> getDigestsWithPending(int index){
        List<BookDigests> digests1 = new ArrayList<>();
        if (getDigests(index) != null){
            digests1.addAll(getDigests(index));
        }
        BookDigests digest = this.newDigest;
        if (digest != null){
            digests1.add(digest);
        }
        return digests1;
    }

    private class LongPressRunnable implements Runnable {

        @Override
        public void run() {
            // Uses the latest touch point rather than downPoint; any move past the slop has
            // already cancelled this runnable.
            onLongPress(currentPoint.x, currentPoint.y);
        }
    }
}
