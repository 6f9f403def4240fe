/*
 * Offsets items whose view type is 1 horizontally, by position parity: odd positions get a left
 * inset and even positions a right inset. Items of every other type are given no offset.
 */
package com.ixviro.bgm.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviro.libarch.utils.BitmapUtils;

public class ChannelItemDecoration extends RecyclerView.ItemDecoration {
    private final int mInsets;

    public ChannelItemDecoration() {
        mInsets = BitmapUtils.Companion.dpToPx(8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        int type = parent.getAdapter().getItemViewType(pos);
        // RecyclerView passes in a zeroed rect, so other types keep no offset. Example: position 3
        // gives 3 % 2 == 1 and a left inset of mInsets; position 4 gives a right inset.
        if (type == 1) {
            if (pos % 2 == 1) {
                outRect.set(mInsets, 0, 0, 0);
            } else {
                outRect.set(0, 0, mInsets, 0);
            }
        }


    }
}
