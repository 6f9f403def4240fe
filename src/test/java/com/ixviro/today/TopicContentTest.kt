package com.ixviro.today

import android.os.Looper
import com.ixviro.today.model.bean.TopicLinkBean
import com.ixviro.today.ui.topic.TopicViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules by which a topic's content splits into Markdown, link and lock rows. */
@RunWith(RobolectricTestRunner::class)
class TopicContentTest {

    private val links = listOf(
        TopicLinkBean(1, 9, "甲", "", "", "", "1", 0, 0, 0, null, null),
        TopicLinkBean(2, 9, "乙", "", "", "", "1", 0, 0, 0, null, null)
    )

    private fun parse(content: String, lock: Boolean): List<Triple<Int, String?, String?>> {
        val vm = TopicViewModel()
        vm.parseContent(content, links, lock)
        shadowOf(Looper.getMainLooper()).idle()
        return vm.topicData.value!!.map { Triple(it.type, it.content, it.topicLink?.title) }
    }

    @Test
    fun lockMarkerHidesTheRestWhileLockedAndDropsOutWhenUnlocked() {
        val content = "前<custom lock \"要付费\" />后<custom link \"0\" />尾"
        assertEquals(listOf(Triple(1, "前", null), Triple(3, "要付费", null)), parse(content, true))
        assertEquals(
            listOf(Triple(1, "前", null), Triple(1, "后", null), Triple(2, "", "甲"), Triple(1, "尾", null)),
            parse(content, false)
        )
        // A lock marker without quoted text gets the default text.
        assertEquals(listOf(Triple(3, "这是隐藏内容", null)), parse("<custom lock />", true))
    }

    @Test
    fun linkMarkerNeedsAnIndexWithinTheLinks() {
        assertEquals(listOf(Triple(1, "a", null), Triple(2, "", "乙")), parse("a<custom link \" 1 \" />", false))
        // Out of range or not a number: the marker stays in the Markdown text.
        assertEquals(listOf(Triple(1, "a<custom link \"5\" />", null)), parse("a<custom link \"5\" />", false))
        assertEquals(listOf(Triple(1, "<custom link \"x\" />b", null)), parse("<custom link \"x\" />b", false))
    }
}
