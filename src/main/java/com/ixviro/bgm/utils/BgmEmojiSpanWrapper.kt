/*
 * Handles img tags that are smilies, meaning those with a smileid attribute or class "smile", by
 * writing their alt text in place of a picture; other images are left to other wrappers.
 */
package com.ixviro.bgm.utils

import android.content.Context
import android.text.Editable
import org.xml.sax.Attributes

/**
 * 处理表情的SpanWrapper类：带 smileid 或 class="smile" 的 img 标签显示为它的 alt 文字，如 (bgm38)
 */
class BgmEmojiSpanWrapper(val context: Context) : BgmSpanWrapper() {

    override fun matchesTag(tag: String?): Boolean = tag.equals("img")

    override fun onOpenTag(tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        val smile = attributes?.getValue("", "smileid") != null ||
                attributes?.getValue("", "class") == "smile"
        if (!smile) return false
        // With no alt, nothing is appended, but the tag still counts as handled.
        output!!.append(attributes?.getValue("", "alt") ?: "")
        return true
    }

    /**
     * Nothing opens at the start tag, so the close tag has nothing to finish.
     */
    override fun onCloseTag(tag: String?, output: Editable?): Boolean = false
}
