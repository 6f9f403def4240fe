/*
 * Minimal concrete activity that uses the plain BaseViewModel and hosts a DefaultFragment in
 * R.id.container.
 */
package com.ixviro.libarch.ui

import android.os.Bundle
import com.ixviro.libarch.R
import com.ixviro.libarch.mvvm.BaseActivity
import com.ixviro.libarch.mvvm.BaseViewModel

class DefaultActivity : BaseActivity<BaseViewModel>(){
    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeLiveData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_main)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container,DefaultFragment.newInstance()).commit()
        }
    }
}
