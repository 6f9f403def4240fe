/*
 * First tab of the main screen: BgmViewModel loads the home data and the login state, and this
 * fragment shows them in a banner pager, a four-column shortcut grid, a horizontal on-air list and
 * the channel list. onViewCreated wires the adapters and starts the first load, and
 * observeLiveData feeds each adapter. Pull-to-refresh reloads the data, and onResume re-checks the
 * login. Taps open other activities, directly or through openUser, openCategory and
 * subjectListener. The view binding lives only between onCreateView and onDestroyView, so
 * observers reach it through the nullable _binding.
 */
package com.ixviro.bgm.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.BgmSliderItemBinding
import com.ixviro.bgm.databinding.FragmentBgmBinding
import com.ixviro.bgm.databinding.RecyclerBgmCategoryItemBinding
import com.ixviro.bgm.databinding.RecyclerBgmOnairItemBinding
import com.ixviro.bgm.model.OnSubjectListener
import com.ixviro.bgm.model.bean.BannerBean
import com.ixviro.bgm.model.bean.BgmCategoryBean
import com.ixviro.bgm.model.bean.BgmUser
import com.ixviro.bgm.model.bean.HomeBgmData
import com.ixviro.bgm.model.bean.SimpleBgmBean
import com.ixviro.bgm.model.bean.SubjectType
import com.ixviro.bgm.model.http.BgmApis
import com.ixviro.bgm.ui.blog.BgmAllBlogActivity
import com.ixviro.bgm.ui.catetgory.BgmAllActivity
import com.ixviro.bgm.ui.catetgory.BgmAllTagActivity
import com.ixviro.bgm.ui.other.BgmRouterActivity
import com.ixviro.bgm.ui.other.BgmWebActivity
import com.ixviro.bgm.ui.rakuen.BgmRakuenActivity
import com.ixviro.bgm.ui.search.SearchActivity
import com.ixviro.bgm.ui.subject.SubjectActivity
import com.ixviro.libarch.mvvm.BaseFragment

/**
 * The main screen's first tab: banners, the shortcuts, today's on-air subjects and the featured
 * subjects of each channel. The title shows the site login: a tap logs in, or opens the user's
 * page once logged in.
 */
class BgmFragment : BaseFragment<BgmViewModel>() {

    /**
     * Cleared in onDestroyView; binding throws if read after that, so code that can run without a
     * view uses _binding instead.
     */
    private var _binding: FragmentBgmBinding? = null
    private val binding get() = _binding!!

    override val viewModelClass = BgmViewModel::class.java

    /**
     * Last value from viewModel.user; null means not logged in and makes openUser start the login
     * page.
     */
    private var user: BgmUser? = null

    /**
     * The order here is the grid order: seven shortcuts in four columns give a row of four and a
     * row of three.
     */
    private val categories = listOf(
        BgmCategoryBean(BgmCategoryBean.CATEGORY, R.string.bgm_category_browse, R.drawable.ic_bgm_category_browse),
        BgmCategoryBean(BgmCategoryBean.TAG, R.string.bgm_category_tag, R.drawable.ic_bgm_category_tag),
        BgmCategoryBean(BgmCategoryBean.BLOG, R.string.bgm_category_blog, R.drawable.ic_bgm_category_blog),
        BgmCategoryBean(BgmCategoryBean.RAKUEN, R.string.bgm_category_rakuen, R.drawable.ic_bgm_category_rakuen),
        BgmCategoryBean(BgmCategoryBean.SEARCH, R.string.bgm_category_search, R.drawable.ic_bgm_category_search),
        BgmCategoryBean(BgmCategoryBean.CATALOG, R.string.bgm_category_catalog, R.drawable.ic_bgm_category_catalog),
        BgmCategoryBean(BgmCategoryBean.USER, R.string.bgm_category_user, R.drawable.ic_bgm_category_user)
    )

    /**
     * Lazy because requireContext only works once the fragment is attached, not while its fields
     * are initialised.
     */
    private val mainAdapter by lazy { BgmMainAdapter(requireContext()) }
    private val onAirAdapter = OnAirAdapter()
    private val bannerAdapter = BannerAdapter()

