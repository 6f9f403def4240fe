package com.ixviro.libdownload.core.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File
import java.security.MessageDigest

object VideoDownloadUtils {
    /** Deletes a file, or a folder with everything in it. */
    fun deleteFile(file: File?) {
        file?.deleteRecursively()
    }

    /** Makes the file's folder and removes an earlier copy of the file. */
    fun prepareFile(file: File) {
        file.parentFile?.mkdirs()
        file.delete()
    }

    /** The MD5 of a string as 32 lower-case hex digits. */
    fun computeMD5(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    fun urlToFileName(url: String): String = computeMD5(url)

    /** The folder path under the app's downloads folder, made if missing. */
    fun getDownloadPath(context: Context, path: String): String {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path)
        dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * The shared Downloads folder: from Android 10 the relative path that MediaStore takes, before
     * it the absolute path.
     */
    fun getDownloadDir(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.DIRECTORY_DOWNLOADS
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        }
    }
}
