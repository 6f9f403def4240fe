/*
 * Flowing container of tag chips, each showing a TagBean name and, if showCount is set, its count.
 * setData copies the tags and calls refreshTags, which rebuilds the chips up to limit. onMeasure
 * sums the row heights, and onLayout fills each row from the left and wraps greedily. A chip click
 * passes the tag's key to the listener.
 */
package com.ixviro.bgm.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixviro.bgm.R;
import com.ixviro.bgm.model.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

public class BgmTagGroup extends ViewGroup {
    private final Context context;
    private List<TagBean> tags;
    private List<View> itemViews;
    private OnTagListener listener;
    private int verticalSpacing;
    private int horizontalSpacing;
    private int limit = Integer.MAX_VALUE;
    /**
     * Read when chips are created, so setShowCount rebuilds them to apply a change.
     */
    private boolean showCount = false;

    public BgmTagGroup(Context context) {
        this(context, null);
    }

    public BgmTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgmTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLists();
    }

    private View createTagView(TagBean name) {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_group_item, this, false);
        TextView tagName = view.findViewById(R.id.name);
        tagName.setText(name.getName());
        TextView tagCount = view.findViewById(R.id.count);
        tagCount.setText(String.valueOf(name.getCount()));
        if (!showCount) {
            // The count text is always set and only hidden, so turning showCount on needs no new
            // data.
            tagCount.setVisibility(GONE);
        }
        view.setOnClickListener(v -> onTagClick(name, v));
        return view;
    }

    private void initLists() {
        itemViews = new ArrayList<>();
        tags = new ArrayList<>();
        verticalSpacing = dpToPx(8);
        horizontalSpacing = dpToPx(8);
    }

    private void onTagClick(TagBean tag, View view) {
        if (listener != null) {
            // The listener gets the key, not the shown name.
            listener.onTagSelected(tag.getKey());
        }
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The Boolean is unboxed on assignment, so null throws a NullPointerException.
     */
    public void setShowCount(Boolean show) {
        showCount = show;
        refreshTags();
    }

    public void refreshTags() {
        itemViews.clear();
        removeAllViews();
        int cnt = 0;
        for (TagBean tag : tags) {
            View view = createTagView(tag);
            addView(view);
            itemViews.add(view);
            cnt++;
            // Checked after adding, so a limit of 0 or less still keeps one chip when tags is not
            // empty.
            if (cnt >= limit) {
                break;
            }
        }
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = 0;
        int left2 = 0;
        for (View view : itemViews) {
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            // A chip wraps when its right edge would pass the width. Example: width 300,
            // horizontalSpacing 16, chips 120 px wide: the first two span 0..120 and 136..256, and
            // the third, at 272+120 > 300, starts the next row at 0. The step down uses the
            // wrapping chip's height.
            if (left + childWidth > r - l) {
                left = 0;
                top += childHeight + verticalSpacing;
            }
            left2 = left + childWidth;
            view.layout(left, top, left2, top + childHeight);
            left = left2 + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        int sw = 0, sh = 0, mh = 0;
        for (View view : itemViews) {
            int childWidth = view.getMeasuredWidth();
            mh = view.getMeasuredHeight();
            // This uses the same wrap test as onLayout, with sw carrying a trailing
            // horizontalSpacing after each chip.
            if (sw + childWidth > maxWidth) {
                sw = 0;
                sh += mh + verticalSpacing;
            }
            sw += childWidth + horizontalSpacing;
        }
        // Adds the last row's height; an empty group measures verticalSpacing tall.
        sh += mh + verticalSpacing;
        setMeasuredDimension(widthMeasureSpec, sh);
    }

    public void setData(List<TagBean> dataSet) {
        tags.clear();
        tags.addAll(dataSet);
        refreshTags();
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Only itemViews is trimmed; the extra chips stay attached as children until the next
        // refreshTags.
        while (itemViews.size() > limit) {
            itemViews.remove(itemViews.size() - 1);
        }
    }

    public void setOnTagListener(OnTagListener listener) {
        this.listener = listener;
    }

    public interface OnTagListener {
        //点击tag回调
        void onTagSelected(String tag);
    }
}