    /**
     * Shared by the on-air list and mainAdapter, so both open a subject the same way.
     */
    private val subjectListener = object : OnSubjectListener {
        override fun onSubjectClick(id: String) {
            SubjectActivity.start(requireContext(), id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBgmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bgmTitle.setOnClickListener { openUser() }
        binding.swipeLayout.setOnRefreshListener { viewModel.loadData() }

        binding.simpleSlider.adapter = bannerAdapter

        binding.categoryMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.categoryMenu.adapter = CategoryAdapter()

        binding.airList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.airList.adapter = onAirAdapter

        binding.mainList.layoutManager = LinearLayoutManager(requireContext())
        binding.mainList.isNestedScrollingEnabled = false
        binding.mainList.adapter = mainAdapter
        mainAdapter.onSubjectListener = subjectListener

        // The spinner shows before the first load; the refresh observer later sets it from the
        // view model's value.
        binding.swipeLayout.isRefreshing = true
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Back from the login page: the site cookie decides the login state again.
        viewModel.auth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun observeLiveData() {
        viewModel.refresh.observe(this, Observer<Boolean> {
            // Observers are tied to the fragment's lifecycle, not the view's, so they can fire
            // while _binding is null; it == true also treats a null value as not refreshing.
            _binding?.swipeLayout?.isRefreshing = it == true
        })
        viewModel.bannerList.observe(this, Observer<List<BannerBean>> {
            // A null list clears the pager rather than leaving the old banners.
            bannerAdapter.setData(it ?: listOf())
        })
        viewModel.bgmData.observe(this, Observer<HomeBgmData> {
            // Null data and a destroyed view are ignored; in that case the adapters keep their
            // previous items.
            if (it == null || _binding == null) return@Observer
            binding.airTip.text = it.airTip
            onAirAdapter.setData(it.onAirList ?: listOf())
            mainAdapter.setData(it)
        })
        viewModel.user.observe(this, Observer<BgmUser?> {
            user = it
            // Without a user, the title falls back to the default title string.
            _binding?.bgmTitle?.text = it?.nickname ?: getString(R.string.bgm_title)
        })
    }

    private fun openUser() {
        // Reads user once into a local, so the null check and the use see the same value.
        val u = user
        if (u == null) {
            // Login mode: the page closes once the site has set its login cookie.
            val intent = Intent(requireContext(), BgmWebActivity::class.java)
            intent.putExtra("url", BgmApis.BGM_URL + BgmApis.LOGIN_PATH)
            intent.putExtra("title", getString(R.string.bgm_login))
            intent.putExtra("auth", true)
            startActivity(intent)
        } else {
            // Logged in: the user's page URL goes through the router like any other site link.
            BgmRouterActivity.openUrl(requireContext(), u.url)
        }
    }

    private fun openCategory(key: String) {
        val context = requireContext()
        // CATEGORY opens the browse screen on the anime type; a key matching none of the seven
        // branches does nothing, since the when has no else.
        when (key) {
            BgmCategoryBean.CATEGORY -> BgmAllActivity.start(context, SubjectType.ANIME)
            BgmCategoryBean.TAG -> BgmAllTagActivity.start(context)
            BgmCategoryBean.BLOG -> BgmAllBlogActivity.start(context)
            BgmCategoryBean.RAKUEN -> BgmRakuenActivity.start(context)
            BgmCategoryBean.SEARCH -> SearchActivity.start(context)
            BgmCategoryBean.CATALOG -> BgmWebActivity.start(context, BgmApis.INDEX_URL, getString(R.string.bgm_category_catalog))
            BgmCategoryBean.USER -> openUser()
        }
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
        override fun getItemCount(): Int = categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RecyclerBgmCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = categories[position]
            holder.binding.categoryIcon.setImageResource(bean.icon)
            holder.binding.categoryTitle.setText(bean.name)
            // The click listener is set again on every bind, so a recycled holder opens the
            // category of its current position.
            holder.itemView.setOnClickListener { openCategory(bean.key) }
        }

        inner class Holder(val binding: RecyclerBgmCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    inner class OnAirAdapter : RecyclerView.Adapter<OnAirAdapter.Holder>() {
        /**
         * setData copies into this list, so later changes to the caller's list do not reach the
         * adapter until the next setData.
         */
        private val dataList = arrayListOf<SimpleBgmBean>()

        fun setData(data: List<SimpleBgmBean>) {
            dataList.clear()
            dataList.addAll(data)
            // Rebinds every row, since no item-level diff is computed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RecyclerBgmOnairItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = dataList[position]
            holder.binding.title.text = bean.name_cn
            // The placeholder fills the cover until Glide delivers the image.
            Glide.with(holder.itemView).load(bean.cover)
                .placeholder(R.drawable.cover_default)
                .into(holder.binding.cover)
            // Routes the tap through subjectListener, which opens SubjectActivity with the subject
            // id.
            holder.itemView.setOnClickListener { subjectListener.onSubjectClick(bean.id) }
        }

        inner class Holder(val binding: RecyclerBgmOnairItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    inner class BannerAdapter : PagerAdapter() {
        private val dataList = arrayListOf<BannerBean>()

        fun setData(data: List<BannerBean>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = dataList.size

        /**
         * instantiateItem returns the page root itself as the key, so identity is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes the ViewPager destroy and recreate every page on
         * notifyDataSetChanged, so a new banner list replaces all old pages instead of keeping
         * stale views.
         */
        override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val bean = dataList[position]
            val item = BgmSliderItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            item.sliderTitle.text = bean.title
            Glide.with(container).load(bean.cover)
                .placeholder(R.drawable.cover_default)
                .into(item.sliderView)
            item.root.setOnClickListener { BgmRouterActivity.openUrl(container.context, bean.path) }
            // The pager contract requires instantiateItem to add its view to the container;
            // destroyItem removes the same view.
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        fun newInstance(): Fragment = BgmFragment()
    }
}
