/*
 * Shows the detail screen for one subject. onCreate inflates the binding, and initView wires every
 * list, adapter and click handler. onCreate then stores the intent's id in the view model and asks
 * it to load the subject. When the subject LiveData emits a non-null bean, initData fills the
 * header, score, summary and each section, then requests the site links, which initSite renders.
 * Scrolling the app bar swaps the back icon and fades the compact header in or out, using the
 * shared showThumb flag. Taps open other screens through ARouter routes, activity starters, dialog
 * fragments or in-app URLs.
 */
package com.ixviro.bgm.ui.subject

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.ActivitySubjectBinding
import com.ixviro.bgm.model.OnBlogListener
import com.ixviro.bgm.model.OnCharacterListener
import com.ixviro.bgm.model.OnEpListener
import com.ixviro.bgm.model.OnPersonListener
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.OnTopicListener
import com.ixviro.bgm.model.bean.EpBean
import com.ixviro.bgm.model.bean.SubjectBean
import com.ixviro.bgm.ui.blog.BgmBlogDetailActivity
import com.ixviro.bgm.ui.catetgory.BgmTagActivity
import com.ixviro.bgm.ui.channel.BlogAdapter
import com.ixviro.bgm.ui.channel.TopicAdapter
import com.ixviro.bgm.ui.other.BgmRouterActivity
import com.ixviro.bgm.ui.rakuen.BgmTopicActivity
import com.ixviro.bgm.ui.widgets.BgmHorListItemDecoration
import com.ixviro.bgm.ui.widgets.BgmSiteGroup
import com.ixviro.bgm.ui.widgets.BgmTagGroup
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.WatchPictureActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.libarch.utils.AnalyticUtils
import com.ixviro.libarch.utils.BitmapUtils
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.libhtml.Html
import com.ixviro.liblist.DividerItemDecoration
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * desc   : 条目
 */

@Route(name = "条目", path = "/bgm/subject")
class SubjectActivity : AbstractAppActivity<SubjectViewModel>() {

    /**
     * Inflated in onCreate before initView runs. Every method in this class reads it, so none of
     * them may run before that inflation.
     */
    private lateinit var binding: ActivitySubjectBinding
    /**
     * Kept so that a new width animation can end the one still running before it starts.
     */
    private var collectionAnimator: ValueAnimator? = null //收藏动画
    /**
     * Records whether the compact header is currently shown. The offset listener compares it with
     * the scroll ratio so thumbAnimation runs only when the 0.8 threshold is crossed.
     */
    private var showThumb: Boolean = false //是否显示缩略

    /**
     * The adapters are created in initView and filled in initData. The safe calls in initData skip
     * filling any adapter that has not been created.
     */
    private var epAdapter: EpAdapter? = null
    private var crtAdapter: CharacterAdapter? = null
    private var staffAdapter: StaffAdapter? = null
    private var linkAdapter: LinkAdapter? = null
    private var likeAdapter: LikeAdapter? = null
    private var volumeAdapter: VolumeAdapter? = null
    private var blogAdapter: BlogAdapter? = null
    private var topicAdapter: TopicAdapter? = null
    private var commentAdapter: CommentAdapter? = null


    /**
     * Returned to the base activity as the class of the view model it supplies through viewModel.
     */
    override val viewModelClass: Class<SubjectViewModel>
        get() = SubjectViewModel::class.java

    /**
     * 播放收藏按钮宽度变化的动画
     *
     * @param isCollection 是否收藏
     * @param collectionWidth 收藏后的大小
     */
    private fun collectionAnimation(isCollection: Boolean, collectionWidth: Int) {
        val viewWrapper = binding.collectionBtn
        // Reading the button's current measured width lets a new animation start from wherever the
        // view is now.
        val startWidth = binding.collectionBtn.measuredWidth
        // end() jumps a running animation to its final value. As a result, two update listeners
        // never write the button width at the same time.
        collectionAnimator?.end()

        collectionAnimator = ValueAnimator.ofInt(startWidth, collectionWidth)
        collectionAnimator?.setDuration(300)
        // The label's visibility changes at once, before the width animation starts.
        binding.collectionTv.visibility = if (isCollection) View.VISIBLE else View.GONE
        val layoutParams = viewWrapper.layoutParams
        // Each frame writes the animated int into the same LayoutParams and reassigns them so the
        // button is laid out again. For example, it might step from 120 to 200 px over 300 ms.
        collectionAnimator?.addUpdateListener { animation ->
            layoutParams.width = animation.animatedValue as Int
            viewWrapper.layoutParams = layoutParams
        }
        collectionAnimator?.start()
    }

