/*
 * Maps flat RecyclerView adapter positions onto sections, each made of an optional header, a run
 * of items and an optional footer. Subclasses override the count and has-header/has-footer hooks
 * along with the create and bind hooks. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder turn a position into a section and an offset, then dispatch to those hooks.
 * Every position lookup walks the sections from the start, so each one costs time linear in the
 * section count. The base defaults describe zero sections, which gives an empty list.
 */
package com.ixviro.novel.ui.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分节列表的适配器基类：每节依次为可选的节头、若干条目、可选的节尾，
 * 与 {@link StickyHeaderLayoutManager} 配合时当前节的节头停留在列表顶部。
 */
public class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType. StickyHeaderLayoutManager also passes
     * TYPE_HEADER to onCreateViewHolder to build its pinned header.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * getItemCount and every position lookup call the count hooks again and again. Their answers
     * must stay consistent between adapter change notifications, or positions shift under
     * RecyclerView.
     */
    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * onCreateViewHolder always passes 0 as the type argument, so each kind gets one layout.
     */
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerType) {
    }

    /**
     * @return 第 position 个位置所在的节，超出范围时为 -1。
     */
    public int getSectionForAdapterPosition(int position) {
        // Example: section 0 has a header, 2 items and a footer (size 4), and section 1 has 3
        // items with no header or footer (size 3). Positions 0-3 map to section 0 and 4-6 to
        // section 1. Position 7, or any negative position, returns -1.
        int start = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            int end = start + getSectionSize(section);
            if (position >= start && position < end) {
                return section;
            }
            start = end;
        }
        return -1;
    }

    /**
     * @return 该节节头（无节头时为第一项）的位置。
     */
    public int getAdapterPositionForSection(int sectionIndex) {
        // Sums the sizes of the sections before sectionIndex, so in the example above section 1
        // starts at 4. An index at or past the section count yields the total item count.
        int start = 0;
        for (int section = 0; section < sectionIndex; section++) {
            start += getSectionSize(section);
        }
        return start;
    }

    /**
     * A header and a footer each add one row when present. A section with no header, no footer and
     * no items takes no position.
     */
    private int getSectionSize(int section) {
        return (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section)
                + (doesSectionHaveFooter(section) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += getSectionSize(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 3 in the example: section 0, offset 3. The header takes offset 0, so offset
        // drops to 2. Since 2 is not below the 2 items, the row is the footer.
        int section = getSectionForAdapterPosition(position);
        int offset = position - getAdapterPositionForSection(section);
        if (doesSectionHaveHeader(section)) {
            if (offset == 0) return TYPE_HEADER;
            offset--;
        }
        return offset < getNumberOfItemsInSection(section) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        int offset = position - getAdapterPositionForSection(section);
        // This makes the offset item-relative, so the itemIndex given to onBindItemViewHolder is 0
        // for the first item after any header.
        if (doesSectionHaveHeader(section)) offset--;
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, section, 0);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, section, 0);
                break;
            default:
                onBindItemViewHolder((ItemViewHolder) holder, section, offset, 0);
                break;
        }
    }
}
