/*
 * Adds a leading gap before the first item and a trailing gap after the last item of a
 * RecyclerView, and no offset to the items between them.
 */
package com.ixviro.bgm.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviro.libarch.utils.BitmapUtils;

public class BgmHorListItemDecoration extends RecyclerView.ItemDecoration {
    private final int mInsets;

    public BgmHorListItemDecoration(){
        mInsets = BitmapUtils.Companion.dpToPx(4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Position 0 is tested first, so the only item of a one-item list gets just the leading
        // gap; with mInsets of 10 px, each end gap is 30 px.
        if (pos == 0) {
            outRect.set(mInsets * 3, 0, 0, 0);
        } else if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, mInsets * 3, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
