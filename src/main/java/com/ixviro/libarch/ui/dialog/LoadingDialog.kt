package com.ixviro.libarch.ui.dialog

import android.app.Dialog
import android.content.Context
import com.ixviro.libarch.R
import com.ixviro.libarch.databinding.DialogLoadingBinding

/**
 * A spinner over the screen while work runs; the user cannot dismiss it.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.FullHeightDialog) {
    init {
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
    }
}
