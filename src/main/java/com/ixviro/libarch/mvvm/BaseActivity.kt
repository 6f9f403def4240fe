package com.ixviro.libarch.mvvm

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.ixviro.libarch.R
import com.ixviro.libarch.model.http.ApiException

/**
 * Base of the screens. The view model is made on first use from ViewModelProvider(this), so the
 * screen's dialogs that ask the provider get the same one. onCreate calls observeLiveData, then
 * routes the view model's errors to onErrorCallback.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    abstract val viewModelClass: Class<out VM>

    val viewModel: VM by lazy { generateViewModel() }

    open fun generateViewModel(): VM = ViewModelProvider(this).get(viewModelClass)

    abstract fun observeLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
        // A screen that finished in observeLiveData (a bad extra) may have no view model to ask.
        if (isFinishing) return
        viewModel.error.observe(this) { onErrorCallback(it) }
    }

    /**
     * Shows the message of an ApiException, or the network error for any other failure.
     */
    open fun onErrorCallback(it: Throwable?) {
        showToast(if (it is ApiException) it.message ?: "" else getString(R.string.network_error))
    }

    fun showToast(@StringRes resId: Int) = showToast(getString(resId))

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(view: View, @StringRes resId: Int) = showSnackBar(view, getString(resId))

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showSnackBarAndFinish(view: View, @StringRes resId: Int) = showSnackBarAndFinish(view, getString(resId))

    /**
     * Closes the screen once the message has been shown.
     */
    fun showSnackBarAndFinish(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                finish()
            }
        }).show()
    }
}
