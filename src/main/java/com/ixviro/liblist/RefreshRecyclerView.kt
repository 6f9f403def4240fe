package com.ixviro.liblist

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A SwipeRefreshLayout around a RecyclerView, with load-more, an optional header row, a footer row
 * and empty states.
 *
 * The caller's adapter is shown through a [RefreshRecycleAdapter], which adds the header and
 * footer rows. setRefreshing and isRefreshing are the ones inherited from SwipeRefreshLayout.
 */
class RefreshRecyclerView : SwipeRefreshLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface RefreshListener {
        /**
         * Called on a pull and by [startSwipeAfterViewCreate]. Loads the list from its start.
         */
        fun onSwipeRefresh()

        /**
         * Called once the list has been scrolled to its end, and again only after the next
         * notify call.
         */
        fun onLoadMore()
    }

    private val recyclerView = RecyclerView(context)

    /**
     * SwipeRefreshLayout lays out a single target child, so the list and the empty views share
     * this layout.
     */
    private val contentLayout = FrameLayout(context)

    /**
     * Shows the message of [notifyDataSetEmpty]; a tap runs that call's callback.
     */
    private val messageView = TextView(context)

    /**
     * The caller's empty view from [setViewHolder].
     */
    private var emptyView: View? = null

    private val refreshAdapter = RefreshRecycleAdapter()
    private var refreshListener: RefreshListener? = null

    private var headerView: View? = null
    private var headerEnable = true
    private var footerEnable = false
    private var showFooterAtLeastCount = 1
    private var atLeastCount = 0

    private var loadMoreEnabled = true
    private var loadingMore = false
    private var moreError = false
    private var errorCallback: OnReloadCallback? = null

    /**
     * Set by the last [notifyDataSetEmpty] and kept, so it shows whenever a later notify leaves
     * the list empty.
     */
    private var emptyMessage: String? = null
    private var emptyCallback: OnReloadCallback? = null

    /**
     * The caller's adapter. Kotlin callers may use property syntax or [setAdapter]; the setter's
     * JVM name differs only to avoid clashing with [setAdapter].
     */
    @set:JvmName("assignAdapter")
    var adapter: RecyclerView.Adapter<*>?
        get() = refreshAdapter.adapter
        set(value) = setAdapter(value)

    /**
     * The list's layout manager. Kotlin callers may use property syntax or [setLayoutManager].
     */
    @set:JvmName("assignLayoutManager")
    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) = setLayoutManager(value)

    init {
        // Callers that set no layout manager get a vertical list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Also called with 0, 0 when a layout changes the visible rows, so a first page
                // that does not fill the screen still loads the next one.
                checkLoadMore()
            }
        })
        contentLayout.addView(
            recyclerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        messageView.gravity = Gravity.CENTER
        messageView.setPadding(padding, padding, padding, padding)
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        messageView.setTextColor(TEXT_COLOR)
        messageView.visibility = View.GONE
        messageView.setOnClickListener { emptyCallback?.onReload() }
        contentLayout.addView(
            messageView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        addView(
            contentLayout,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // The target child is contentLayout, which never scrolls itself; a pull may start only
        // when the list is at its top.
        setOnChildScrollUpCallback { _, _ -> recyclerView.canScrollVertically(-1) }
        setOnRefreshListener { refreshListener?.onSwipeRefresh() }
        refreshAdapter.footerClickListener = View.OnClickListener { onFooterClick() }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = FrameLayout.LayoutParams(context, attrs)

    /**
     * Views that a layout writes inside this one (a floating button) lie over the list.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (indexOfChild(contentLayout) + 1 until childCount).map { getChildAt(it) }.forEach {
            removeView(it)
            contentLayout.addView(it)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Detaching first recycles the rows through the old adapter, and setting the wrapper again
        // clears the view pool, so rows of the old adapter are never bound by the new one.
        recyclerView.adapter = null
        @Suppress("UNCHECKED_CAST")
        refreshAdapter.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        recyclerView.adapter = refreshAdapter
    }

    /**
     * For a GridLayoutManager, header and footer rows span the full width, and the span size
     * lookup set on it beforehand is asked with positions of the caller's adapter.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager is GridLayoutManager) {
            val lookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val dataPosition = refreshAdapter.transPosition(position)
                    // spanCount is read on every call, since callers change it to switch between
                    // grid and list.
                    return if (dataPosition < 0) layoutManager.spanCount else lookup.getSpanSize(dataPosition)
                }
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    fun getRefreshRecycleAdapter(): RefreshRecycleAdapter = refreshAdapter

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decor)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    fun scrollToFirst() {
        recyclerView.scrollToPosition(0)
    }

    fun setRefreshListener(listener: RefreshListener) {
        refreshListener = listener
    }

    fun enableSwipeRefresh(enable: Boolean) {
        // Only the pull gesture is turned off; startSwipeAfterViewCreate still refreshes.
        isEnabled = enable
    }

    fun enableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
        updateAdapter()
    }

    /**
     * Shows the header row set by [setHeaderView]; on by default.
     */
    fun setHeaderEnable(enable: Boolean) {
        headerEnable = enable
        updateAdapter()
    }

    fun setHeaderView(view: View) {
        headerView = view
        updateAdapter()
    }

    /**
     * With the footer enabled, a "no more" footer ends the list even while load-more is off.
     */
    fun setFooterEnable(enable: Boolean) {
        footerEnable = enable
        updateAdapter()
    }

    /**
     * The footer shows only once the caller's adapter holds at least this many items.
     */
    fun setShowFooterAtLestCount(count: Int) {
        showFooterAtLeastCount = count
        updateAdapter()
    }

    /**
     * Load-more starts only once the caller's adapter holds at least this many items.
     */
    fun setAtLeastCount(count: Int) {
        atLeastCount = count
    }

    /**
     * Sets the view shown over the list when a notify leaves it empty and [notifyDataSetEmpty]
     * gave no message.
     */
    fun setViewHolder(view: View) {
        emptyView?.let { contentLayout.removeView(it) }
        emptyView = view
        view.visibility = View.GONE
        val params = view.layoutParams
        contentLayout.addView(
            view,
            FrameLayout.LayoutParams(
                params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
    }

    /**
     * Shows the refresh spinner and calls onSwipeRefresh. Posted, so the spinner also shows when
     * this is called before the view has been laid out.
     */
    fun startSwipeAfterViewCreate() {
        post {
            isRefreshing = true
            refreshListener?.onSwipeRefresh()
        }
    }

    /**
     * Ends refreshing and loading and shows the adapter's current data.
     */
    fun notifyDataSetAll() {
        loadingMore = false
        moreError = false
        isRefreshing = false
        updateAdapter()
        updateEmptyViews()
    }

    /**
     * Like [notifyDataSetAll], and sets whether more pages can load, as [enableLoadMore] does.
     */
    fun notifyDataSetAll(hasMore: Boolean) {
        loadMoreEnabled = hasMore
        notifyDataSetAll()
    }

    /**
     * Like [notifyDataSetAll]. If the list is empty, [message] (or a default text) shows over it,
     * and a tap on it calls [callback]. Message and callback are kept for later notifies that
     * leave the list empty.
     */
    fun notifyDataSetEmpty(callback: OnReloadCallback, message: String? = null) {
        emptyCallback = callback
        emptyMessage = message ?: TEXT_EMPTY
        notifyDataSetAll()
    }

    /**
     * Ends refreshing and loading and shows an error footer. A tap on it calls [callback], or
     * onLoadMore of the refresh listener when there is none.
     */
    fun notifyDataSetMoreError(callback: OnReloadCallback? = null) {
        loadingMore = false
        moreError = true
        errorCallback = callback
        isRefreshing = false
        updateAdapter()
        updateEmptyViews()
    }

    /**
     * Redraws one row, given by its position in the caller's adapter.
     */
    fun notifyItemDataChanged(position: Int) {
        refreshAdapter.notifyDataItemChanged(position)
    }

    private fun onFooterClick() {
        if (!moreError) {
            return
        }
        moreError = false
        // Shows the loading footer until the next notify.
        loadingMore = true
        updateAdapter()
        val callback = errorCallback
        if (callback != null) {
            callback.onReload()
        } else {
            refreshListener?.onLoadMore()
        }
    }

    private fun checkLoadMore() {
        val listener = refreshListener ?: return
        if (!loadMoreEnabled || loadingMore || moreError || isRefreshing) {
            return
        }
        val count = refreshAdapter.dataCount
        if (count == 0 || count < atLeastCount) {
            return
        }
        val manager = recyclerView.layoutManager
        val atEnd = if (manager is LinearLayoutManager) {
            manager.findLastVisibleItemPosition() >= refreshAdapter.itemCount - 1
        } else {
            !recyclerView.canScrollVertically(1)
        }
        if (atEnd) {
            loadingMore = true
            // Posted, since this can run during a layout, when the caller must not notify yet.
            post { listener.onLoadMore() }
        }
    }

    /**
     * Passes header and footer state to the adapter and redraws the list.
     */
    private fun updateAdapter() {
        val count = refreshAdapter.dataCount
        refreshAdapter.headerView = if (headerEnable) headerView else null
        refreshAdapter.footerShown = moreError || loadingMore ||
            (count > 0 && count >= showFooterAtLeastCount && (loadMoreEnabled || footerEnable))
        refreshAdapter.footerText = when {
            moreError -> TEXT_ERROR
            loadingMore || loadMoreEnabled -> TEXT_LOADING
            else -> TEXT_NO_MORE
        }
        refreshAdapter.notifyDataSetChanged()
    }

    /**
     * An empty list shows the message of [notifyDataSetEmpty], else the view of [setViewHolder].
     * The error footer is never covered.
     */
    private fun updateEmptyViews() {
        val empty = refreshAdapter.dataCount == 0 && !moreError
        val message = emptyMessage
        if (empty && message != null) {
            messageView.text = message
            messageView.visibility = View.VISIBLE
        } else {
            messageView.visibility = View.GONE
        }
        emptyView?.visibility = if (empty && message == null) View.VISIBLE else View.GONE
    }

    private companion object {
        const val TEXT_LOADING = "正在加载…"
        const val TEXT_NO_MORE = "没有更多了"
        const val TEXT_ERROR = "加载失败，点击重试"
        const val TEXT_EMPTY = "暂无数据"
        const val TEXT_COLOR = 0xFF999999.toInt()
    }
}
