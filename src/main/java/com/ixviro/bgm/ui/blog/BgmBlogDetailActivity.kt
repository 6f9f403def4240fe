/*
 * Shows one blog entry with its author, HTML body, linked subjects and comments in a single
 * refreshable list whose header holds the body. onCreate builds the toolbar, the comment list and
 * the header views, then starts a swipe refresh. That refresh reads the id extra and asks the view
 * model for the detail. The observer fills the header and the comments, then turns swipe refresh
 * off; an error turns it back on so the user can retry. The body and the comments are parsed
 * through the same HTML tag handler chain, which is built fresh for each text view.
 */
package com.ixviro.bgm.ui.blog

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityBlogDetailBinding
import com.ixviro.bgm.model.OnHtmlTextListener
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.BlogDetail
import com.ixviro.bgm.ui.subject.LikeAdapter
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.ui.widgets.BgmHorListItemDecoration
import com.ixviro.bgm.utils.BgmClickSpanWrapper
import com.ixviro.bgm.utils.BgmEmojiSpanWrapper
import com.ixviro.bgm.utils.BgmImgSpanWrapper
import com.ixviro.bgm.utils.BgmMaskSpanWrapper
import com.ixviro.bgm.utils.BgmPriorityTagHandler
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libhtml.Html
import com.ixviro.liblist.RefreshRecyclerView

