/*
 * Lays a list out vertically and, while attached to a RecyclerView, draws the header of the
 * section holding the first visible child over the list. There is one header holder. It is created
 * through the adapter and rebound only when that section changes. Because it is never added to the
 * list, it is measured and laid out by hand. It is drawn in onDrawOver so it sits above the rows.
 */
package com.ixviro.novel.ui.widgets;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的布局管理器，配合 {@link SectioningAdapter} 使用：
 * 第一个可见条目所在节的节头画在列表顶部，下一节的节头到达时把它推上去。
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    /**
     * Each manager has one decoration, so its cached header holder survives detaching and
     * reattaching.
     */
    private final StickyHeaderDecoration decoration = new StickyHeaderDecoration();

    public StickyHeaderLayoutManager() {
        // The one-argument LinearLayoutManager constructor gives the default vertical,
        // non-reversed layout.
        super(null);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    private static class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder header;
        private int headerSection = -1;

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(parent.getChildAt(0));
            int section = position == RecyclerView.NO_POSITION ? -1 : adapter.getSectionForAdapterPosition(position);
            // Nothing is pinned when the first child's position is unknown or its section has no
            // header.
            if (section < 0 || !adapter.doesSectionHaveHeader(section)) {
                return;
            }
            if (header == null) {
                header = adapter.onCreateViewHolder(parent, SectioningAdapter.TYPE_HEADER);
                // -1 forces the fresh holder to be bound below.
                headerSection = -1;
            }
            View view = header.itemView;
            if (headerSection != section) {
                adapter.onBindViewHolder(header, adapter.getAdapterPositionForSection(section));
                headerSection = section;
                // The width spans the list inside its horizontal padding: 1080 minus 24 on each
                // side gives 1032. The height is exact when the layout params fix a positive
                // height; otherwise the view measures its own.
                int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int heightSpec = lp != null && lp.height > 0
                        ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // The next section's header pushes the pinned one up as it arrives.
            int top = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION
                        && adapter.getSectionForAdapterPosition(childPosition) != section
                        && child.getTop() < view.getHeight()) {
                    // Example: with a 120-pixel header and another section's child at top 80, top
                    // = -40. This slides the header up so its bottom meets that child.
                    top = child.getTop() - view.getHeight();
                    break;
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + top);
            view.draw(c);
            c.restore();
        }
    }
}
