/*
 * Shows one channel's overview: a horizontal row of subjects, a tag group, a topic list and a blog
 * list, all filled from one ChannelData value. setChannel stores the type in the view model,
 * updates the title, shows the refresh spinner and fetches. The channel observer then stops the
 * spinner and fills the four sections. Pull-to-refresh fetches again for the current type. Each
 * section opens its own detail page, and a tag opens the tag page for whichever channel is current
 * when it is tapped.
 */
package com.ixviro.bgm.ui.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.bgm.databinding.ActivityChannelBinding
import com.ixviro.bgm.model.OnBlogListener
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.OnTopicListener
import com.ixviro.bgm.model.bean.ChannelData
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.ui.blog.BgmBlogDetailActivity
import com.ixviro.bgm.ui.catetgory.BgmTagActivity
import com.ixviro.bgm.ui.rakuen.BgmTopicActivity
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.bgm.ui.widgets.BgmTagGroup
import com.ixviro.bgm.ui.widgets.ChannelItemDecoration
import com.ixviro.bgm.ui.widgets.ChannelPopupWindow
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libcomm.arouter.ARouterUtils

/**
 * One channel's page (anime, book, music, game, real): hot subjects, tags, topics and blogs. The
 * title switches the channel.
 */
@Route(path = ARouterUtils.AROUTER_BGM_CHANNEL)
class ChannelActivity : AbstractAppActivity<ChannelViewModel>() {

    private lateinit var binding: ActivityChannelBinding

    override val viewModelClass: Class<ChannelViewModel>
        get() = ChannelViewModel::class.java

    private val itemAdapter by lazy { ChannelItemAdapter(this) }
    private val blogAdapter by lazy { BlogAdapter(this) }
    private val topicAdapter by lazy { TopicAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Without the extra, the page opens on the anime channel.
        setChannel(intent.getIntExtra("type", SubjectType.ANIME))
    }

    private fun initView() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.channelTitle.setOnClickListener {
            ChannelPopupWindow(this).showAtAnchor(binding.channelTitle, object : ChannelPopupWindow.OnChannelChangeListener {
                override fun onAnimeSelected() = setChannel(SubjectType.ANIME)
                override fun onBookSelected() = setChannel(SubjectType.BOOK)
                override fun onGameSelected() = setChannel(SubjectType.GAME)
                override fun onMusicSelected() = setChannel(SubjectType.MUSIC)
                override fun onRealSelected() = setChannel(SubjectType.REAL)
            })
        }
        // The fetch is for whatever type the view model holds, so a pull refreshes the current
        // channel.
        binding.swipeLayout.setOnRefreshListener { viewModel.getChannelData() }

        // The subjects scroll sideways in one row.
        binding.itemList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.itemList.addItemDecoration(ChannelItemDecoration())
        binding.itemList.adapter = itemAdapter
        itemAdapter.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                SubjectActivity.start(this@ChannelActivity, id)
            }
        }

        binding.tagGroup.setOnTagListener(object : BgmTagGroup.OnTagListener {
            override fun onTagSelected(tag: String) {
                // viewModel.type is read at tap time, so the tag page follows the channel as it is
                // after any switch.
                BgmTagActivity.start(this@ChannelActivity, viewModel.type, tag)
            }
        })

        binding.topicList.layoutManager = LinearLayoutManager(this)
        // The list does not run its own nested scrolling, so it moves with its surroundings; the
        // blog list below is set up the same way.
        binding.topicList.isNestedScrollingEnabled = false
        binding.topicList.adapter = topicAdapter
        topicAdapter.topicListener = object : OnTopicListener {
            override fun onTopicClick(group: String, id: Int, url: String) {
                // The topic is opened by its id and group.
                BgmTopicActivity.start(this@ChannelActivity, id, group)
            }
        }

        binding.blogList.layoutManager = LinearLayoutManager(this)
        binding.blogList.isNestedScrollingEnabled = false
        binding.blogList.adapter = blogAdapter
        blogAdapter.setBlogListener(object : OnBlogListener {
            override fun onBlogClick(id: Int) {
                BgmBlogDetailActivity.startWithId(this@ChannelActivity, id)
            }
        })
    }

    private fun setChannel(type: Int) {
        // The type is stored before the fetch, so the fetch and later tag taps see the new
        // channel.
        viewModel.type = type
        binding.channelTitle.setText(SubjectType.getChannelStr(type))
        // The spinner is turned on by hand because this fetch does not come from a pull.
        binding.swipeLayout.isRefreshing = true
        viewModel.getChannelData()
    }

    override fun observeLiveData() {
        viewModel.channel.observe(this, Observer<ChannelData?> {
            // The spinner stops even when the value is null.
            binding.swipeLayout.isRefreshing = false
            if (it == null) return@Observer
            // A missing section becomes an empty list, so entries from the previous channel are
            // cleared, not left on screen.
            itemAdapter.setData(it.items ?: listOf())
            binding.tagGroup.setData(it.tags ?: listOf())
            topicAdapter.setData(it.topics ?: listOf())
            blogAdapter.setData(it.blogs ?: listOf())
        })
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        // The spinner stops on failure as well, or it would keep spinning.
        binding.swipeLayout.isRefreshing = false
    }

    companion object {
        /**
         * Converts a channel name to its type with SubjectType.getChannelType, then starts the
         * page the same way as startChannel.
         */
        fun start(context: Context, channel: String) {
            startChannel(context, SubjectType.getChannelType(channel))
        }

        fun startChannel(context: Context, type: Int) {
            val intent = Intent(context, ChannelActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
