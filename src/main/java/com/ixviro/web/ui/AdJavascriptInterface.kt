/*
 * Reads the ads.js and h5.js asset files as text, giving null when FileUtils yields none.
 */
package com.ixviro.web.ui

import android.content.Context
import com.ixviro.libarch.utils.FileUtils

object AdJavascriptInterface {

    fun readAdsScript(context: Context): String? = FileUtils.readAssetFile(context, "ads.js")

    fun readH5Script(context: Context): String? = FileUtils.readAssetFile(context, "h5.js")
}
