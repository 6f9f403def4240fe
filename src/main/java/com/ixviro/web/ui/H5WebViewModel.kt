/*
 * Empty view model for H5WebActivity, adding nothing to BaseViewModel.
 */
package com.ixviro.web.ui

import com.ixviro.libarch.mvvm.BaseViewModel

open class H5WebViewModel : BaseViewModel() {
}
