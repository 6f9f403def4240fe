/*
 * Shows download progress in a dialog 80% as wide as the display. The close button reports
 * onCancelClick, and a tap on the rest of the content reports onSaveClick. Callers push values
 * through updateProgress, which moves the bar and the percent label. The listener is attached only
 * in showDialog, so clicks go nowhere until then.
 */
package com.ixviro.bangumi.ui.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import com.ixviro.bangumi.R
import com.ixviro.bangumi.databinding.DialogAppDownloadBinding
import com.ixviro.libarch.ui.dialog.OnDialogClickListener

class AppDownloadDialog(context: Context): Dialog(context, R.style.FullHeightDialog){

    var dialogClickListener: OnDialogClickListener? = null

    private val binding: DialogAppDownloadBinding =
        DialogAppDownloadBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        val dialogWindow = window!!
        // The context must be an Activity; any other context fails this cast. On a display 1080 px
        // wide, the dialog gets 864 px.
        val a = context as Activity
        val wm = a.windowManager
        val d = wm.defaultDisplay
        val p = Point()
        d.getSize(p)
        val lp = dialogWindow.attributes
        lp.width = (p.x * 0.8).toInt()
        dialogWindow.attributes = lp

        bindClickListeners()
    }

    private fun bindClickListeners(){
        binding.close.setOnClickListener {
            dialogClickListener?.onCancelClick(it)
        }
        binding.root.setOnClickListener {
            dialogClickListener?.onSaveClick(it)
        }
    }

    fun updateProgress(progress: Int){
        // The animated setProgress overload exists only from API 24, so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(progress, true)
        }else{
            binding.progressBar.progress = progress
        }
        // For example, 45 shows as "45%".
        binding.progressTv.text = "$progress%"
    }

    fun showDialog(dialogClickListener: OnDialogClickListener) {
        show()
        this.dialogClickListener = dialogClickListener
        setCanceledOnTouchOutside(false)
    }

}
