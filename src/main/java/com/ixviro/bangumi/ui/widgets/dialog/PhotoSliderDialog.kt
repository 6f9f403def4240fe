/*
 * Shows the recommend-card layout as a bottom sheet style dialog that spans the full display
 * width, sits at the bottom of the screen and uses dialogWindowAnim for its window animations. The
 * context must be an Activity for the window size lookup.
 */
package com.ixviro.bangumi.ui.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import com.ixviro.bangumi.R

class PhotoSliderDialog(context: Context) : Dialog(context, R.style.FullHeightDialog) {

    init {
        setContentView(R.layout.dialog_recommend_card)
        val dialogWindow = window!!
        val a = context as Activity
        val wm = a.windowManager
        val d = wm.defaultDisplay
        val lp = dialogWindow.attributes
        val p = Point()
        d.getSize(p)
        // A factor of 1.0 keeps the full display width; for example, 1080 px stays 1080 px.
        lp.width = (p.x * 1.0).toInt()
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim)
    }

}
