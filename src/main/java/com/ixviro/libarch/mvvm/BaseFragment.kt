package com.ixviro.libarch.mvvm

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.ixviro.libarch.R
import com.ixviro.libarch.model.http.ApiException

/**
 * Base of the fragments, as BaseActivity: the view model comes from ViewModelProvider(this)
 * unless generateViewModel says otherwise; onCreate calls observeLiveData and routes errors to
 * onErrorCallback.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    abstract val viewModelClass: Class<out VM>

    val viewModel: VM by lazy { generateViewModel() }

    open fun generateViewModel(): VM = ViewModelProvider(this).get(viewModelClass)

    abstract fun observeLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
        viewModel.error.observe(this) { onErrorCallback(it) }
    }

    open fun onErrorCallback(it: Throwable?) {
        val message = if (it is ApiException) it.message ?: "" else getString(R.string.network_error)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** A view of this fragment's layout, else of the host screen's (android.R.id.content). */
    fun <T : View> findViewById(@IdRes id: Int): T = view?.findViewById(id) ?: requireActivity().findViewById(id)

    fun showSnackBar(view: View, @StringRes resId: Int) = showSnackBar(view, getString(resId))

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showSnackBarAndFinish(view: View, @StringRes resId: Int) = showSnackBarAndFinish(view, getString(resId))

    /**
     * Closes the host screen once the message has been shown.
     */
    fun showSnackBarAndFinish(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                activity?.finish()
            }
        }).show()
    }
}
