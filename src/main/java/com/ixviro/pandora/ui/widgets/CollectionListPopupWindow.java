/*
 * Shows a small transparent popup menu with a move entry and a delete entry, inflated once when
 * the window is built. A tap on either entry is passed to the caller's listener, and the window
 * then closes. The show method, the setter and the getter all share one listener field, so the
 * most recent assignment wins.
 */
package com.ixviro.pandora.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixviro.pandora.R;

public class CollectionListPopupWindow extends PopupWindow {

    private final View rootView;
    private TextView moveView;
    private TextView deleteView;

    private OnCollectionMenuListener menuListener;

    public CollectionListPopupWindow(Context context) {
        super(context);
        // The context is cast to Activity to reach its layout inflater, so any other kind of
        // Context throws ClassCastException. Inflating with a null parent means the window's
        // wrap-content size, set below, decides the menu's size.
        rootView = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_collection_list, null);
        setContentView(rootView);
        setWidth(ListPopupWindow.WRAP_CONTENT);
        setHeight(ListPopupWindow.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        initViews();
    }

    private void initViews() {
        moveView = (TextView) rootView.findViewById(R.id.moveTv);
        deleteView = (TextView) rootView.findViewById(R.id.delTv);
        moveView.setOnClickListener(v -> onMoveClicked(v));
        deleteView.setOnClickListener(v -> onDeleteClicked(v));
    }

    private void onMoveClicked(View v) {
        // Both click handlers accept a null listener and still dismiss, so the menu closes even
        // when nobody listens.
        if (menuListener != null) {
            menuListener.onMove();
        }
        dismiss();
    }

    private void onDeleteClicked(View v) {
        if (menuListener != null) {
            menuListener.onDelete();
        }
        dismiss();
    }

    public OnCollectionMenuListener getOnCollectionMenuListener() {
        return menuListener;
    }

    public void showAsDropDownWithOffset(View anchor, OnCollectionMenuListener listener, boolean down) {
        this.menuListener = listener;
        // Both offsets are multiples of the anchor's size. For a 40-pixel-high, 30-pixel-wide
        // anchor, down gives yoff -160 and otherwise -120. In both cases xoff is -60, which moves
        // the menu up and to the left of the anchor's lower-left corner.
        int yoff = -anchor.getHeight();
        yoff = yoff * (down ? 4 : 3);
        final int xoff = -anchor.getWidth() * 2;
        super.showAsDropDown(anchor, xoff, yoff, Gravity.START);
    }

    public void setOnCollectionMenuListener(OnCollectionMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface OnCollectionMenuListener {
        void onMove();

        void onDelete();
    }
}
