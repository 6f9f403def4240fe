/*
 * Shows a full-width dialog anchored to the bottom of the screen, with save and cancel buttons.
 * The init block sizes the window from the display, sets its animation, then calls bindViews.
 * bindViews wires each button to call the optional listener and then dismiss the dialog. The
 * listener can be set after construction because each click reads clickListener at the moment it
 * happens.
 */
package com.ixviro.libarch.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.widget.TextView
import com.ixviro.libarch.R

class PicDownloadDialog(
    context: Context
) : Dialog(
    context,
    R.style.FullHeightDialog
) {
    private var clickListener: OnDialogClickListener? = null

    private var saveButton: TextView? = null
    private var cancelButton: TextView? = null

    init {
        setContentView(R.layout.dialog_pic_download)
        // The cast throws ClassCastException when the dialog is built from a context that is not
        // an Activity, such as an application context.
        val activity = context as Activity
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val layoutParams = window!!.attributes

        val size = Point()
        display.getSize(size)

        // The width equals the full display width, so a 1080-pixel display gives a 1080-pixel-wide
        // window.
        layoutParams.width = (size.x * 1.0).toInt()
        layoutParams.gravity = Gravity.BOTTOM
        window!!.attributes = layoutParams
        window!!.setWindowAnimations(R.style.dialogWindowAnim)

        bindViews()
    }


    private fun bindViews() {
        saveButton = findViewById(R.id.onSaveWebImage)
        cancelButton = findViewById(R.id.onSaveWebImageCancel)

        // The listener runs before dismiss, and with no listener set a click still closes the
        // dialog.
        saveButton?.setOnClickListener { v ->
            clickListener?.onSaveClick(v)
            dismiss()
        }
        cancelButton?.setOnClickListener { v ->
            clickListener?.onCancelClick(v)
            dismiss()
        }
    }

    fun setDialogClickListener(listener: OnDialogClickListener) {
        clickListener = listener
    }
}
