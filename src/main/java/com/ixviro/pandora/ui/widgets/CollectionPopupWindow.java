/*
 * Shows a transparent popup menu with an edit entry and a delete entry, inflated once in the
 * constructor. A tap on either entry calls the matching method of a caller-supplied listener and
 * then dismisses the window. Both show methods, the setter and the getter share one listener
 * field, so each show replaces whatever listener was set before.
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

public class CollectionPopupWindow extends PopupWindow {
    private final View rootView;
    private TextView editView;
    private TextView deleteView;

    private OnCollectionMenuListener menuListener;

    public CollectionPopupWindow(Context context) {
        super(context);
        // The cast to Activity is required to reach the layout inflater; any other Context throws
        // ClassCastException.
        rootView = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_collection, null);
        setContentView(rootView);
        setWidth(ListPopupWindow.WRAP_CONTENT);
        setHeight(ListPopupWindow.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        initViews();
    }

    private void initViews() {
        editView = (TextView) rootView.findViewById(R.id.editTv);
        deleteView = (TextView) rootView.findViewById(R.id.delTv);
        editView.setOnClickListener(v -> onEditClicked(v));
        deleteView.setOnClickListener(v -> onDeleteClicked(v));
    }

    private void onEditClicked(View v) {
        // A null listener is tolerated, and the window is dismissed after the tap either way.
        if (menuListener != null) {
            menuListener.onEdit();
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

    public void showAsDropDown(View anchor, OnCollectionMenuListener listener) {
        this.menuListener = listener;
        // With zero offsets and Gravity.START, the menu opens directly below the anchor, aligned
        // to its start edge.
        super.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    public void showAsDropDownWithOffset(View anchor, OnCollectionMenuListener listener, boolean down) {
        this.menuListener = listener;
        // The offsets scale with the anchor. For example, a 40-pixel-high, 30-pixel-wide anchor
        // gives yoff -80 and xoff -60, which lifts the menu two anchor heights and shifts it two
        // anchor widths to the left.
        final int yoff = -anchor.getHeight() * 2;
        final int xoff = -anchor.getWidth() * 2;
        super.showAsDropDown(anchor, xoff, yoff, Gravity.START);
    }

    public void setOnCollectionMenuListener(OnCollectionMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public interface OnCollectionMenuListener {
        void onEdit();

        void onDelete();
    }
}
