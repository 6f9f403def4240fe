package com.ixviro.today.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviro.libarch.utils.BitmapUtils;

/**
 * ItemDecoration for a horizontal RecyclerView: adds the same padding on the left and right of every item.
 */
public class HorizontalSingleItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding = BitmapUtils.Companion.dpToPx(8);

    /**
     * Top and bottom stay untouched, so neighbouring items end up twice the padding apart, while
     * the first and last items get it once.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = outRect.right = padding;
    }
}
