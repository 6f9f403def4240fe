/*
 * Flowing container that turns a list of SiteLink entries into inflated tiles and wraps them into
 * rows. Each tile shows a name and a round logo loaded by Glide. setData copies the list and calls
 * refreshItems, which rebuilds the child views up to limit. onMeasure then sums the row heights,
 * and onLayout places the tiles, spreading the leftover width of each wrapped row into its gaps
 * and packing the last row to the left. Clicks and long clicks pass the tile's SiteLink to the
 * OnTagListener when one is set.
 */
package com.ixviro.bgm.ui.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixviro.bgm.R;
import com.ixviro.libcomm.pandora.SiteLink;

import java.util.ArrayList;
import java.util.List;

public class BgmSiteGroup extends ViewGroup {
    private final Context context;
    /**
     * Holds every entry from the last setData call; limit caps only the views built from it.
     */
    private List<SiteLink> links;
    /**
     * Tiles in display order; onMeasure and onLayout walk this list, not the ViewGroup's children.
     */
    private List<View> itemViews;
    private List<Point> points;
    private OnTagListener listener;
    private int verticalSpacing;
    private int horizontalSpacing;
    /**
     * Most tiles refreshItems will create; MAX_VALUE means no cap.
     */
    private int limit = Integer.MAX_VALUE;

    public BgmSiteGroup(Context context) {
        this(context, null);
    }

    public BgmSiteGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgmSiteGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLists();
    }

    private View createItemView(SiteLink link) {
        // Not attached here, because refreshItems adds the view itself and records it in
        // itemViews.
        View view = LayoutInflater.from(context).inflate(R.layout.site_group_item, this, false);
        TextView name = view.findViewById(R.id.name);
        name.setText(link.getSitename());
        ImageView iconView = view.findViewById(R.id.icon);
        // The logo is cropped to a circle, and collection_bg shows while it loads and if loading
        // fails.
        Glide.with(this).load(link.getSitelogo()).circleCrop()
                .error(R.drawable.collection_bg)
                .placeholder(R.drawable.collection_bg)
                .into(iconView);
        view.setOnClickListener(v -> onItemClick(link, v));
        view.setOnLongClickListener(v -> onItemLongClick(link, v));
        return view;
    }

    private void initLists() {
        itemViews = new ArrayList<>();
        links = new ArrayList<>();
        points = new ArrayList<>();
        // Both gaps are 8dp in pixels at the current density, e.g. 16 px at density 2.0.
        verticalSpacing = dpToPx(8);
        horizontalSpacing = dpToPx(8);
    }

    private void onItemClick(SiteLink link, View view) {
        if (listener != null) {
            listener.onSiteClick(link);
        }
    }

    private boolean onItemLongClick(SiteLink link, View view) {
        if (listener != null) {
            listener.onSiteLongClick(link);
        }
        return true;
    }

    public int dpToPx(int dp) {
        // The int cast truncates, e.g. 3dp at density 1.5 is 4.5 and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void refreshItems() {
        // Both lists are cleared first, so each call rebuilds every tile from links and no view is
        // added twice.
        itemViews.clear();
        removeAllViews();
        int cnt = 0;
        for (SiteLink link : links) {
            View view = createItemView(link);
            addView(view);
            itemViews.add(view);
            // The count is checked after adding, so a limit of 0 or less still yields one tile
            // when links is not empty.
            cnt++;
            if (cnt >= limit) {
                break;
            }
        }
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int myWidth = r - l;
        int left = 0;
        int top = 0;
        int lastIndex = 0;
        // Views are only measured here and placed once a later view wraps, because the row's spare
        // width is known only then. Example: myWidth 300, horizontalSpacing 16, three 100 px
        // tiles. left grows 0→116→232, and the third tile fails 232+100<300. The first two then
        // get averageSpace (300−232)/1 = 68 and sit at 8..108 and 192..292.
        for (int i = 0; i < itemViews.size(); i++) {
            View view = itemViews.get(i);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            if (left + childWidth < myWidth) {
                left += childWidth + horizontalSpacing;
            } else {
                // cnt counts the pending views from lastIndex up to but not including i; with one
                // view there are no gaps to spread, so it is placed at horizontalSpacing/2.
                int cnt = i - lastIndex;
                if (cnt > 1) {
                    int averageSpace = (myWidth - left) / (cnt - 1);
                    left = horizontalSpacing / 2;
                    for (; lastIndex < i; lastIndex++) {
                        View v = itemViews.get(lastIndex);
                        int tc = v.getMeasuredWidth();
                        int th = v.getMeasuredHeight();
                        int tr = left + tc;
                        v.layout(left, top, tr, top + th);
                        left = tr + horizontalSpacing + averageSpace;
                    }
                } else {
                    left = horizontalSpacing / 2;
                    for (; lastIndex < i; lastIndex++) {
                        View v = itemViews.get(lastIndex);
                        int tc = v.getMeasuredWidth();
                        int th = v.getMeasuredHeight();
                        v.layout(left, top, left + tc, top + th);
                    }
                }
                // View i opens the new row and is placed on a later pass; top steps down by the
                // height of this wrapping view.
                left = childWidth + horizontalSpacing;
                top += childHeight + verticalSpacing;
            }
        }

        //layout the last line.
        left = horizontalSpacing / 2;
        // The final row is never stretched and uses plain horizontalSpacing gaps.
        for (int j = lastIndex; j < itemViews.size(); j++) {
            View view = itemViews.get(j);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            view.layout(left, top, left + childWidth, top + childHeight);
            left = left + childWidth + horizontalSpacing;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this group's own specs, before their sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);


        int sw = 0, sh = 0, mh = 0;
        for (View view : itemViews) {
            int childWidth = view.getMeasuredWidth();
            mh = view.getMeasuredHeight();
            // A row wraps when the next width passes maxWidth; each wrap adds that view's height
            // plus verticalSpacing. With the three 100 px tiles and a 300 px width, the third tile
            // wraps, giving two rows.
            if (sw + childWidth > maxWidth) {
                sw = 0;
                sh += mh + verticalSpacing;
            }
            sw += childWidth + horizontalSpacing;
        }
        // Adds the last row. With no items mh stays 0, so the height is verticalSpacing alone.
        sh += mh + verticalSpacing;
        setMeasuredDimension(widthMeasureSpec, sh);
    }

    public void setData(List<SiteLink> dataSet) {
        links.clear();
        // The entries are copied, so later changes to the caller's list are not seen until setData
        // runs again.
        links.addAll(dataSet);
        refreshItems();
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Only itemViews is trimmed, so extra tiles stay attached as children but are skipped by
        // measure and layout; the new limit caps the next refreshItems.
        while (itemViews.size() > limit) {
            itemViews.remove(itemViews.size() - 1);
        }
    }

    public void setOnTagListener(OnTagListener listener) {
        this.listener = listener;
    }

    public interface OnTagListener {
        /**
         * 点击回调
         *
         * @param link 数据
         */
        void onSiteClick(SiteLink link);

        /**
         * 长按回调
         *
         * @param link 数据
         */
        void onSiteLongClick(SiteLink link);

    }
}
