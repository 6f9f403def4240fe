/*
 * Drives the pick-or-shoot-then-crop flow for photos and reports the outcome to subclasses through
 * takeSuccess, takeFail and takeCancel. A subclass calls one of the take methods, which first asks
 * for runtime permissions and, if they are granted, hands off to PhotoUtils. Results then come
 * back through onActivityResult, keyed by PhotoUtils request codes. Camera and gallery results go
 * on to cropping, and the cropped image's size is checked before success is reported. Permission
 * subscriptions are passed to the view model's addDisposable.
 */
package com.ixviro.libarch.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.ixviro.libarch.R
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.CropOptions
import com.ixviro.libarch.utils.FileUtils
import com.ixviro.libarch.utils.PhotoUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yalantis.ucrop.UCrop
import java.io.File

abstract class TakePhotoActivity<T : BaseViewModel>
    : AbstractAppActivity<T>() {
    /**
     * Lazy, so the RxPermissions helper is built from the activity only on first use.
     */
    private val rxPermission: RxPermissions by lazy {
        RxPermissions(this)
    }
    protected val takePhoto: PhotoUtils by lazy {
        PhotoUtils(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Camera capture succeeded, so the captured photo goes on to cropping, with its result
            // expected under cropRequest.
            PhotoUtils.cameraRequest() -> {
                if (resultCode == Activity.RESULT_OK){
                    takePhoto.cropCameraPhoto(PhotoUtils.cropRequest())
                }
            }
            PhotoUtils.galleryRequest() -> {
                // Needs a returned content Uri; a cancelled or empty pick is ignored and no
                // callback is made.
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null){
                    val uri = data.data!!
                    takePhoto.cropGalleryPhoto(uri, PhotoUtils.cropRequest())
                }
            }
            PhotoUtils.galleryNoCropRequest() -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.data != null){
                    val uri = data.data!!
                    takeSuccess(uri)
                }
            }
            PhotoUtils.cropRequest() -> {
                if (resultCode == Activity.RESULT_OK){
                    // If the crop output Uri has no path, a fresh file from createImageFile is
                    // decoded instead.
                    val resultUri = UCrop.getOutput(data!!)
                    val path = resultUri?.path
                    val file = if (path == null) takePhoto.createImageFile() else File(path)
                    val uri = Uri.fromFile(file)
                    val bitmap = takePhoto.decodeBitmap(uri)
                    val drawable = BitmapDrawable(resources, bitmap)
                    val width = drawable.intrinsicWidth.toFloat()
                    val height = drawable.intrinsicHeight.toFloat()
                    // Rejects crops whose intrinsic size is under 50 in either dimension; for
                    // example, 40 by 200 fails and 50 by 50 passes.
                    if (width < 50 || height < 50) {
                        takeFail(getString(R.string.setting_avatar_small))
                    } else {
                        val newUri = Uri.fromFile(file)
                        takeSuccess(newUri)
                    }
                }
            }
            // Crop errors are reported whatever the result code.
            PhotoUtils.cropErrorRequest()->{
                val error = UCrop.getError(data!!)
                takeFail(error?.message)
            }
        }
    }

    /**
     * The camera path needs both camera and storage permission; a denial reports takeCancel, not
     * takeFail.
     */
    fun takeCameraPhoto(file: File, cropOptions: CropOptions) {
        viewModel.addDisposable(rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        takePhoto.startCamera(file, cropOptions)
                    } else {
                        takeCancel(getString(R.string.setting_image_permission))
                    }
                })
    }

    fun takeGalleyPhoto(file: File, cropOptions: CropOptions) {
        viewModel.addDisposable(rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        takePhoto.startGallery(file, cropOptions)
                    } else {
                        takeCancel(getString(R.string.setting_storage_permission))
                    }
                })
    }

    fun takeGalleyPhotoWithoutCrop(file: File) {
        viewModel.addDisposable(rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        takePhoto.startGalleryWithoutCrop(file)
                    } else {
                        takeCancel(getString(R.string.setting_storage_permission))
                    }
                })
    }

    /**
     * Builds <name>.jpg in the app image directory, creating the directory first if it is missing;
     * the file itself is not created.
     */
    protected fun tempImageFile(name: String): File {
        val fileNme = name + ".jpg"
        val folder = FileUtils.imageDirectory(this)
        val dir = File(folder)
        if (!dir.exists()){
            dir.mkdirs()
        }
        return File(folder, fileNme)
    }

    abstract fun takeSuccess(uri: Uri)

    abstract fun takeFail(msg: String?)

    abstract fun takeCancel(msg: String?)
}