    /**
     * 填入数据
     * @param b 数据
     */
    private fun initData(b: SubjectBean) {
        // Once data arrives, the collection button is shown and the loading placeholder is hidden.
        binding.collectionBtn.visibility = View.VISIBLE
        binding.holderLayout.visibility = View.GONE
        //封面
        Glide.with(this)
            .asBitmap()
            .load(b.images)
            .into(object : ImageViewTarget<Bitmap>(binding.cover) {
                // Left empty because onResourceReady sets the bitmap itself, on three views.
                override fun setResource(resource: Bitmap?) {

                }

                // One decoded bitmap feeds the cover, the blurred-style background view and the
                // compact header thumbnail. A single image request therefore serves all three.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.cover.setImageBitmap(bitmap)
                    binding.bg.setImageBitmap(bitmap)
                    binding.coverThumb.setImageBitmap(bitmap)
                }
            })
        // Opens the picture viewer with the large image URL. If that URL is missing, an empty
        // string is added to the list instead.
        binding.coverLayout.setOnClickListener {
            val list: MutableList<String> = ArrayList()
            list.add(b.images?.large ?: "")
            WatchPictureActivity.start(this, list)
        }

        val category = b.category ?: ""
        // The separator is added only when a category exists, so a name without a category gets no
        // trailing dash.
        var space = ""
        if (category.isNotEmpty()) {
            space = " - "
        }
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.bgm_accent))
        val sp = SpannableString(b.name + space + category)
        // Colors everything after the name. For example, name "Foo" and category "TV" give "Foo -
        // TV", with the span running from index 3 to 8 and covering " - TV".
        sp.setSpan(
            colorSpan, b.name?.length ?: space.length,
            (b.name + space + category).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titlejp.text = sp
        binding.titleTv.text = b.name_cn
        // Calling toString on a null rating or score yields the text null. That text is replaced
        // with 0.0, so the score view never shows it.
        var scoreStr = b.rating?.score.toString()
        if (scoreStr == "null") scoreStr = "0.0"
        binding.countTv.text = scoreStr

        // The rating description row is hidden when its text is empty. Otherwise it is filled and
        // shown again, which also restores it after an earlier empty emission.
        if (b.ratingDesc.isEmpty()) {
            binding.countDesc.visibility = View.GONE
        } else {
            binding.countDesc.text = b.ratingDesc
            binding.countDesc.visibility = View.VISIBLE
        }

        if (category.isEmpty()) {
            binding.categoryTv.visibility = View.GONE
        } else {
            binding.categoryTv.visibility = View.VISIBLE
            binding.categoryTv.text = b.category
        }
        binding.titleThumb.text = b.name_cn
        binding.detailLayout.visibility = View.VISIBLE
        // Falls back to the empty-description string when the summary is null or empty.
        val summary =
            if (!b.summary.isNullOrEmpty()) b.summary!! else getString(R.string.bgm_desc_empty)
        // API 24 and above use the flag-based HTML parse. Older versions use the compat entry
        // point of the same Html helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.detail.setText(Html.fromHtml(summary, 0))
        } else {
            binding.detail.setText(Html.fromHtmlCompat(summary))
        }

        // Every section from here on follows one rule. Its layout is shown and its adapter or
        // group is filled only when the list is non-null and non-empty; otherwise the layout is
        // hidden. This also hides sections left over from an earlier emission.
        if (!b.eps.isNullOrEmpty()) {
            binding.epLayout.visibility = View.VISIBLE
            // 类型 3 以碟片显示
            val isDisc = b.type == 3
            binding.ep.text = getString(if (isDisc) R.string.bgm_disc else R.string.bgm_ep)
            // Formats eps_count into whichever total-count label matches disc or episode mode.
            binding.epAll.text = getString(if (isDisc) R.string.bgm_disc_count else R.string.bgm_ep_all_count, b.eps_count)
            // The horizontal list only previews episodes. The full list opens in SubjectEpFragment
            // through the epAll listener set in initView.
            epAdapter?.setData(b.eps!!)
        } else {
            binding.epLayout.visibility = View.GONE
        }

        if (!b.crt.isNullOrEmpty()) {
            binding.crtLayout.visibility = View.VISIBLE
            crtAdapter?.setData(b.crt!!)
            // This listener is reset on each emission and captures the current bean's id to build
            // the characters page link.
            binding.crtAll.setOnClickListener {
                BgmRouterActivity.openUrl(
                    this,
                    "https://bgm.tv/subject/{id}/characters".replace("{id}", b.id.toString())
                )
            }
        } else {
            binding.crtLayout.visibility = View.GONE
        }

        if (!b.staff.isNullOrEmpty()) {
            binding.staffLayout.visibility = View.VISIBLE
            staffAdapter?.setData(b.staff!!)
            // Like the character link, this rebuilds the staff page link from the bean's id each
            // time data arrives.
            binding.staffAll.setOnClickListener {
                BgmRouterActivity.openUrl(
                    this,
                    "https://bgm.tv/subject/{id}/persons".replace("{id}", b.id.toString())
                )
            }
        } else {
            binding.staffLayout.visibility = View.GONE
        }

        if (!b.tags.isNullOrEmpty()) {
            binding.tagLayout.visibility = View.VISIBLE
            // Tags go to the custom tag group rather than an adapter. The group shows counts, as
            // set in initView.
            binding.tagGroup.setData(b.tags!!)
        } else {
            binding.tagLayout.visibility = View.GONE
        }

        if (!b.links.isNullOrEmpty()) {
            binding.linkLayout.visibility = View.VISIBLE
            linkAdapter?.setData(b.links!!)
        } else {
            binding.linkLayout.visibility = View.GONE
        }

        if (!b.likes.isNullOrEmpty()) {
            binding.likeLayout.visibility = View.VISIBLE
            likeAdapter?.setData(b.likes!!)
        } else {
            binding.likeLayout.visibility = View.GONE
        }

        if (!b.bookVolume.isNullOrEmpty()) {
            binding.volumeLayout.visibility = View.VISIBLE
            volumeAdapter?.setData(b.bookVolume!!)
        } else {
            binding.volumeLayout.visibility = View.GONE
        }

        if (!b.blog.isNullOrEmpty()) {
            binding.blogLayout.visibility = View.VISIBLE
            blogAdapter?.setData(b.blog!!)
            // The reviews, board and comments links below are built by plain concatenation of the
            // subject id.
            binding.blogAll.setOnClickListener {
                BgmRouterActivity.openUrl(
                    this,
                    "https://bgm.tv/subject/" + b.id + "/reviews"
                )
            }
        } else {
            binding.blogLayout.visibility = View.GONE
        }
        if (!b.topic.isNullOrEmpty()) {
            binding.topicLayout.visibility = View.VISIBLE
            topicAdapter?.setData(b.topic!!)
            binding.topicAll.setOnClickListener {
                BgmRouterActivity.openUrl(
                    this,
                    "https://bgm.tv/subject/" + b.id + "/board"
                )
            }
        } else {
            binding.topicLayout.visibility = View.GONE
        }
        if (!b.comments.isNullOrEmpty()) {
            binding.commentLayout.visibility = View.VISIBLE
            commentAdapter?.setData(b.comments!!)
            binding.commentAll.setOnClickListener {
                BgmRouterActivity.openUrl(
                    this,
                    "https://bgm.tv/subject/" + b.id + "/comments"
                )
            }
        } else {
            binding.commentLayout.visibility = View.GONE
        }

        // Same search-type check as initSite: a search type of -1 hides the whole site section.
        if (viewModel.getSearchType() == -1) {
            binding.siteLayout.root.visibility = View.GONE
        } else {
            binding.siteLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化动漫站点链接
     */
    private fun initSite(siteLinks: List<SiteLink>) {
        // Runs on every siteLink emission, so all of these listeners are rebound each time.
        if (viewModel.getSearchType() == -1) {
            binding.siteLayout.root.visibility = View.GONE
        } else {
            binding.siteLayout.root.visibility = View.VISIBLE
        }
        binding.siteLayout.siteCreate.setOnClickListener {
            // Reads the current subject when tapped. If the subject is not loaded, an empty name
            // and id are sent with the route.
            val name = viewModel.subject.value?.name_cn ?: ""
            val id = viewModel.subject.value?.id?.toString() ?: ""
            ARouter.getInstance()
                .build("/pandora/link_create")
                .withString("itemName", name)
                .withInt("theme", viewModel.getSearchType())
                .withString("homeKey", "bgm")
                .withString("homeId", id)
                .navigation()
        }
        // The empty-state placeholder is visible only when there are no site links.
        binding.siteLayout.siteHolder.visibility = if ((siteLinks.isEmpty())) View.VISIBLE else View.GONE
        binding.siteLayout.siteGroup.setData(siteLinks)
        binding.siteLayout.siteGroup.setOnTagListener(object : BgmSiteGroup.OnTagListener {
            override fun onSiteLongClick(site: SiteLink) {
                // A long press asks for confirmation. Only the positive button calls deleteSite;
                // cancel just dismisses the dialog.
                MaterialDialog(this@SubjectActivity).title(R.string.bgm_site_delete_title)
                    .message(R.string.bgm_site_delete_tip)
                    .cornerRadius(res = R.dimen.corner_radius)
                    .cancelable(true)
                    .negativeButton(R.string.cancel) { dialog -> dialog.dismiss() }
                    .positiveButton(R.string.confirm) {
                        viewModel.deleteSite(site)
                    }
                    .show()
            }

            override fun onSiteClick(site: SiteLink) {
                // The result code of startSite chooses the action: -1 shows a toast, 0 opens the
                // link through startUrl, and 1 records an analytics event. Any other code does
                // nothing.
                when (viewModel.startSite(this@SubjectActivity, site)) {
                    -1 -> {
                        showToast(R.string.bgm_site_app_error)
                    }
                    0 -> {
                        startUrl(site)
                    }
                    1 -> {
                        AnalyticUtils.trackByType(site.theme, site.sitekey)
                    }
                }
            }
        })
        // The search route receives the subject's name as the keyword, along with the same search
        // type and home identifiers as the create route.
        binding.siteLayout.siteSearchLayout.setOnClickListener {
            val name = viewModel.subject.value?.name_cn ?: ""
            val id = viewModel.subject.value?.id?.toString() ?: ""
            ARouter.getInstance()
                .build("/pandora/search")
                .withString("keyword", name)
                .withInt("type", viewModel.getSearchType())
                .withString("homeKey", "bgm")
                .withString("homeId", id)
                .navigation()
        }
        binding.siteLayout.siteRecommendLayout.setOnClickListener {
            // Nothing opens while the subject is still null.
            viewModel.subject.value?.let { SubjectLinkFragment.newInstance(it.id).show(supportFragmentManager, "bgmlink") }
        }
    }

    fun startUrl(site: SiteLink) {
        // The stored system-browser setting, which defaults to false, decides between an external
        // browser and the in-app web page.
        if (SettingManager.instance.getBoolean2(SettingManager.systemWebKey, false)) {
            // Any exception from parsing the URL or starting the activity becomes a toast rather
            // than a crash. One example is when no activity can handle the URI.
            try {
                val content_url = Uri.parse(site.itemurl)//站点链接
                val intent = Intent(Intent.ACTION_VIEW, content_url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                showToast("无法在浏览器中打开")
            }
        } else {
            // The in-app route receives the site URL and the item name.
            ARouterUtils.h5VideoNavigation(site.itemurl, site.itemname)
        }
    }

    /**
     * 顶部缩略信息的显示动画
     */
    private fun thumbAnimation(show: Boolean) {
        // 8 dp converted to pixels is the slide distance for both compact header layouts.
        val ts = BitmapUtils.dpToPx(8).toFloat()
        // Showing places both layouts 8 dp low, then slides them up to 0 while fading in. Hiding
        // starts at 0 and slides down 8 dp while fading out. Each run therefore begins from a
        // fixed offset, whatever state the previous run left.
        if (show) {
            binding.thumbLayout.translationY = ts
            binding.thumbLayout2.translationY = ts
            binding.thumbLayout.animate().translationYBy(-ts).alpha(1f).start()
            binding.thumbLayout2.animate().translationYBy(-ts).alpha(1f).start()
        } else {
            binding.thumbLayout.translationY = 0f
            binding.thumbLayout2.translationY = 0f
            binding.thumbLayout.animate().translationYBy(ts).alpha(0f).start()
            binding.thumbLayout2.animate().translationYBy(ts).alpha(0f).start()
        }
    }

    fun initView() {
        binding.arrowBack.setOnClickListener{
            onBackPressed()
        }
        // Swaps the back icon only when the bar is fully collapsed or fully expanded. In
        // intermediate states the last icon stays.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State,
                offset: Float
            ) {
                if (state == State.COLLAPSED) {
                    binding.arrowBack.setImageResource(R.drawable.ic_arrow_back)
                } else if (state == State.EXPANDED) {
                    binding.arrowBack.setImageResource(R.drawable.ic_shadow_back)
                }
            }
        })
        // The offset is 0 when expanded and negative while collapsing, and per is its share of the
        // total scroll range. For example, -360 over a range of 400 gives 0.9, which is above 0.8,
        // so the compact header shows. A null layout makes the range fall back to 100.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            val per = abs((i * 1.0f) / (layout?.totalScrollRange
                ?: 100).toFloat()).toDouble()
            // The showThumb check makes the animation fire once per threshold crossing instead of
            // on every offset callback.
            if (per > 0.8 && !showThumb) {
                showThumb = true
                thumbAnimation(showThumb)
            } else if (per <= 0.8 && showThumb) {
                showThumb = false
                thumbAnimation(showThumb)
            }
        })
        binding.collectionBtn.setOnClickListener {
            // The collection dialog receives the id, the image URL from getBgmUrl(0) and name_cn,
            // with empty strings for any missing values. Nothing opens before the subject loads.
            viewModel.subject.value?.let {
                SubjectCollectionFragment.newInstance(
                    it.id,
                    it.images?.getBgmUrl(0) ?: "",
                    it.name_cn ?: ""
                )
                    .show(supportFragmentManager, "bgmcollection")
            }
        }
        // The info dialog is created with no arguments.
        binding.descMore.setOnClickListener {
            SubjectInfoFragment.newInstance().show(supportFragmentManager, "bgminfo")
        }


        epAdapter = EpAdapter(this)
        binding.epList.adapter = epAdapter
        binding.epList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.epList.addItemDecoration(BgmHorListItemDecoration())
        // Stops the horizontal list from dispatching nested scroll events to its parent. Every
        // horizontal list below does the same.
        binding.epList.isNestedScrollingEnabled = false
        binding.epAll.setOnClickListener {
            SubjectEpFragment.newInstance().show(supportFragmentManager, "bgmep")
        }
        epAdapter?.epListener = object : OnEpListener {
            override fun onEpClick(ep: EpBean) {
                // Opens the episode screen for the tapped episode's id.
                BgmEpActivity.start(this@SubjectActivity, ep.id)
            }
        }

        crtAdapter = CharacterAdapter(this)
        binding.crtList.adapter = crtAdapter
        binding.crtList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.crtList.addItemDecoration(BgmHorListItemDecoration())
        binding.crtList.isNestedScrollingEnabled = false
        crtAdapter?.crtListener = object : OnCharacterListener {
            // Character and staff taps open a web page built from the tapped id through the router
            // activity.
            override fun onCharacterClick(id: Int) {
                BgmRouterActivity.openUrl(
                    this@SubjectActivity, "https://bgm.tv//character/" + id
                )
            }
        }

        staffAdapter = StaffAdapter(this)
        binding.staffList.adapter = staffAdapter
        binding.staffList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.staffList.addItemDecoration(BgmHorListItemDecoration())
        binding.staffList.isNestedScrollingEnabled = false
        staffAdapter?.personListener = object : OnPersonListener {
            override fun onPersonClick(id: Int) {
                BgmRouterActivity.openUrl(
                    this@SubjectActivity, "https://bgm.tv//person/" + id
                )
            }
        }

        linkAdapter = LinkAdapter(this)
        binding.linkList.adapter = linkAdapter
        binding.linkList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.linkList.addItemDecoration(BgmHorListItemDecoration())
        binding.linkList.isNestedScrollingEnabled = false
        linkAdapter?.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                // Link, like and volume items all reopen this activity for the tapped subject id
                // through start. That path parses the string id into an int.
                start(this@SubjectActivity, id)
            }
        }

        likeAdapter = LikeAdapter(this)
        binding.likeList.adapter = likeAdapter
        binding.likeList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.likeList.addItemDecoration(BgmHorListItemDecoration())
        binding.likeList.isNestedScrollingEnabled = false
        likeAdapter?.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                start(this@SubjectActivity, id)
            }
        }

        volumeAdapter = VolumeAdapter(this)
        binding.bookList.adapter = volumeAdapter
        binding.bookList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.bookList.addItemDecoration(BgmHorListItemDecoration())
        binding.bookList.isNestedScrollingEnabled = false
        volumeAdapter?.subjectListener = object : OnSubjectListener {
            override fun onSubjectClick(id: String) {
                start(this@SubjectActivity, id)
            }
        }

        binding.blogList.layoutManager = LinearLayoutManager(this)
        blogAdapter = BlogAdapter(this)
        binding.blogList.adapter = blogAdapter
        binding.blogList.addItemDecoration(DividerItemDecoration(this))
        blogAdapter?.setBlogListener(object : OnBlogListener{
            override fun onBlogClick(id: Int) {
                // Blog taps open the blog detail screen by id.
                BgmBlogDetailActivity.startWithId(this@SubjectActivity, id)
            }
        })

        binding.topicList.layoutManager = LinearLayoutManager(this)
        topicAdapter = TopicAdapter(this, true)
        binding.topicList.adapter = topicAdapter
        binding.topicList.addItemDecoration(DividerItemDecoration(this))
        topicAdapter?.topicListener = object : OnTopicListener {
            override fun onTopicClick(group: String, id: Int, url: String) {
                // Opens the topic by id and group. The url argument is not passed on.
                BgmTopicActivity.start(this@SubjectActivity, id, group)
            }
        }

        // The comment list gets a divider but no click listener here.
        commentAdapter = CommentAdapter(this)
        binding.commentList.adapter = commentAdapter
        binding.commentList.layoutManager = LinearLayoutManager(this)
        binding.commentList.addItemDecoration(DividerItemDecoration(this))

        binding.tagGroup.setShowCount(true)
        binding.tagGroup.setOnTagListener(object : BgmTagGroup.OnTagListener {
            override fun onTagSelected(name: String) {
                // Opens the tag screen for the tapped tag. The type falls back to 2 while the
                // subject is not loaded.
                BgmTagActivity.start(this@SubjectActivity, viewModel.subject.value?.type ?: 2, name)
            }
        })
    }

    override fun observeLiveData() {
        // Null emissions are skipped. A loaded subject is rendered first, and only then are site
        // links requested, so initSite always follows an initData call.
        viewModel.subject.observe(this, Observer { b ->
            if (b != null) {
                initData(b)
                viewModel.loadSiteLinks()
            }
        })
        viewModel.error.observe(this, Observer {
            // An error only changes the placeholder text. No section is shown, hidden or reset.
            binding.holderTv.setText(R.string.bgm_subject_load_fail)
        })
        // Each site link result rebuilds the site section through initSite.
        viewModel.siteLink.observe(this, Observer { siteLinks ->
            initSite(siteLinks)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which touches every view.
        binding = ActivitySubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // A missing id extra yields 0, which is still stored and passed on to loadSubject.
        val id = intent.getIntExtra("id", 0)
        viewModel.id = id
        viewModel.loadSubject()
    }

    companion object {
        /**
         * The id travels as an int extra, matching getIntExtra in onCreate. Integer.parseInt
         * throws NumberFormatException for a non-numeric id before any activity starts.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, SubjectActivity::class.java)
            intent.putExtra("id", Integer.parseInt(id))
            context.startActivity(intent)
        }
    }

}
