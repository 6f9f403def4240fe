/*
 * Passes a tag handler to Html.fromHtml and checks that it sees the span's class attribute and can
 * append its own text. Returning true for span keeps the span's content, and tags it returns false
 * for, such as b, still render through the default handling.
 */
package com.ixviro.libhtml

import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlTest {

    @Test
    fun tagHandlerTakesTheTagsItClaimsBeforeThePlatform() {
        val seen = mutableListOf<String>()
        // The handler receives the opening flag, tag name, output text and attributes. Returning
        // true claims the tag.
        val text: Spanned = Html.fromHtml("<p>a<span class=\"mask\">b</span><b>c</b></p>", 0, null) { opening, tag, output, attributes, _ ->
            if (opening && tag == "span") {
                seen += attributes?.getValue("class") ?: ""
                output?.append("[hidden]")
                return@fromHtml true
            }
            false
        }
        assertEquals(listOf("mask"), seen)
        // trim() removes whitespace that the paragraph adds at the ends.
        assertEquals("a[hidden]bc", text.toString().trim())
    }
}
