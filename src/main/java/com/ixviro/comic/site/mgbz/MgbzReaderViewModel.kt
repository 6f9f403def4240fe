package com.ixviro.comic.site.mgbz

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.ixviro.comic.site.common.ComicWatchViewModel
import com.ixviro.comic.utils.JsPackerDecoder
import com.ixviro.libcomm.pandora.ParseContentRule
import com.ixviro.site.site.AcgSiteFactory

/**
 * The chapter's image page answers with a packed script; unpacked and run, its last statement
 * yields the chapter's image urls.
 */
class MgbzReaderViewModel(siteFactory: AcgSiteFactory) : ComicWatchViewModel(siteFactory) {

    override suspend fun parseData(contentRule: ParseContentRule, cpId: String): List<String> {
        val script = JsPackerDecoder.getDecodeJS(requestContent(contentRule, cpId))
        val runtime = V8.createV8Runtime()
        try {
            val result = runtime.executeScript(script) as? V8Array ?: return listOf()
            try {
                return (0 until result.length()).mapNotNull { result.getString(it) }
            } finally {
                result.release()
            }
        } finally {
            runtime.release()
        }
    }
}
