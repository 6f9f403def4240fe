package com.ixviro.bangumi.ui.bangumi

import com.ixviro.libarch.mvvm.BaseViewModel

/**
 * 时间线
 */
open class TimeLineViewModel : BaseViewModel() {

}
