/*
 * Routes each HTML tag event through the registered span wrappers in the order they were added.
 * The first wrapper that claims the tag ends the dispatch.
 */
package com.ixviro.bgm.utils

import android.text.Editable
import com.ixviro.libhtml.PriorityTagHandler
import org.xml.sax.Attributes
import org.xml.sax.XMLReader

/**
 * 分衍出的BgmTagHandler，将span拆分结合，灵活应用
 */
class BgmPriorityTagHandler : PriorityTagHandler {

    private val spanWrappers = arrayListOf<BgmSpanWrapper>()

    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        attributes: Attributes?,
        xmlReader: XMLReader?
    ): Boolean {
        // Returns true as soon as one wrapper handles the tag and false when none does. Later
        // wrappers never see a claimed tag.
        spanWrappers.forEach {
            if (it.dispatchTag(opening, tag, output, attributes)) {
                return true
            }
        }
        return false
    }

    fun addSpanWrapper(span: BgmSpanWrapper) {
        spanWrappers.add(span)
    }

    fun clearSpanWrappers() {
        spanWrappers.clear()
    }

    /**
     * Returns the live list itself, so changes made through it alter dispatch.
     */
    fun getSpanWrappers() = spanWrappers
}
