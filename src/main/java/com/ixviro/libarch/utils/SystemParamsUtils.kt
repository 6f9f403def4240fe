package com.ixviro.libarch.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.ixviro.libarch.ArchApp
import java.io.File
import java.io.FileOutputStream

/**
 * The device, the app's version, and sharing with other apps.
 */
class SystemParamsUtils {
    companion object {
        /** The build's fingerprint, sent with feedback. */
        val fingerPrint: String get() = Build.FINGERPRINT

        @Suppress("DEPRECATION")
        fun getVersionCode(context: Context): Int =
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode

        fun getVersionName(): String {
            val context = ArchApp.instance.appContext
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

        /** Width and height of the screen in pixels. */
        fun screenSize(context: Context): IntArray {
            val metrics = context.resources.displayMetrics
            return intArrayOf(metrics.widthPixels, metrics.heightPixels)
        }

        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        /** Lays the screen out under a transparent status bar. */
        @Suppress("DEPRECATION")
        fun applySystemParams(activity: Activity) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            activity.window.statusBarColor = Color.TRANSPARENT
        }

        fun isWifiConnect(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

        fun openGooglePlay(activity: Activity) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            activity.startActivity(intent.setPackage("com.android.vending"))
        }

        fun copyToClipboard(context: Context, text: String) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText(null, text))
        }

        fun shareText(context: Context, text: String) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, null))
        }

        fun shareImage(context: Context, drawable: Drawable, name: String) {
            val file = writeDrawable(drawable, File(context.externalCacheDir ?: context.cacheDir, name))
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null))
        }

        /** Saves the drawable under name in the picture folder. */
        fun saveDrawable(context: Context, drawable: Drawable, name: String): File {
            val file = writeDrawable(drawable, File(FileUtils.imageDirectory(context), name))
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
            return file
        }

        private fun writeDrawable(drawable: Drawable, file: File): File {
            val format = if (file.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(file).use { drawable.toBitmap().compress(format, 100, it) }
            return file
        }
    }
}
