/*
 * Turns a tags with an href into clickable text: the opening tag marks where the link starts with
 * an Href span, and the closing tag swaps it for a UrlClickSpan over the link's text, which sends
 * the url to BgmRouterActivity on click.
 */
package com.ixviro.bgm.utils

import android.text.Editable
import android.text.style.ClickableSpan
import android.view.View
import com.ixviro.bgm.ui.other.BgmRouterActivity
import org.xml.sax.Attributes

/**
 * 处理链接的SpanWrapper类：a 标签的文字可点击，点击后交给 BgmRouterActivity 打开 href
 */
class BgmClickSpanWrapper : BgmSpanWrapper() {

    override fun matchesTag(tag: String?): Boolean = tag.equals("a")

    override fun onOpenTag(tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        val href = attributes?.getValue("", "href")
        // An a tag without an href is not handled, so its text stays plain.
        if (href.isNullOrEmpty()) return false
        // The marker is placed at the current end of the text, the point where the link's text
        // will begin.
        attachSpan(output!!, Href(href), output.length)
        return true
    }

    override fun onCloseTag(tag: String?, output: Editable?): Boolean {
        // With no open marker there is nothing to close, and the tag is reported as not handled.
        val href = getSpan(output, Href::class.java) ?: return false
        replaceSpan(output!!, href, UrlClickSpan(href.url))
        return true
    }

    class Href(val url: String)

    class UrlClickSpan(val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            BgmRouterActivity.openUrl(widget.context, url)
        }
    }
}
