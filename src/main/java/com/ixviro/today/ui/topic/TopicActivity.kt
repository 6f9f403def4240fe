/*
 * Shows a topic screen with a collapsing toolbar and cover image, a header holding title, author
 * and date, and a list filled by TopicAdapter. A swipe refresh calls the view model's
 * getTopicDetail with the id from the launch intent. The topicData observer then fills the header,
 * the list and the consumer dialog's price, and turns swipe refresh off. Tapping a locked item
 * opens TopicConsumerDialog, which offers two paths: a coin purchase through the view model, or a
 * rewarded ad whose click calls addTopicMap. adManager comes from the AdService that ARouter
 * injects in onCreate, and it is destroyed in onDestroy.
 */
package com.ixviro.today.ui.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.libarch.utils.DateUtils
import com.ixviro.libcomm.ad.AdProvider
import com.ixviro.libcomm.ad.AdService
import com.ixviro.libcomm.ad.OnAdCallback
import com.ixviro.libcomm.ad.OnLifecycleCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.today.R
import com.ixviro.today.databinding.ActivityTopicBinding
import com.ixviro.today.ui.widgets.TopicConsumerDialog
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmField

@Route(path = "/today/topic")
class TopicActivity : AbstractAppActivity<TopicViewModel>(), RefreshRecyclerView.RefreshListener, TopicConsumerDialog.OnTopicConsumerListener {

    override val viewModelClass: Class<TopicViewModel> = TopicViewModel::class.java

    /**
     * Built on first use. onDestroy clears its topicListener so the adapter stops calling back
     * into this activity.
     */
    private val topicAdapter: TopicAdapter by lazy { TopicAdapter(this) }
    private lateinit var binding: ActivityTopicBinding
    /**
     * These header views are set in initRefreshLayout, which is why the observers reach them
     * through safe calls.
     */
    private var headLayout: View? = null
    private var titleTv: TextView? = null
    private var authorTv: TextView? = null
    private var dateTv: TextView? = null
    /**
     * Read from the "id" extra in onCreate, with 0 when the extra is missing. Used by the refresh
     * request and by the ad-click record.
     */
    private var topicId: Int = 0

    /**
     * Stays null if injection found no AdService, and then every ad call is skipped by the safe
     * calls.
     */
    private var adManager: AdProvider? = null
    /**
     * Handed over by the ad layer through setLifecycleCallback. It is told of onDestroy before
     * adManager is destroyed.
     */
    private var lifecycleCallback: OnLifecycleCallback? = null

    @Autowired
    @JvmField
    var adService: AdService? = null

    /**
     * One callback is shared by preloading and displaying the topic reward ad. It uses
     * consumerDialog, which is created later in initRefreshLayout, so every use of the dialog goes
     * through safe calls.
     */
    private val adCallback = object : OnAdCallback {
        override fun onNoAd() {
            showToast("暂无广告")
            consumerDialog?.dismiss()
            consumerDialog?.refreshTips()
        }

        override fun onAdShow() {
        }

        override fun onAdClick() {
            // A click on the ad counts as the unlock. It records the user id, topic id and header
            // title with the view model, then closes the dialog.
            viewModel.addTopicMap(UserManager.instance.user.id, topicId, titleTv?.text.toString())
            consumerDialog?.dismiss()
        }

        // Closing the ad without a click only dismisses the dialog and refreshes its tips;
        // addTopicMap is not called on this path.
        override fun onAdClose() {
            super.onAdClose()
            consumerDialog?.dismiss()
            consumerDialog?.refreshTips()
        }

        override fun onAdTick(millisUntilFinished: Long) {
            super.onAdTick(millisUntilFinished)
        }

        override fun setLifecycleCallback(lifecycleCallback: OnLifecycleCallback?) {
            this@TopicActivity.lifecycleCallback = lifecycleCallback
        }
    }

    private var consumerDialog: TopicConsumerDialog? = null

