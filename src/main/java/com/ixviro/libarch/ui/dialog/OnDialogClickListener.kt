/*
 * Callback for the save and cancel buttons of a dialog; each receives the clicked view.
 */
package com.ixviro.libarch.ui.dialog

import android.view.View

interface OnDialogClickListener {

    fun onSaveClick(v: View)

    fun onCancelClick(v: View)
}
