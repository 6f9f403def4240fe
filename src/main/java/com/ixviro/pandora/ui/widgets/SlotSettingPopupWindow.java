/*
 * Shows a transparent popup with an edit entry and a delete entry for a slot, forwarding taps to a
 * caller-supplied listener and then dismissing. The listener is set only through the two show
 * methods, each of which replaces it. One show variant hides the edit entry before displaying.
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

public class SlotSettingPopupWindow extends PopupWindow {

    private final View rootView;
    private TextView editView;
    private TextView deleteView;

    private OnPandoraSiteSettingListener siteListener;

    public SlotSettingPopupWindow(Context context) {
        super(context);
        // The context must be an Activity because its layout inflater is used; other Context types
        // throw ClassCastException.
        rootView = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_slot_setting, null);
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
        // A null listener is skipped, but the window still closes.
        if (siteListener != null) {
            siteListener.onEdit();
        }
        dismiss();
    }

    private void onDeleteClicked(View v) {
        if (siteListener != null) {
            siteListener.onDelete();
        }
        dismiss();
    }

    public void showAsDropDown(View anchor, OnPandoraSiteSettingListener listener) {
        this.siteListener = listener;
        // Zero offsets with Gravity.CENTER place the popup below the anchor, using centre gravity
        // rather than start alignment.
        super.showAsDropDown(anchor, 0, 0, Gravity.CENTER);
    }

    public void showWithoutEdit(View anchor, OnPandoraSiteSettingListener listener){
        this.siteListener = listener;
        // Setting the entry to GONE removes its space from the wrap-content layout. Nothing in
        // this class sets it visible again, so later shows of the same instance keep it hidden.
        editView.setVisibility(View.GONE);
        super.showAsDropDown(anchor, 0, 0, Gravity.CENTER);
    }

    public interface OnPandoraSiteSettingListener {
        void onEdit();

        void onDelete();
    }

}
