/*
 * Supplies RxHttp with the destination Uri for a single-file download. insert() creates the target
 * before data is written, and query() finds that same target again. On Android 10 and later the
 * target is a MediaStore Downloads entry described by display name, MIME type and relative path.
 * On older versions it is a plain file Uri under VideoDownloadUtils.getDownloadDir(). Both methods
 * build the folder and name from the task in the same way, so a change to one must be copied to
 * the other.
 */
package com.ixviro.libdownload.core.task

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.VideoDownloadUtils

import java.io.File

import kotlin.jvm.JvmOverloads

import okhttp3.Response

import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.utils.UriUtil

class Android10DownloadFactory @JvmOverloads constructor(
    context: Context,
    val task: DownloadTaskItem
) :
    UriFactory(context) {

    /**
     * Read only inside the SDK_INT >= Q branches, which matches its RequiresApi level.
     */
    private val downloadsUri: Uri
        @RequiresApi(Build.VERSION_CODES.Q)
        get() = MediaStore.Downloads.EXTERNAL_CONTENT_URI

    override fun insert(response: Response): Uri {
        val destDir = VideoDownloadUtils.getDownloadDir() + File.separator + task.folderName
        val contentType = response.body?.contentType().toString()
        // mimeType is used as the file extension: fileName "clip" with mimeType "mp4" gives
        // "clip.mp4", and an empty mimeType leaves the name bare.
        val fileName: String = if (task.mimeType.isNotEmpty()) {
            task.fileName + "." + task.mimeType
        } else {
            task.fileName
        }
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, destDir)
            // A null result from the content resolver is turned into an exception, so insert()
            // never returns a null Uri.
            uri = getContext().getContentResolver().insert(downloadsUri, contentValues)
                ?: throw NullPointerException("Uri insert fail, Please change the file name")
        } else {
            uri = Uri.fromFile(File( "$destDir/$fileName"))
        }
        return uri
    }

    override fun query(): Uri? {
        val destDir = VideoDownloadUtils.getDownloadDir() + File.separator + task.folderName
        val fileName: String = if (task.mimeType.isNotEmpty()) {
            task.fileName + "." + task.mimeType
        } else {
            task.fileName
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UriUtil.query(downloadsUri, getContext(), fileName, destDir)
        } else Uri.fromFile(File("$destDir/$fileName"))
    }
}
