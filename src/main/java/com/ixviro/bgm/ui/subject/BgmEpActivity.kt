/*
 * Shows one episode's detail page: a refreshable comment list with a header holding the episode's
 * HTML content, a horizontal list of related subjects and a comment count. After the views are
 * built, a swipe refresh starts that reads the "id" extra and asks the view model for the detail.
 * When epDetail emits, the observer fills the header and comments and turns swipe refresh off, so
 * the page loads once. On error, swipe refresh is turned back on so the user can pull to retry.
 */
package com.ixviro.bgm.ui.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityEpBinding
import com.ixviro.bgm.model.OnHtmlTextListener
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.ui.blog.BgmCommentAdapter
import com.ixviro.bgm.ui.widgets.BgmHorListItemDecoration
import com.ixviro.bgm.utils.BgmClickSpanWrapper
import com.ixviro.bgm.utils.BgmEmojiSpanWrapper
import com.ixviro.bgm.utils.BgmImgSpanWrapper
import com.ixviro.bgm.utils.BgmMaskSpanWrapper
import com.ixviro.bgm.utils.BgmPriorityTagHandler
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libhtml.Html
import com.ixviro.liblist.RefreshRecyclerView

class BgmEpActivity : AbstractAppActivity<BgmEpViewModel>(), RefreshRecyclerView.RefreshListener {

    private lateinit var binding: ActivityEpBinding
    private var content: TextView? = null
    private var commentAdapter: BgmCommentAdapter? = null
    private var linkAdapter: LikeAdapter? = null
    private var emptyView: View? = null
    private var linkLayout: View? = null
    private var commentCount: TextView? = null

    /**
     * Builds a new handler for each rendering because the image wrapper is bound to the given
     * TextView. The handler holds click, mask, emoji and image span wrappers.
     */
    private fun getTagHandler(content: TextView, centerImg: Boolean = true): BgmPriorityTagHandler {
        val bgmPriorityTagHandler = BgmPriorityTagHandler()
        bgmPriorityTagHandler.addSpanWrapper(BgmClickSpanWrapper())
        bgmPriorityTagHandler.addSpanWrapper(
            BgmMaskSpanWrapper(
                ContextCompat.getColor(this, R.color.black_alpha_more),
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.black)
            )
        )
        bgmPriorityTagHandler.addSpanWrapper(BgmEmojiSpanWrapper(this))
        bgmPriorityTagHandler.addSpanWrapper(BgmImgSpanWrapper(this, content, centerImg))
        return bgmPriorityTagHandler
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The adapter is created before the header so its htmlListener can be set. Load more stays
        // off because comments come only with the detail response.
        commentAdapter = BgmCommentAdapter(this)
        binding.refreshLayout.apply {
            enableSwipeRefresh(true)
            enableLoadMore(false)
            setLayoutManager(LinearLayoutManager(this@BgmEpActivity))
            setAdapter(commentAdapter)
            setRefreshListener(this@BgmEpActivity)
            setFooterEnable(true)
            setShowFooterAtLestCount(5)
        }

        // Inflating with the refresh layout as parent but without attaching gives the header
        // correct layout params. setHeaderView then adds it.
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.recycelr_detail_header, binding.refreshLayout, false)
        binding.refreshLayout.setHeaderView(headerView)
        commentAdapter?.htmlListener = object : OnHtmlTextListener {
            override fun onHtmlText(tv: TextView, content: String) {
                // Comment HTML is rendered with centerImg false, unlike the episode content, which
                // keeps centered images.
                tv.text = Html.fromHtml(content, 0, null, getTagHandler(tv, false))
            }
        }
        content = headerView.findViewById(R.id.content)
        // Without LinkMovementMethod, click spans in the content would not react to taps.
        content?.movementMethod = LinkMovementMethod.getInstance()

        val linkList = headerView.findViewById<RecyclerView>(R.id.linkList)
        linkAdapter = LikeAdapter(this)
        linkList.adapter = linkAdapter
        linkList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        linkList.addItemDecoration(BgmHorListItemDecoration())
        // The inner horizontal list does not dispatch nested scrolling to the outer list.
        linkList.isNestedScrollingEnabled = false
        linkAdapter?.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@BgmEpActivity, id)
            }
        }
        linkLayout = headerView.findViewById(R.id.linkLayout)
        emptyView = headerView.findViewById(R.id.emptyView)
        commentCount = headerView.findViewById(R.id.commentCount)
    }

    override val viewModelClass: Class<BgmEpViewModel>
        get() = BgmEpViewModel::class.java

    override fun observeLiveData() {
        viewModel.epDetail.observe(this, Observer {
            it?.let {
                binding.toolbarLayout.title = it.title
                // Relies on initView having already found the content view; the non-null assertion
                // throws otherwise.
                content?.text = Html.fromHtml(it.content, 0, null, getTagHandler(content!!))
                if (it.link != null) {
                    linkLayout?.visibility = View.VISIBLE
                    // The single link is wrapped in a one-item list because the adapter takes a
                    // list.
                    linkAdapter?.setData(mutableListOf(it.link!!))
                } else {
                    linkLayout?.visibility = View.GONE
                }

                // Both null and empty comment lists show the empty view with a count of "0".
                if (it.comments.isNullOrEmpty()) {
                    emptyView?.visibility = View.VISIBLE
                    commentCount?.text = "0"
                } else {
                    emptyView?.visibility = View.GONE
                    commentAdapter?.setData(it.comments, "-10")
                    // The count shown is the adapter's itemCount after setData, with 0 if the
                    // adapter is null.
                    commentCount?.text = (commentAdapter?.itemCount ?: 0).toString()
                }
                // Disabling swipe after a successful load keeps the page from being pulled again.
                // notifyDataSetAll then redraws the header and comments together.
                binding.refreshLayout.enableSwipeRefresh(false)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onSwipeRefresh() {
        // A missing extra gives 0, which is passed to the view model unchanged.
        val id = intent.getIntExtra("id", 0)
        viewModel.getEpDetail(id)
    }

    override fun onLoadMore() {
        // 禁用
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // Re-enabling swipe after a failure lets the user pull again to retry. notifyDataSetAll
        // updates the list state.
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetAll()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow acts as back. The call still falls through to the
            // superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The id is stored as an Int under "id", matching the getIntExtra call in onSwipeRefresh.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, BgmEpActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
