/*
 * Fallback plugin with a generic icon and no appPackName; startApp simply delegates to
 * BaseAppPlugin's startWithoutApp.
 */
package com.ixviro.pandora.plugin.anime

import android.content.Context
import com.ixviro.pandora.R
import com.ixviro.pandora.plugin.BaseAppPlugin

class DefaultAnimePlugin(builder: BaseAppPlugin.Builder) : BaseAppPlugin(builder) {

    init {
        icon = R.drawable.ic_notify
    }

    override fun startApp(context: Context) {
        startWithoutApp(context)
    }

}
