/*
 * Turns visibility hints from a pager into onFragmentVisible callbacks that say whether the
 * fragment is shown and whether this is its first showing. isFirst starts true in onCreate and
 * clears after the first visible callback, which lets subclasses tell the first showing from later
 * ones.
 */
package com.ixviro.libarch.ui

import android.os.Bundle
import android.view.View
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libarch.mvvm.BaseViewModel

abstract class ViewPagerFragment<T : BaseViewModel>
    : BaseFragment<T>() {

    protected var rootView: View? = null

    //是不是第一次加载
    private var isFirst: Boolean = false
    // fragment是不是显示
    private var isFragmentVisible: Boolean = false
    //是不是加载过view
    private var hasCreatedView: Boolean = false

    protected abstract fun onFragmentVisible(isVisible: Boolean, isFirst:Boolean);

    private fun setFragmentVisible(isVisible: Boolean) {
        // The callback sees isFirst before it is cleared, so the first visible call gets true.
        onFragmentVisible(isVisible, isFirst)
        this.isFragmentVisible = isVisible
        if(isVisible) {
            isFirst = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasCreatedView = false
        isFragmentVisible = false
        isFirst = true
    }

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
        hasCreatedView = false
        isFirst = true
        isFragmentVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasCreatedView && userVisibleHint) {
            setFragmentVisible(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Hints that arrive while rootView is null are ignored; subclasses must assign rootView
        // for this path to run.
        if (rootView === null) return

        hasCreatedView = true

        if (isVisibleToUser) {
            setFragmentVisible(true)
            return
        }

        // Only a change from visible to hidden reports false, so repeated hidden hints make no
        // callback.
        if (isFragmentVisible) {
            setFragmentVisible(false)
        }
    }
}
