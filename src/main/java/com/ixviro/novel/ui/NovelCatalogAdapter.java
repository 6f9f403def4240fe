/*
 * Splits the reader's flat chapter catalog into sections that start at volume entries, for a
 * sectioned list. The constructor builds catalogMap once from the view model's catalog, and every
 * count and bind call after that reads it to turn a section and row into a catalog index. Each
 * volume's name is a section header and the chapters after it are that section's rows. The row at
 * selectPos is highlighted, and a tapped chapter goes to the listener, after first opening an H5
 * page for ids that start with "url-".
 */
package com.ixviro.novel.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixviro.libcomm.arouter.ARouterUtils;
import com.ixviro.novel.R;
import com.ixviro.novel.ui.widgets.SectioningAdapter;
import com.ixviro.site.model.bean.AcgChapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 小说目录Adapter</p>
 */
public class NovelCatalogAdapter extends SectioningAdapter {
    /**
     * Called on every chapter click with no null check, so it must be set through setListener
     * before rows can be tapped.
     */
    private OnChapterClickListener listener;
    private final Context ctx;
    /**
     * Each pair holds the catalog indexes (first, last) of one section. first is the volume entry
     * used as the header, or -1 for a section without a volume entry, and the entries after it up
     * to last are the section's items.
     */
    private final List<Pair<Integer,Integer>> catalogMap;
    private List<AcgChapterBean> catalog;
    /**
     * Catalog index of the highlighted chapter; it starts at 0, so the first catalog entry is
     * highlighted until updateSelectPos is called.
     */
    private int selectPos;
    /**
     * Both conditions must hold for a header, so a section without a volume entry never gets one.
     */
    private boolean showHeader = true;

    /**
     * Splits the flat catalog at volume entries. With volumes at indexes 3 and 7 in a 10-entry
     * list, the pairs are (-1,2), (3,6) and (7,9). The last pair always ends at the final catalog index.
     */
    public NovelCatalogAdapter(Context context, NovelReaderViewModel viewModel) {
        ctx = context;
        catalog = viewModel.getCatalog();
        catalogMap = new ArrayList<>();
        // A null catalog becomes an empty list, which leaves one pair (-1,-1): one section with no
        // header and no rows.
        if (catalog == null) {
            catalog = new ArrayList<>();
        }
        int lastPos = -1;
        for (int i = 0; i < catalog.size(); i++) {
            if (catalog.get(i).isVolume()) {
                // A volume at index 0 has nothing before it, so no leading header-less section is
                // added.
                if(i > 0) {
                    catalogMap.add(new Pair<>(lastPos, i - 1));
                }
                lastPos = i;
            }
        }
        // Closes the last open section, which runs to the end of the catalog.
        catalogMap.add(new Pair<>(lastPos, catalog.size() - 1));
    }

    @Override
    public int getNumberOfSections() {
        return catalogMap.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // A first index of -1 marks the leading run of chapters that comes before any volume
        // entry.
        return showHeader && catalogMap.get(sectionIndex).first >= 0;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        if (catalog==null) {
            return 0;
        }
        // The header index is not counted as a row. (-1,2) gives 3 rows for indexes 0 to 2, and
        // (3,6) gives 3 rows for indexes 4 to 6.
        return catalogMap.get(sectionIndex).second -catalogMap.get(sectionIndex).first;
    }

    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View headerView = LayoutInflater.from(ctx)
                .inflate(R.layout.recycler_novel_chapter_header, parent, false);
        return new HeaderViewHolder(headerView);
    }

    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.recycler_novel_chapter_item,
                parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        showHeader=true;
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        int pos = catalogMap.get(sectionIndex).first;
        AcgChapterBean bean = catalog.get(pos);
        holder.mVolume.setText(bean.getName());
        doesSectionHaveHeader(sectionIndex);
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder itemViewHolder, int sectionIndex, int positionIndex, int position) {
        // Skips the header entry. In section (3,6), positionIndex 0 maps to catalog index 4, and
        // for (-1,2) it maps to 0.
        int indexItem = catalogMap.get(sectionIndex).first + 1 + positionIndex;
        AcgChapterBean bean = catalog.get(indexItem);

        ItemViewHolder holder = (ItemViewHolder) itemViewHolder;
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.mChapterName.setText(bean.getName());
        }else{
            holder.mChapterName.setText("");
        }
        // Compares catalog indexes, not adapter positions, so the highlight does not depend on how
        // many headers come before the row.
        holder.itemView.setSelected(indexItem == selectPos);
        holder.itemView.setOnClickListener(v -> handleChapterClick(bean, indexItem, v));
    }

    /**
     * 点击项处理：id 以 "url-" 开头时打开对应 H5 页面；随后总是回调 listener。
     */
    private void handleChapterClick(AcgChapterBean bean, int indexItem, View view) {
        if (!bean.getId().isEmpty() && bean.getId().startsWith("url-")) {
            // Drops the 4-character "url-" prefix and passes the rest as the page id.
            String id = bean.getId().substring(4);
            ARouterUtils.INSTANCE.h5Navigation(id, bean.getName(), false,true);
        }
        listener.onChapterClick(indexItem, bean);
    }

    void updateSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Rebinds every row, so both the old and the new selected chapter are redrawn.
        notifyDataSetChanged();
    }

    public void setListener(OnChapterClickListener listener) {
        this.listener = listener;
    }


    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        private final TextView mVolume;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mVolume = (TextView) itemView.findViewById(R.id.book_chapter_header);
        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        private final TextView mChapterName;

        public ItemViewHolder(View view) {
            super(view);
            mChapterName = (TextView) view.findViewById(R.id.book_chapter_name);
        }
    }

    /**
     * Gets the chapter's catalog index, the same numbering that updateSelectPos takes.
     */
    public interface OnChapterClickListener {
        void onChapterClick(int position, AcgChapterBean bean);
    }

}
