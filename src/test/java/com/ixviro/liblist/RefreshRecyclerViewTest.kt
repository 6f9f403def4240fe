/*
 * Hosts a RefreshRecyclerView in a bare activity with an adapter whose item count can change, and
 * counts onLoadMore calls. One test checks that load-more fires after notifyDataSetAll but not
 * after notifyDataSetAll(false). Another checks that the empty state shows its message and calls
 * its reload callback on tap. A third checks that the error footer calls its retry callback. Views
 * are found by child position: the widget's second child is a FrameLayout holding the RecyclerView
 * first and the message view second.
 */
package com.ixviro.liblist

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshRecyclerViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val list = RefreshRecyclerView(activity)
    private val rows = Rows()
    private var loads = 0

    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var count = 3
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { text = "row" }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    init {
        list.setRefreshListener(object : RefreshRecyclerView.RefreshListener {
            override fun onSwipeRefresh() {}
            override fun onLoadMore() { loads++ }
        })
        list.setAdapter(rows)
        activity.setContentView(list)
    }

    /**
     * Advances the main looper by one second so that posted layout and scroll callbacks run.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private val recycler get() = (list.getChildAt(1) as FrameLayout).getChildAt(0) as RecyclerView

    @Test
    fun loadsMoreOnceAtTheEndUntilTheNextNotify() {
        list.notifyDataSetAll()
        settle()
        settle()
        // With three short rows the list end is visible, and load-more fires once across both
        // settles.
        assertEquals(1, loads)
        rows.count = 6
        list.notifyDataSetAll()
        settle()
        // Six rows and a plain notify trigger another load, for a total of two.
        assertEquals(2, loads)
        rows.count = 9
        list.notifyDataSetAll(false)
        settle()
        // notifyDataSetAll(false) with nine rows adds no load.
        assertEquals(2, loads)
    }

    @Test
    fun emptyListShowsItsMessageAndReloadsOnTap() {
        var reloads = 0
        rows.count = 0
        list.notifyDataSetEmpty({ reloads++ }, "nothing here")
        settle()
        val message = (list.getChildAt(1) as FrameLayout).getChildAt(1) as TextView
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("nothing here", message.text.toString())
        message.performClick()
        assertEquals(1, reloads)
        // Tapping the empty message reloads without triggering load-more.
        assertEquals(0, loads)
    }

    @Test
    fun errorFooterRetriesThroughItsCallback() {
        var retries = 0
        // Load-more is disabled, so loads must stay 0 and the footer click only reaches the retry
        // callback.
        list.enableLoadMore(false)
        list.notifyDataSetMoreError { retries++ }
        settle()
        // The footer is the recycler's last child.
        val footer = recycler.getChildAt(recycler.childCount - 1) as TextView
        footer.performClick()
        assertEquals(1, retries)
        assertEquals(0, loads)
    }
}
