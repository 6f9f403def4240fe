/*
 * Opens the topic named by a positive "topic" intent extra through ARouterUtils and finishes in
 * every case.
 */
package com.ixviro.bangumi.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixviro.libcomm.arouter.ARouterUtils

/**
 * <p>
 * 用来接受跳转的 ACTIVITY
 * </p>
 */
class RouterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-positive topic just closes the activity.
        if (intent.getIntExtra("topic", 0) > 0) {
            //跳转话题
            ARouterUtils.topicNavigation(intent.getIntExtra("topic", 0))
            finish()
        } else {
            finish()
        }
    }
}
