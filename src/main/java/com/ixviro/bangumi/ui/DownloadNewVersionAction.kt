/*
 * Dialog click handler that closes the dialog and starts the activity's APK download.
 */
package com.ixviro.bangumi.ui

import com.afollestad.materialdialogs.MaterialDialog

internal class DownloadNewVersionAction(private val activity: BangumiActivity) : Function1<MaterialDialog, Unit> {

  override fun invoke(it: MaterialDialog) {
    it.dismiss()
    activity.downloadNewVersionApk()
  }
}
