/*
 * Shows a dialog 80% of the screen wide, filled in with the given key and id. The user can edit
 * the id, and bind passes it along with the dialog to bindTo. The dialog stays open after bind, so
 * bindTo decides when to dismiss it.
 */
package com.ixviro.site.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.widget.Toast
import com.ixviro.site.R
import com.ixviro.site.databinding.DialogSubjectBindBinding

class SubjectBindDialog(context: Context, val key: String?, val id: String?,
                        val bindTo: (Dialog, String) -> Unit) :
    Dialog(context, R.style.FullHeightDialog) {

    private lateinit var binding: DialogSubjectBindBinding

    init {
        binding = DialogSubjectBindBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        // The context is cast to Activity, so this dialog must be built with an Activity context.
        val windowManager =
            (context as Activity).windowManager
        val display =
            windowManager.defaultDisplay

        val size = Point()
        display.getSize(size)
        val layoutParams = window!!.attributes
        // Only the width is set. A 1080-pixel-wide display gives 864.
        layoutParams.width = (size.x * 0.8).toInt()
        window.attributes = layoutParams

        initViews()
    }

    private fun initViews() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.homeId.setText(id)
        binding.homeKey.setText(key)
        binding.bind.setOnClickListener {
            val home = binding.homeId.text.toString()
            // An empty id is refused with a toast. Any other text, even spaces, is passed on.
            if (home.isNotEmpty()) {
                bindTo.invoke(this, home)
            } else {
                Toast.makeText(context, R.string.acg_subject_id_tip, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
