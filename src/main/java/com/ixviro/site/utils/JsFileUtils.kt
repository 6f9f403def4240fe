/*
 * Keeps script files in the app's external "js" directory, copying them from assets the first time
 * one is asked for. getJsFile builds the target path and calls copyAssets when the file is absent.
 * copyAssets walks an asset path, recreating folders under the js directory and handing each file
 * to copyStream.
 */
package com.ixviro.site.utils

import android.content.Context
import com.ixviro.libarch.utils.MoeLogger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object JsFileUtils {
    const val jsDirName = "js"

    fun getJsDir(context: Context): File {
        val jsDir = context.getExternalFilesDir(jsDirName)
        if (!jsDir!!.exists()) {
            jsDir.mkdirs()
        }
        return jsDir
    }

    fun getJsFile(context: Context, name: String, path: String? = null): File {
        return if (path != null) {
            // With a path, the whole asset folder at that path is copied, and name is then looked
            // up inside it.
            val jsFile = File(getJsDir(context).absolutePath + File.separator + path + File.separator + name)
            if (!jsFile.exists()) {
                copyAssets(context, path)
            }
            jsFile
        } else {
            val jsFile = File(getJsDir(context).absolutePath + File.separator + name)
            if (!jsFile.exists()) {
                copyAssets(context, name)
            }
            File(getJsDir(context).absolutePath + File.separator + name)
        }
    }

    fun copyAssets(context: Context, path: String) {
        // A null listing stops the copy. An empty listing is taken to mean a single file, which is
        // opened and copied to the same relative place.
        val filenames = context.assets.list(path) ?: return
        if (filenames.isEmpty()) {
            val file = File(getJsDir(context).absolutePath + File.separator + path)
            val inputStream = context.assets.open(path)
            copyStream(inputStream, file)
        } else {
            val file = File(getJsDir(context).absolutePath + File.separator + path)
            if (!file.exists()) file.mkdirs()
            // Recursing with the joined path keeps the asset tree's layout under the js directory.
            for (mFilename in filenames) {
                copyAssets(context, path + File.separator + mFilename)
            }
        }
    }

    fun copyStream(input: InputStream, dstPath: File) {
        try {
            val fos = FileOutputStream(dstPath)
            val buffer = ByteArray(1024)
            var read: Int

            // Copies in 1 KB chunks until read returns no more bytes. Errors are logged, not
            // thrown.
            while (input.read(buffer).also { read = it } > 0){
                fos.write(buffer, 0, read)
            }

            fos.flush()
            input.close()
            fos.close()
        } catch (e: Exception) {
            MoeLogger.error("copy asserts error", e)
        }
    }
}
