/*
 * Shows the privacy text from the privacy.txt asset in a dialog that cannot be cancelled. Agreeing
 * stores the privacy flag. With finish set, the dialog is skipped once the flag is stored, and
 * Cancel closes the activity. Without it, the dialog always appears, and Cancel only closes it.
 */
package com.ixviro.bangumi.utils

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.bangumi.R
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.utils.FileUtils

object FileQUtils {

    fun showPrivacyDialog(activity: Activity, finish: Boolean) {
        // Only the finish path checks the stored flag, so a caller passing false shows the dialog
        // every time.
        if (finish && SettingManager.instance.getBoolean2(SettingManager.privacyKey, false)) {
            return
        }
        val dialog = MaterialDialog(activity).show {
            // Back presses and outside taps can't close it, so the user must pick one of the two
            // buttons.
            cancelable(false)
            title(R.string.dialog_privacy_title)
            message(text = FileUtils.readAssetFile(activity, "privacy.txt"))
            positiveButton(R.string.agree) {
                SettingManager.instance.putBoolean(SettingManager.privacyKey, true)
                it.dismiss()
            }
            negativeButton(R.string.cancel) {
                if (finish) {
                    activity.finish()
                } else {
                    it.dismiss()
                }
            }
        }
    }
}
