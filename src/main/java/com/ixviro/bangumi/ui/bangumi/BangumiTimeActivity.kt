/*
 * Hosts the "/bangumi/timeline" route: sets the shared base layout and places a new
 * BangumiFragment in its container, with a plain BaseViewModel that it does not observe.
 */
package com.ixviro.bangumi.ui.bangumi

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bangumi.R
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.ui.AbstractAppActivity

@Route(path = "/bangumi/timeline")
class BangumiTimeActivity : AbstractAppActivity<BaseViewModel>() {

    override val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java

    override fun observeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_main)
        // Skipped after recreation, because the fragment manager restores the earlier fragment and
        // a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BangumiFragment.newInstance())
                .commit()
        }
    }
}