class BgmBlogDetailActivity : AbstractAppActivity<BgmBlogDetailViewModel>(),
    RefreshRecyclerView.RefreshListener {
    companion object {
        /**
         * onSwipeRefresh reads this id back; if the extra is missing it gets 0.
         */
        fun startWithId(context: Context, id: Int) {
            context.startActivity(
                Intent(context, BgmBlogDetailActivity::class.java)
                    .also { it.putExtra("id", id) }
            )
        }
    }

    private lateinit var binding: ActivityBlogDetailBinding

    // detail top header
    private var content: TextView? = null
    /**
     * These header views are looked up in initView and stay null until it runs, which is why the
     * observer reaches them through safe calls.
     */
    private var linkAdapter: LikeAdapter? = null
    private var linkLayout: View? = null
    private var emptyView: View? = null
    private var commentCount: TextView? = null

    private var commentAdapter: BgmCommentAdapter? = null


    override val viewModelClass: Class<BgmBlogDetailViewModel> =
        BgmBlogDetailViewModel::class.java

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar must come first; otherwise supportActionBar is null and these forced
        // unwraps throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        commentAdapter = BgmCommentAdapter(this)
        binding.refreshLayout.enableSwipeRefresh(true)
        // Load more stays off because all comments arrive together with the detail, so onLoadMore
        // has nothing to do.
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.adapter = commentAdapter
        binding.refreshLayout.setRefreshListener(this)
        binding.refreshLayout.setFooterEnable(true)
        binding.refreshLayout.setShowFooterAtLestCount(5)

        val detailHeader = LayoutInflater.from(this)
            .inflate(R.layout.recycelr_detail_header, binding.refreshLayout, false)
        // The body lives in the list header so it scrolls together with the comments.
        binding.refreshLayout.setHeaderView(detailHeader)

        // Comment rows pass their HTML here, and it is rendered with a tag handler bound to that
        // row's own text view.
        commentAdapter?.htmlListener = object : OnHtmlTextListener {
            override fun onHtmlText(tv: TextView, content: String) {
                tv.text = Html.fromHtml(content, 0, null, getTagHandler(tv))
            }

        }

        content = detailHeader.findViewById(R.id.content)
        // LinkMovementMethod lets the clickable spans in the parsed body respond to taps.
        content?.movementMethod = LinkMovementMethod.getInstance()

        // link list
        val linList = detailHeader.findViewById<RecyclerView>(R.id.linkList)
        linkAdapter = LikeAdapter(this)
        linList.adapter = linkAdapter
        linList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        linList.addItemDecoration(BgmHorListItemDecoration())
        linList.isNestedScrollingEnabled = false
        linkAdapter?.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@BgmBlogDetailActivity, id)
            }

        }
        linkLayout = detailHeader.findViewById(R.id.linkLayout)

        // empty view
        emptyView = detailHeader.findViewById(R.id.emptyView)

        // comment count
        commentCount = detailHeader.findViewById(R.id.commentCount)
    }

    /**
     * Each call builds a new handler that holds the span wrappers in the order they are added.
     * Because the image wrapper is given the target text view, each text view gets its own handler
     * instead of sharing one.
     */
    private fun getTagHandler(content: TextView): BgmPriorityTagHandler {
        return BgmPriorityTagHandler().apply {
            addSpanWrapper(BgmClickSpanWrapper())
            addSpanWrapper(
                BgmMaskSpanWrapper(
                    ContextCompat.getColor(this@BgmBlogDetailActivity, R.color.black_alpha_more),
                    ContextCompat.getColor(this@BgmBlogDetailActivity, R.color.white),
                    ContextCompat.getColor(this@BgmBlogDetailActivity, R.color.black)
                )
            )
            addSpanWrapper(BgmEmojiSpanWrapper(this@BgmBlogDetailActivity))
            addSpanWrapper(BgmImgSpanWrapper(this@BgmBlogDetailActivity, content))
        }
    }

    override fun observeLiveData() {
        viewModel.blogDetail.observe(this, Observer<BlogDetail?> {
            // A null detail is ignored and leaves the screen as it was.
            if (it != null) {
                binding.toolbarLayout.title = it.title
                // The whole user row is hidden when the detail has no user.
                if (it.user != null) {
                    binding.userLayout.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(it.user?.avatar?.small ?: "")
                        .placeholder(R.drawable.ic_navi_user)
                        .error(R.drawable.ic_navi_user)
                        .transition(
                            DrawableTransitionOptions.withCrossFade()
                        )
                        .circleCrop()
                        .into(binding.userIcon)
                    binding.userName.text = it.user?.nickname
                    binding.dateTv.text = it.dateline
                } else {
                    binding.userLayout.visibility = View.GONE
                }

                // The apply block runs only when content is non-null, and the forced unwrap inside
                // it relies on that.
                content?.apply {
                    text = Html.fromHtml(
                        it.content,
                        0, null,
                        this@BgmBlogDetailActivity.getTagHandler(
                            this@BgmBlogDetailActivity.content!!
                        ))
                }

                // isNullOrEmpty covers both a missing and an empty list, so the non-null assertion
                // in the else branch holds.
                if (it.links.isNullOrEmpty()) {
                    linkLayout?.visibility = View.GONE
                } else {
                    linkLayout?.visibility = View.VISIBLE
                    linkAdapter?.setData(it.links!!)
                }

                if (it.comments.isNullOrEmpty()) {
                    emptyView?.visibility = View.VISIBLE
                    commentCount?.text = "0"
                } else {
                    emptyView?.visibility = View.GONE
                    commentAdapter?.setData(it.comments, it.user?.id)
                    // The count shown is the adapter's item count after setData, not the size of
                    // the comments list.
                    commentCount?.text = "${commentAdapter?.itemCount ?: 0}"
                }
                // Swipe refresh is turned off after a successful load, so the detail is not
                // fetched again. onErrorCallback turns it back on.
                binding.refreshLayout.enableSwipeRefresh(false)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This starts the first load through onSwipeRefresh once the views exist.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    /**
     * After a failed load, pull-to-refresh is enabled again and the list redrawn so the user can
     * retry.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetAll()
    }

    override fun onSwipeRefresh() {
        // A missing id extra gives 0, which is still sent to the view model.
        val id = intent.getIntExtra("id", 0)
        viewModel.getBlogDetail(id)
    }

    override fun onLoadMore() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back, and the call still falls through to the
            // superclass.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
