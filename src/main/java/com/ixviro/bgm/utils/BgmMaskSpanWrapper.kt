/*
 * Turns HTML span tags whose style contains background-color:#555 into tap-to-reveal mask spans.
 * onOpenTag leaves a zero-width marker at the current end of the output and records whether the
 * tag was claimed. onCloseTag swaps the latest marker for a SpanMaskSpan running from the marker
 * to the current end. A click flips that span's masked flag, which picks the text colour.
 */
package com.ixviro.bgm.utils

import android.text.Editable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.xml.sax.Attributes

/**
 * 处理蒙版样式的SpanWrapper类
 *
 * 匹配 style 中含有 background-color:#555 的 span 标签
 */
class BgmMaskSpanWrapper(
    val maskColor: Int,
    val normalColor: Int,
    val bgMaskColor: Int
) : BgmSpanWrapper() {

    /**
     * Holds one entry per open span tag, true when it carried the mask style, so a plain nested
     * span's close never consumes an outer marker. For example, mask(a span(b) c) pushes true,
     * then false, pops false, then pops true, and the span covers abc.
     */
    private val claimedSpans = ArrayDeque<Boolean>()

    /**
     * An empty stack pops null, which still attempts the replacement. The result is false when no
     * marker is found.
     */
    override fun onCloseTag(tag: String?, output: Editable?): Boolean =
        claimedSpans.removeLastOrNull() != false && replaceExistingSpan(
            output!!, BgmMaskSpanWrapper::class.java,
            SpanMaskSpan(maskColor, normalColor, bgMaskColor)
        )

    override fun matchesTag(tag: String?): Boolean = tag.equals("span")

    override fun onOpenTag(tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        val len = output!!.length
        val value = attributes?.getValue("", "style")
        if (value != null && value.contains("background-color:#555")) {
            // A new wrapper instance is the marker. It is left at the current end and resolved in
            // onCloseTag.
            attachSpan(output, BgmMaskSpanWrapper(maskColor, normalColor, bgMaskColor), len)
            claimedSpans.addLast(true)
            return true
        }
        claimedSpans.addLast(false)
        return false
    }

    class SpanMaskSpan(
        val maskColor: Int,
        val normalColor: Int,
        val bgMaskColor: Int
    ) :
        ClickableSpan() {
        private var masked = true

        fun isMasked() = masked

        fun setMasked(masked: Boolean) {
            this.masked = masked
        }

        override fun onClick(widget: View) {
            masked = !masked
            if (widget is TextView) {
                // Reassigning the text makes the TextView redraw, so updateDrawState runs again
                // with the flipped flag.
                widget.text = widget.text
            } else {
                widget.postInvalidate()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // The background is always bgMaskColor; only the text colour follows the flag.
            ds.bgColor = bgMaskColor
            if (masked) {
                ds.color = maskColor
            } else {
                ds.color = normalColor
            }
            ds.isUnderlineText = false
        }
    }
}
