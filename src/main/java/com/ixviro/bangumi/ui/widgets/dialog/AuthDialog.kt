/*
 * Shows a dialog 65% as wide as the display, holding one auth button that reports onSaveClick to
 * the listener. showDateDialog shows the dialog, attaches the listener and lets a touch outside
 * dismiss it.
 */
package com.ixviro.bangumi.ui.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.DialogAuthBinding
import com.ixviro.libarch.ui.dialog.OnDialogClickListener

class AuthDialog(context: Context): Dialog(context, R.style.FullHeightDialog){

    var dialogClickListener: OnDialogClickListener? = null

    private val binding: DialogAuthBinding

    init {
        binding = DialogAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val dialogWindow = window!!
        // The context must be an Activity for this cast. On a display 1080 px wide, the dialog
        // gets 702 px.
        val a = context as Activity
        val wm = a.windowManager
        val d = wm.defaultDisplay
        val p = Point()
        d.getSize(p)
        val lp = dialogWindow.attributes
        lp.width = (p.x * 0.65).toInt()
        dialogWindow.attributes = lp

        bindClickListeners()
    }

    private fun bindClickListeners(){
        binding.auth.setOnClickListener {
            dialogClickListener?.onSaveClick(it)
        }
    }

    fun showDateDialog(dialogClickListener: OnDialogClickListener) {
        show()
        // The listener is set only after show(), so taps on auth before this line are dropped by
        // the null-safe call.
        this.dialogClickListener = dialogClickListener
        setCanceledOnTouchOutside(true)
    }

}
