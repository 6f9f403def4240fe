/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.ixviro.bgm.ui.other

import com.ixviro.libarch.mvvm.BaseViewModel

class BgmWebViewModel : BaseViewModel() {

}
