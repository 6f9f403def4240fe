/*
 * Gives subclasses toolbar setup helpers, to be called after the layout is set. setToolBar shows
 * the title on the toolbar itself, while initToolBar hides that title and writes the text into a
 * separate R.id.title view.
 */
package com.ixviro.libarch.ui

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.ixviro.libarch.R
import com.ixviro.libarch.mvvm.BaseActivity
import com.ixviro.libarch.mvvm.BaseViewModel

abstract class AbstractAppActivity<T : BaseViewModel>
    : BaseActivity<T>() {

    /**
     * 使用Toolbar替代
     */
    protected fun initToolBar(@StringRes titleId: Int) {
        initToolBar(getString(titleId))
    }

    protected fun setToolBar(toolbar: Toolbar, title: String) {
        toolbar.title = title
        this.setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    protected fun initToolBar(title: String?) {
        // The cast throws if the layout has no R.id.toolbar or that view is not a Toolbar.
        val mToolBar = findViewById<View>(R.id.toolbar) as Toolbar

        setSupportActionBar(mToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val titleTv: TextView = findViewById(R.id.title)
        titleTv.text = title
    }
}
