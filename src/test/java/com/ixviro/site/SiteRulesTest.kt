/*
 * Checks the parsing helpers on fixed inputs without a server: a three-item HTML list read through
 * SiteElement and JSoupParseUtils, and a small JSON body read through JsonParseUtils. Each
 * assertion pins one behaviour: which match and attribute a rule picks, a chain of ParseData steps
 * applied in order, how paths walk objects and arrays, and what comes back when nothing matches.
 */
package com.ixviro.site

import com.ixviro.libcomm.pandora.ParseData
import com.ixviro.libcomm.pandora.ParseItem
import com.ixviro.libcomm.pandora.ParseNode
import com.ixviro.site.utils.JSoupParseUtils
import com.ixviro.site.utils.JsonParseUtils
import com.ixviro.site.utils.SiteElement
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules a site is read by: HTML through Jsoup (SiteElement, JSoupParseUtils), JSON through org.json (JsonParseUtils). */
@RunWith(RobolectricTestRunner::class)
class SiteRulesTest {

    /**
     * Each item sets up one case. The first link has a nested b, so text and ownText differ; the
     * second image has only data-src; the third item has no image, and its link text holds two
     * numbers.
     */
    private val page = SiteElement(
        """<ul><li class="v"><a href="/v/1">One <b>new</b></a><img src="/c1.jpg"></li>
           <li class="v"><a href="/v/2">Two</a><img data-src="/c2.jpg"></li>
           <li class="v"><a href="/v/3">Ep 7 of 12</a></li></ul>"""
    )

    /**
     * Wraps one selector, position and attribute, plus any data steps, into a ParseNode and runs
     * it on the page; the attribute defaults to text.
     */
    private fun parse(path: String, position: Int = -100, attr: String = "text", vararg data: ParseData) =
        JSoupParseUtils.parseElement(page.element, ParseNode(ParseItem(path, position), ParseItem(attr), data.toList()))

    @Test
    fun htmlNodesArePickedByPositionAndAttribute() {
        // With the default position, the text of every match is joined by single spaces; -1 takes
        // the last match.
        assertEquals("One new Two Ep 7 of 12", parse("li.v a"))
        assertEquals("Ep 7 of 12", parse("li.v a", -1))
        assertEquals("/v/2", parse("li.v a", 1, "href"))
        // A position past the matches falls back to all of them.
        assertEquals("/v/1", parse("li.v a", 9, "href"))
        assertEquals("One", parse("li.v a", 0, "ownText"))
        // An image without src is read from data-src.
        assertEquals("/c2.jpg", parse("li.v img", 1, "*img"))
        // No match gives an empty string, not null.
        assertEquals("", parse("li.none"))
    }

    @Test
    fun dataRulesChainOnTheExtractedText() {
        assertEquals("12", parse("li.v a", -1, "text", ParseData("(\\d+)$", 1)))
        // Group 1 of "Ep (\d+)" on "Ep 7 of 12" is "7", the cal step with x and 10 turns it into
        // 70, and %03d zero-fills that to "070".
        assertEquals("070", parse("li.v a", -1, "text",
            ParseData("Ep (\\d+)", 1), ParseData("x", 10, "cal"), ParseData("%03d", 0, "zerofill")))
        assertEquals("https://h/v/3", parse("li.v a", -1, "href", ParseData("https://h", 0, "addstart")))
        // "/v/3" split on "/" gives "", "v" and "3", so part 1 is "v"; replace takes its text as
        // old==>new.
        assertEquals("v", parse("li.v a", 2, "href", ParseData("/", 1, "split")))
        assertEquals("/v-3", parse("li.v a", 2, "href", ParseData("/3==>-3", 0, "replace")))
    }

    @Test
    fun siteElementReadsTheFirstMatchOrNull() {
        // The SiteElement helpers return the first match, and null when nothing matches, unlike
        // parseElement's empty string.
        assertEquals("/v/1", page.selectHref("li.v a"))
        assertEquals("Two", page.selectAll("li.v")[1].selectText("a"))
        assertNull(page.selectAttr("li.none", "href"))
    }

    @Test
    fun jsonPathsWalkObjectsAndArrays() {
        val body = """{"code":0,"data":{"list":[{"id":7,"name":"A"},{"id":8,"name":"B"}]},"token":"t1"}"""
        // A path is a list of steps: a key, or "[n]" for one array element. "[name]" reads that
        // key from every element, which the expected "A  B" shows joined.
        assertEquals(8, JsonParseUtils.findValue(body, listOf("data", "list", "[1]", "id")))
        assertEquals("A  B", JsonParseUtils.findValue(body, listOf("data", "list", "[name]")))
        // "[]" as the last step returns the array itself, here holding 2 elements.
        assertEquals(2, JsonParseUtils.findArray(listOf("data", "list", "[]"), body)!!.length())
        val json = JSONObject(body)
        // parseMatchValue takes one string with steps separated by "=>"; a missing key anywhere
        // along the path gives an empty string.
        assertEquals("t1", JsonParseUtils.parseMatchValue(json, ParseNode(ParseItem("token"))))
        // "[list]" mid-path steps into the first element.
        assertEquals("A", JsonParseUtils.parseMatchValue(json, ParseNode(ParseItem("data=>[list]=>name"))))
        assertEquals("", JsonParseUtils.parseMatchValue(json, ParseNode(ParseItem("data=>none=>x"))))
    }
}
