/*
 * Shows one discussion topic, chosen by an id and a type passed in the launch intent, with a
 * collapsing header and a list of comments. Both values are stored on the view model before the
 * refresh layout starts. A swipe refresh calls onSwipeRefresh, which asks the view model for the
 * topic. The blogDetail observer then fills the title, the cover images, the group link, the
 * collapsed thumb bar and the comment adapter. App bar scroll offsets swap the back icon and fade
 * the thumb bar in or out, using showThumb to remember the current state.
 */
package com.ixviro.bgm.ui.rakuen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivityTopicDetailBinding
import com.ixviro.bgm.model.OnHtmlTextListener
import com.ixviro.bgm.ui.blog.BgmCommentAdapter
import com.ixviro.bgm.ui.other.BgmRouterActivity
import com.ixviro.bgm.utils.BgmClickSpanWrapper
import com.ixviro.bgm.utils.BgmEmojiSpanWrapper
import com.ixviro.bgm.utils.BgmImgSpanWrapper
import com.ixviro.bgm.utils.BgmMaskSpanWrapper
import com.ixviro.bgm.utils.BgmPriorityTagHandler
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libhtml.Html
import com.ixviro.liblist.RefreshRecyclerView
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

class BgmTopicActivity : AbstractAppActivity<BgmTopicViewModel>(),
    RefreshRecyclerView.RefreshListener {

    override val viewModelClass: Class<BgmTopicViewModel>
        get() = BgmTopicViewModel::class.java

    companion object {
        /**
         * Builds the launch intent under the keys "id" and "type", which onCreate reads back with
         * the same names.
         */
        fun start(context: Context, id: Int, type: String) {
            val intent = Intent(context, BgmTopicActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTopicDetailBinding

    private var commentAdapter: BgmCommentAdapter? = null
    /**
     * Tracks whether the thumb bar is shown. This means thumbAnimation runs only when the 0.8
     * scroll threshold is crossed, not on every offset callback.
     */
    private var showThumb = false

    /**
     * Creates a new handler for each TextView, because BgmImgSpanWrapper is bound to the view it
     * draws images into. Wrappers are added in this order: click, mask, emoji, image.
     */
    private fun getTagHandler(tv: TextView): BgmPriorityTagHandler {
        val handler = BgmPriorityTagHandler()
        handler.addSpanWrapper(BgmClickSpanWrapper())
        val maskTextColor = ContextCompat.getColor(this, R.color.white)
        var maskBackColor = ContextCompat.getColor(this, R.color.black_alpha_more)
        val drawableColor = ContextCompat.getColor(this, R.color.black)
        handler.addSpanWrapper(BgmMaskSpanWrapper(maskBackColor, maskTextColor, drawableColor))
        handler.addSpanWrapper(BgmEmojiSpanWrapper(this))
        handler.addSpanWrapper(BgmImgSpanWrapper(this, tv, false))
        return handler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing id falls back to 0, and a missing type falls back to "subject" two lines
        // below.
        val id = intent.getIntExtra("id", 0)
        val type = intent.getStringExtra("type")
        viewModel.id = id
        viewModel.topicType = type ?: "subject"
        initView()
        // Runs after the view model has its id and type, so the first refresh requests the
        // intended topic.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    private fun initView() {
        binding.arrowBack.setOnClickListener {
            onBackPressed()
        }
        // Swaps the back arrow's drawable only in the fully collapsed or fully expanded state.
        // Intermediate states keep whatever icon was last set.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout, state: State,
                offset: Float
            ) {
                if (state === State.COLLAPSED) {
                    binding.arrowBack.setImageResource(R.drawable.ic_arrow_back)
                } else if (state === State.EXPANDED) {
                    //展开状态
                    binding.arrowBack.setImageResource(R.drawable.ic_shadow_back)
                }
            }
        })
        // Computes how far the bar has collapsed as a fraction of its scroll range. The offset is
        // negative while collapsing. For example, i = -270 with a range of 300 gives 0.9, which
        // shows the thumb, and i = -240 gives exactly 0.8, which keeps it hidden. If the layout is
        // null, 100 is used as the range.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            val dfP =
                abs(i * 1.0f / ((layout?.totalScrollRange ?: 100) * 1.0f)).toDouble()
            if (dfP > 0.8 && !showThumb) {
                showThumb = true
                thumbAnimation(showThumb)
            } else if (dfP <= 0.8 && showThumb) {
                showThumb = false
                thumbAnimation(showThumb)
            }
        })
        commentAdapter = BgmCommentAdapter(this)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(this))
        binding.refreshLayout.setAdapter(commentAdapter)
        binding.refreshLayout.setRefreshListener(this)
        // Sets the item count at which the list footer is shown, alongside the footer being
        // switched on below.
        binding.refreshLayout.setShowFooterAtLestCount(6)
        binding.refreshLayout.setFooterEnable(true)
        // Renders every comment's HTML through Html.fromHtml with a fresh tag handler bound to
        // that comment's TextView.
        commentAdapter?.htmlListener = object : OnHtmlTextListener {
            override fun onHtmlText(tv: TextView, content: String) {
                tv.text = Html.fromHtml(content, 0, null, getTagHandler(tv))
            }
        }
    }

    /**
     * Both thumb layouts move by 8dp and fade together. When showing, they start 8dp lower and
     * slide up to 0 while fading to full opacity. When hiding, they start at 0 and slide down 8dp
     * while fading out.
     */
    private fun thumbAnimation(show: Boolean) {
        val height = BitmapUtils.dpToPx(8).toFloat()
        if (show) {
            binding.thumbLayout.translationY = height
            binding.thumbLayout2.translationY = height
            binding.thumbLayout.animate().translationYBy(-height)
                .alpha(1.0f).start()
            binding.thumbLayout2.animate()
                .translationYBy(-height)
                .alpha(1.0f).start()
        } else {
            binding.thumbLayout.translationY = 0f
            binding.thumbLayout2.translationY = 0f
            binding.thumbLayout.animate().translationYBy(height)
                .alpha(0.0f).start()
            binding.thumbLayout2.animate().translationYBy(height)
                .alpha(0.0f).start()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeLiveData() {
        // Ignores null emissions. A non-null detail rebuilds the whole screen, including the
        // comment list.
        viewModel.blogDetail.observe(this, Observer {
            it?.let { topicDetail ->
                binding.toolbarLayout.title = topicDetail.title
                // cover
                val errRes = R.drawable.cover_default
                // Loads the small cover as a bitmap into a custom target, so one decoded image
                // fills three views. The placeholder and error image share the same default cover.
                Glide.with(this@BgmTopicActivity)
                    .asBitmap()
                    .load(topicDetail.targetCover?.small)
                    .placeholder(errRes)
                    .error(errRes)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(object : CustomTarget<Bitmap?>() {
                        // The same bitmap is shown as the header cover, the background and the
                        // thumb-bar cover.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            binding.cover.setImageBitmap(resource)
                            binding.bg.setImageBitmap(resource)
                            binding.coverThumb.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
                // info
                binding.topicTitle.text = topicDetail.title
                // The group link appears only when both the group name and its URL are non-empty.
                // Otherwise the view is removed from the layout.
                if (topicDetail.target.isNullOrEmpty() || topicDetail.targetUrl.isNullOrEmpty()) {
                    binding.target.visibility = View.GONE
                } else {
                    binding.target.visibility = View.VISIBLE
                    binding.target.text = getString(R.string.bgm_topic_group, topicDetail.target)
                    binding.target.setOnClickListener {
                        BgmRouterActivity.openUrl(this, topicDetail.targetUrl ?: "")
                    }
                }
                // thumb
                binding.titleThumb.text = topicDetail.title
                // The thumb bar shows the first comment's author. If there are no comments, uid
                // stays null and the label text becomes "@null".
                val thumbComment = topicDetail.comments?.firstOrNull()
                val uid = thumbComment?.user?.id
                binding.userTv.text = "@" + thumbComment?.user?.nickname

                // recyclerview
                commentAdapter?.setData(topicDetail.comments!!, uid)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
    }

    /**
     * Keeps swipe refresh enabled after a failure so the user can retry, and redraws the list in
     * its current state.
     */
    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetAll()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The only path that loads data. Each refresh fetches the whole topic again, and the result
     * arrives through blogDetail.
     */
    override fun onSwipeRefresh() {
        viewModel.getTopicDetail()
    }

    /**
     * Does nothing, since load-more is switched off in initView.
     */
    override fun onLoadMore() {

    }
}
