/*
 * Shows a drop-down popup offering three choices, reports the picked choice to an OnBackupListener
 * as index 0, 1 or 2, then dismisses itself. The constructor inflates the content, sizes it to
 * wrap its content, and wires each text view to its click handler. A listener is installed by
 * either show method or by setOnBackupListener, and a later install replaces the earlier one. A
 * click with no listener set only dismisses the popup.
 */
package com.ixviro.bangumi.ui.backup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixviro.bangumi.R;

public class BackupPopWindow extends PopupWindow {
    private final View contentView;
    private OnBackupListener backupListener;
    private TextView neverText;
    private TextView weekText;
    private TextView monthText;

    public BackupPopWindow(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        contentView = inflater.inflate(R.layout.pop_backup, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 0x0000 is an ARGB value with zero alpha, so the popup's own background is fully
        // transparent and only the inflated content shows.
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
        setFocusable(true);
        bindViews();
    }

    private void bindViews() {
        neverText = contentView.findViewById(R.id.neverTv);
        weekText = contentView.findViewById(R.id.weekTv);
        monthText = contentView.findViewById(R.id.monthTv);


        neverText.setOnClickListener(view -> onNeverClicked(view));
        weekText.setOnClickListener(view -> onWeekClicked(view));
        monthText.setOnClickListener(view -> onMonthClicked(view));
    }

    private void onNeverClicked(View view) {
        if(backupListener != null){
            // Index 0 is the first choice; the week and month handlers report 1 and 2.
            backupListener.onBackupSelected(0);
        }
        // The popup dismisses whether or not a listener was set.
        dismiss();
    }

    private void onWeekClicked(View view) {
        if(backupListener != null){
            backupListener.onBackupSelected(1);
        }
        dismiss();
    }

    private void onMonthClicked(View view) {
        if(backupListener != null){
            backupListener.onBackupSelected(2);
        }
        dismiss();
    }

    public OnBackupListener getBackupListener() {
        return backupListener;
    }

    public void showWithListener(View view, OnBackupListener listener) {
        backupListener = listener;
        // The popup is anchored below the view with no offset and aligned to the anchor's end
        // edge.
        super.showAsDropDown(view, 0, 0, Gravity.END);
    }

    public void showWithListenerOffset(View view, OnBackupListener listener, boolean isMoreOption) {
        backupListener = listener;
        // When isMoreOption is true, the popup is shifted up by four anchor heights. For example,
        // a 48 px anchor gives offsetY -192, so the popup starts 192 px above the anchor's bottom
        // edge.
        int offsetY = isMoreOption ? -view.getHeight() * 4 : 0;
        super.showAsDropDown(view, 0, offsetY, Gravity.END);
    }


    public void setOnBackupListener(OnBackupListener listener) {
        backupListener = listener;
    }

    public interface OnBackupListener {
        void onBackupSelected(int position);
    }
}