    override fun observeLiveData() {
        // Runs on each emitted topic list. topicDetail has to be set by the time topicData emits,
        // because it is dereferenced with !! below.
        viewModel.topicData.observe(this, Observer { items ->
            if (viewModel.topicDetail != null && viewModel.topicDetail?.lock == true) {
                // A locked topic preloads its reward ad here, ahead of the display call in
                // onTopicAdClick.
                adManager?.preloadTopicRewardAd(this, adCallback)
            }
            val topic = viewModel.topicDetail!!.topic
            supportActionBar?.title = topic.title
            Glide.with(this).load(topic.cover).into(binding.topicCover)
            consumerDialog?.setPriceAndShow(topic.price)
            titleTv?.text = topic.title
            authorTv?.text = topic.author
            dateTv?.text = DateUtils.formatDate(topic.publishTime)

            topicAdapter.setData(items)
            // The header stays hidden until data arrives. After the first load, swipe refresh is
            // switched off.
            headLayout?.visibility = View.VISIBLE
            binding.refreshLayout.notifyDataSetAll()
            binding.refreshLayout.enableSwipeRefresh(false)
        })

        // Both outcomes close the dialog; only the snackbar text differs.
        viewModel.consumerResult.observe(this, Observer { isConsumer ->
            if (isConsumer) {
                consumerDialog?.dismiss()
                showSnackBar(binding.refreshLayout, R.string.topic_coin_consumer)
            } else {
                consumerDialog?.dismiss()
                showSnackBar(binding.refreshLayout, R.string.topic_coin_fail)
            }
        })

        viewModel.error.observe(this, Observer {
            consumerDialog?.dismiss()
            // Falls back to an empty text when the error carries no message.
            showSnackBar(binding.refreshLayout, it.message ?: "")
            binding.refreshLayout.notifyDataSetAll()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before adService is read on the next line, since the injector is what assigns
        // it.
        ARouter.getInstance().inject(this)
        adManager = adService?.getAdManager()

        binding = ActivityTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extras are missing, a fixed default title and id 0 are used.
        val title = intent.getStringExtra("title") ?: "专题"
        topicId = intent.getIntExtra("id", 0)

        // initRefreshLayout creates consumerDialog, so it has to run before initData passes the
        // user's coins to that dialog.
        initTitle(title)
        initRefreshLayout()
        initData()
    }

    override fun onDestroy() {
        topicAdapter.topicListener = null
        // The ad layer is told of destruction before adManager is destroyed and before super runs.
        lifecycleCallback?.onDestroy()
        adManager?.destroy()
        super.onDestroy()
    }

    private fun initTitle(title: String) {
        val collapsingLayout = binding.collapsingLayout
        collapsingLayout.title = title
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_topic_shadow_back)
        // Swaps the back icon when the app bar fully collapses or expands. Intermediate states
        // keep whichever icon is current.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State, offset: Float) {
                if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_topic_navigation_arrow_back)
                } else if (state === AppBarStateChangeListener.State.EXPANDED) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_topic_shadow_back)
                }
            }
        })
    }

    private fun initRefreshLayout() {
        val llManager = LinearLayoutManager(this)
        binding.refreshLayout.setLayoutManager(llManager)
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.setAdapter(topicAdapter)
        binding.refreshLayout.setRefreshListener(this)

        // Inflated against the list for layout params but not attached; setHeaderView attaches it
        // after its child views are looked up.
        val headerView = layoutInflater.inflate(R.layout.recycler_topic_header, binding.refreshLayout, false)
        titleTv = headerView.findViewById(R.id.title)
        authorTv = headerView.findViewById(R.id.author)
        dateTv = headerView.findViewById(R.id.date)
        headLayout = headerView.findViewById(R.id.headLayout)
        binding.refreshLayout.setHeaderView(headerView)

        consumerDialog = TopicConsumerDialog(this)
        consumerDialog?.setTopicClickListener(this)
        topicAdapter.topicListener = object : TopicAdapter.OnTopicListener {
            override fun onLockClick() {
                consumerDialog?.show()
            }
        }

        // Starts a swipe refresh after the view is created; the refresh listener set above is this
        // activity.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    private fun initData() {
        val user = UserManager.instance.user
        // Gives the dialog the current user's coin balance.
        consumerDialog?.setCoinsAndShow(user.level.coin)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and super is still called and its result returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSwipeRefresh() {
        viewModel.getTopicDetail(topicId)
    }

    override fun onLoadMore() {
    }

    override fun onTopicAdClick() {
        // The dialog's ad path shows the reward ad with the same callback used for preloading.
        adManager?.displayTopicRewardAd(this, adCallback)
    }

    override fun onTopicCoinClick(price: Int): Boolean {
        val user = UserManager.instance.user
        // The strict comparison rejects a balance below the price, for example coin 5 against
        // price 10, and keeps the dialog open. An equal balance passes, for example 10 against 10.
        if (user.level.coin < price) {
            showToast(R.string.topic_coin_not_enough)
            consumerDialog?.refreshTips()
            return false
        }
        // Returning true means the purchase was sent to the view model, whose outcome arrives
        // through consumerResult.
        viewModel.consumer(price)
        return true
    }

    companion object {

        /**
         * Launches by class with the same "id" and "title" extras that onCreate reads. The title
         * defaults to the same fixed text used there.
         */
        fun start(context: Context, topicId: Int, title: String = "专题") {
            val starter = Intent(context, TopicActivity::class.java)
            starter.putExtra("id", topicId)
            starter.putExtra("title", title)
            context.startActivity(starter)
        }
    }
}
