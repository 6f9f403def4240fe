package com.ixviro.libarch.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Takes a picture with the camera or picks one from the gallery, then crops it with uCrop. The
 * results come back to the activity's onActivityResult under the request codes below.
 */
class PhotoUtils(private val activity: Activity) {
    private var photoFile: File? = null
    private var cropOptions: CropOptions? = null

    /** The camera writes its picture into file; cropOptions say how to crop it. */
    fun startCamera(file: File, cropOptions: CropOptions) {
        photoFile = file
        this.cropOptions = cropOptions
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, cameraRequest())
    }

    fun startGallery(file: File, cropOptions: CropOptions) {
        photoFile = file
        this.cropOptions = cropOptions
        activity.startActivityForResult(pickIntent(), galleryRequest())
    }

    fun startGalleryWithoutCrop(file: File) {
        photoFile = file
        activity.startActivityForResult(pickIntent(), galleryNoCropRequest())
    }

    private fun pickIntent() = Intent(Intent.ACTION_PICK).setType("image/*")

    fun cropCameraPhoto(requestCode: Int) {
        cropGalleryPhoto(Uri.fromFile(photoFile), requestCode)
    }

    fun cropGalleryPhoto(uri: Uri, requestCode: Int) {
        val options = cropOptions!!
        val crop = UCrop.of(uri, Uri.fromFile(createImageFile()))
            .withAspectRatio(options.aspectX.toFloat(), options.aspectY.toFloat())
        if (options.outputX > 0 && options.outputY > 0) {
            crop.withMaxResultSize(options.outputX, options.outputY)
        }
        crop.start(activity, requestCode)
    }

    /** Where the crop is written: the crop options' folder and name. */
    fun createImageFile(): File {
        val options = cropOptions!!
        File(options.outputPath).mkdirs()
        return File(options.outputPath, options.outputName)
    }

    fun decodeBitmap(uri: Uri): Bitmap? =
        activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    companion object {
        fun cameraRequest() = 1001
        fun galleryRequest() = 1002
        fun galleryNoCropRequest() = 1003
        fun cropRequest() = 1004
        fun cropErrorRequest() = 1005
    }
}
