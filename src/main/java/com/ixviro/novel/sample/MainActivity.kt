/*
 * Shows a screen with a button that opens the novel site bottom sheet, keeping one
 * NovelSiteFragment in a field and reusing it across taps so repeated clicks never stack two
 * sheets.
 */
package com.ixviro.novel.sample

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixviro.novel.R

class MainActivity : AppCompatActivity() {

    /**
     * Null until the first tap, then kept so later taps can check whether this same sheet is
     * already shown.
     */
    private var fragment: NovelSiteFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<TextView>(R.id.go).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Create the site sheet once and show it unless it is already added.
                if (fragment == null)
                    fragment = NovelSiteFragment()
                if (fragment?.isAdded == false)
                    fragment?.show(supportFragmentManager, "bottomnovel")
            }
        })
    }
}
