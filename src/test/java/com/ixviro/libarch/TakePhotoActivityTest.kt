/*
 * Drives TakePhotoActivity's gallery-then-crop flow in Robolectric. A subclass records whichever
 * callback fires. pick starts the gallery request. A simulated gallery result carrying a file URI
 * makes the activity start UCrop. Simulated crop results are then reported either through
 * takeSuccess with the output URI or, for a picture too small, with the setting_avatar_small
 * message.
 */
package com.ixviro.libarch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.ui.TakePhotoActivity
import com.ixviro.libarch.utils.CropOptions
import com.ixviro.libarch.utils.PhotoUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TakePhotoActivityTest {

    /**
     * result holds the last callback argument: a Uri on success, a message on failure or cancel.
     */
    class Screen : TakePhotoActivity<BaseViewModel>() {
        override val viewModelClass = BaseViewModel::class.java
        var result: Any? = null
        override fun observeLiveData() {}
        override fun takeSuccess(uri: Uri) { result = uri }
        override fun takeFail(msg: String?) { result = msg }
        override fun takeCancel(msg: String?) { result = msg }
        /**
         * Exposes the gallery pick with a temp file from tempImageFile("pick") and the given crop
         * options.
         */
        fun pick(options: CropOptions) = takeGalleyPhoto(tempImageFile("pick"), options)
    }

    @Test
    fun picksAPictureCropsItAndRejectsOneTooSmall() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Write storage permission is granted before anything is picked.
        shadowOf(screen.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dir = screen.getExternalFilesDir(null)!!.absolutePath
        // Square 1:1 crop whose output goes to crop.jpg in the app's external files directory.
        val options = CropOptions.Builder().withAspectX(1).withAspectY(1).withOutputPath(dir).withOutputName("crop.jpg").build()
        val picked = File(dir, "picked.png")
        // The picked picture is an 80x80 PNG written next to the crop output.
        picked.outputStream().use { Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        screen.pick(options)
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PhotoUtils.galleryRequest(), gallery.requestCode)
        // Answering the gallery request with the file URI must lead the activity to start the crop
        // request next.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PhotoUtils.cropRequest(), crop.requestCode)
        val output = UCrop.getOutput(crop.intent)!!
        // The UCrop intent carries the configured output path, dir/crop.jpg.
        assertEquals(File(dir, "crop.jpg"), File(output.path!!))
        // the crop screen opens on the picture
        Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup()

        // The cropper writes its result where it was told to.
        picked.copyTo(File(output.path!!), overwrite = true)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        // An 80x80 result is accepted and reported as the output URI.
        assertEquals(output, screen.result)

        // The output is overwritten with a 40x80 picture. The same crop result must then yield the
        // too-small message instead of the URI.
        File(output.path!!).outputStream().use { Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        assertEquals(screen.getString(R.string.setting_avatar_small), screen.result)
    }
}
