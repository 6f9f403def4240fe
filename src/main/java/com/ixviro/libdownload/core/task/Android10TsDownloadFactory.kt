/*
 * Builds the destination Uri for one M3U8 segment in the same way as Android10DownloadFactory, but
 * one directory deeper. Segments go into folderName/fileName under the download directory, so all
 * segments of a task share one folder. insert() also stores that folder in ts.saveDir; query()
 * does not, so saveDir is set only after insert() has run. The segment name comes from
 * ts.getName(task.fileName) and is rebuilt the same way in both methods.
 */
package com.ixviro.libdownload.core.task

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.RequiresApi

import com.ixviro.libdownload.core.m3u8.M3U8Ts
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.VideoDownloadUtils

import java.io.File

import okhttp3.Response

import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.utils.UriUtil

class Android10TsDownloadFactory(
    context: Context,
    val task: DownloadTaskItem,
    val ts: M3U8Ts
) :
    UriFactory(context) {

    private val downloadsUri: Uri
        @RequiresApi(Build.VERSION_CODES.Q)
        get() = MediaStore.Downloads.EXTERNAL_CONTENT_URI

    override fun insert(response: Response): Uri {
        val tsFileName = ts.getName(task.fileName)
        // Example: folderName "videos" and fileName "ep1" give <downloadDir>/videos/ep1, which is
        // the relative path on Q and later and the parent directory below Q.
        val destDir = VideoDownloadUtils.getDownloadDir() + File.separator + task.folderName+File.separator+task.fileName
        ts.saveDir = destDir
        val contentType = response.body?.contentType().toString()
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, tsFileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, destDir)
            // When the MediaStore insert fails, this throws rather than returning null.
            uri = getContext().getContentResolver().insert(downloadsUri, contentValues)
                ?: throw NullPointerException("Uri insert fail, Please change the file name")
        } else {
            uri = Uri.fromFile(File( "$destDir/$tsFileName"))
        }
        return uri
    }

    override fun query(): Uri? {
        val tsFileName = ts.getName(task.fileName)
        val destDir = VideoDownloadUtils.getDownloadDir() + File.separator + task.folderName+File.separator+task.fileName

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UriUtil.query(downloadsUri, getContext(), tsFileName, destDir)
        } else Uri.fromFile(File("$destDir/$tsFileName"))
    }
}
