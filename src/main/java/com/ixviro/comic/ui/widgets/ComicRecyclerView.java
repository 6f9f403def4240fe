/*
 * Reads the stored gesture mode at construction and uses it in three places: the layout manager's
 * orientation and reversal, how a confirmed single tap maps to a third of the view, and which
 * scroll direction counts as back or forward. Taps are seen in dispatchTouchEvent before child
 * views handle the event, and reach the listener only when one is set. setGesture keeps the stored
 * setting and the view in step, and brings back the first visible page after the layout manager is
 * replaced.
 */
package com.ixviro.comic.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviro.comic.model.ComicSettingManager;

/**
 * The page list of the comic readers. The gesture mode (0 right hand, 1 left hand, 2 vertical
 * scrolling) sets the scroll direction and the tap zones: the middle third of the screen opens
 * the menu, the outer thirds turn the page, and a tap past the first or last page asks for the
 * neighbouring chapter.
 */
public class ComicRecyclerView extends RecyclerView {

    public interface OnComicPageClickListener {
        void onNextChapterClick();

        void onMenuClick();

        void onPrePageClick();

        void onNextPageClick();

        void onPreChapterClick();
    }

    private int gesture;
    private OnComicPageClickListener comicClickListener;
    /**
     * Only confirmed single taps are handled, so the second tap of a double tap does not turn a
     * page.
     */
    private final GestureDetector gestureDetector;

    public ComicRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ComicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
        gesture = ComicSettingManager.Companion.getInstance().getGestureMode();
        applyLayoutManager();
    }

    private void applyLayoutManager() {
        if (gesture == 2) {
            setLayoutManager(new LinearLayoutManager(getContext(), VERTICAL, false));
        } else {
            // Left-hand mode reads from right to left.
            setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, gesture == 1));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event, but its result is ignored and the event always continues
        // to RecyclerView, so scrolling and child clicks still work.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void onTap(float x, float y) {
        if (comicClickListener == null) return;
        int zone;
        if (gesture == 2) {
            // The zone is 0, 1 or 2 for the first, middle and last third. For example, a height of
            // 1800 with y = 1300 gives 3900 / 1800 = 2.16, which is zone 2. Using at least 1 as
            // the divisor avoids a division by zero before layout, and a tap exactly on the far
            // edge gives 3, which the >= 2 branch also takes.
            zone = (int) (y * 3 / Math.max(getHeight(), 1));
        } else {
            zone = (int) (x * 3 / Math.max(getWidth(), 1));
            // Left-hand mode mirrors the zones, so the right third becomes zone 0 and goes back.
            if (gesture == 1) zone = 2 - zone;
        }
        if (zone <= 0) {
            // The previous chapter is requested only when position 0 is the first visible item, or
            // nothing is visible (NO_POSITION is -1), and the list cannot scroll back any further.
            // Otherwise the tap turns back one page.
            if (getFirstPosition() <= 0 && !canScrollBack()) {
                comicClickListener.onPreChapterClick();
            } else {
                comicClickListener.onPrePageClick();
            }
        } else if (zone >= 2) {
            Adapter<?> adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            // With no adapter the count is 0, so count - 1 is -1 and the decision rests on
            // scrolling alone.
            if (getLastPosition() >= count - 1 && !canScrollForward()) {
                comicClickListener.onNextChapterClick();
            } else {
                comicClickListener.onNextPageClick();
            }
        } else {
            comicClickListener.onMenuClick();
        }
    }

    private boolean canScrollBack() {
        // The left-hand layout is reversed, so earlier items lie to the right and going back means
        // scrolling in the positive direction.
        return gesture == 2 ? canScrollVertically(-1) : canScrollHorizontally(gesture == 1 ? 1 : -1);
    }

    private boolean canScrollForward() {
        return gesture == 2 ? canScrollVertically(1) : canScrollHorizontally(gesture == 1 ? -1 : 1);
    }

    public void setComicClickListener(OnComicPageClickListener listener) {
        comicClickListener = listener;
    }

    public int getFirstPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        return NO_POSITION;
    }

    public int getLastPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        return NO_POSITION;
    }

    /** Vertical mode scrolls back most of a screen; the paged modes go to the previous page. */
    public void smoothScrollToPre() {
        if (gesture == 2) {
            // Scrolls two thirds of the height, so a third of the old screen stays in view; for
            // example, a height of 1800 scrolls 1200 px.
            smoothScrollBy(0, -getHeight() * 2 / 3);
        } else {
            int first = getFirstPosition();
            // Nothing happens on the first page or when no position is known.
            if (first > 0) smoothScrollToPosition(first - 1);
        }
    }

    public void smoothScrollToNext() {
        if (gesture == 2) {
            smoothScrollBy(0, getHeight() * 2 / 3);
        } else {
            int last = getLastPosition();
            Adapter<?> adapter = getAdapter();
            // Moves only when a next item exists, that is, when last + 1 is below the item count.
            if (adapter != null && last >= 0 && last + 1 < adapter.getItemCount()) {
                smoothScrollToPosition(last + 1);
            }
        }
    }

    public int getGesture() {
        return gesture;
    }

    /** Stores the mode and switches the scroll direction, keeping the current page. */
    public void setGesture(int gesture) {
        // The position is read before the layout manager is replaced, because the new manager has
        // not laid anything out yet.
        int position = getFirstPosition();
        this.gesture = gesture;
        ComicSettingManager.Companion.getInstance().setGestureMode(gesture);
        applyLayoutManager();
        if (position != NO_POSITION) scrollToPosition(position);
    }

    /**
     * Swaps right- and left-hand modes and returns the new mode; vertical mode stays as it is.
     */
    public int onHandSwitchReverse() {
        if (gesture == 0) {
            setGesture(1);
        } else if (gesture == 1) {
            setGesture(0);
        }
        return gesture;
    }
}
