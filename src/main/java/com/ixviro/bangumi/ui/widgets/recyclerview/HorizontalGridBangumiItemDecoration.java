package com.ixviro.bangumi.ui.widgets.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviro.libarch.utils.BitmapUtils;

/**
 * Spaces the cells of a vertical grid evenly; rows that span the whole width (date headers) get
 * no offset.
 */
public class HorizontalGridBangumiItemDecoration extends RecyclerView.ItemDecoration {
    private final int mInsets;

    public HorizontalGridBangumiItemDecoration() {
        mInsets = BitmapUtils.Companion.dpToPx(4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (params.getSpanSize() == spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = params.getSpanIndex();
        // Each cell gives up the same width: the outer edges get a full inset, the gaps two.
        outRect.set(mInsets * 2 - column * mInsets * 2 / spanCount, mInsets,
                (column + 1) * mInsets * 2 / spanCount, mInsets);
    }
}
