/*
 * Hosts a video's chapter catalog and shares its view model with the hosting activity. newInstance
 * stores the site factory as a Parcelable argument, and observeLiveData reads it back. The factory
 * then chooses both the view model class and the factory that builds it. Once the view exists, the
 * adapter is bound to that view model and laid out in a two-column grid where volume headers take
 * a whole row, and chapter clicks are passed to the view model.
 */
package com.ixviro.player.ui.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.player.R
import com.ixviro.player.site.VideoSiteFactory
import com.ixviro.site.site.AcgSiteViewModelFactory

class VideoWatchCatalogFragment : BaseFragment<VideoWatchViewModel>() {

    //  视频章节目录
    var menuRecyclerView: RecyclerView? = null

    var titleTv: TextView? = null
    var videoSiteFactory: VideoSiteFactory? = null
    lateinit var menuAdapter: VideoWatchCatalogAdapter

    override val viewModelClass: Class<out VideoWatchViewModel> get() {
        return videoSiteFactory!!.getWatchViewModelClass()
    }

    /**
     * viewModelClass and generateViewModel dereference videoSiteFactory with !!, so this must
     * run before the view model is created.
     */
    override fun observeLiveData() {
        videoSiteFactory = requireArguments().getParcelable<VideoSiteFactory>("factory")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuRecyclerView = findViewById<RecyclerView>(R.id.recycleView) as RecyclerView
        titleTv = findViewById<TextView>(R.id.catalogTitle) as TextView
        //  设置频道菜单列表
        menuAdapter = VideoWatchCatalogAdapter(requireContext())
        // This is bound only once the view exists, so each recreated view gets a fresh adapter and
        // an observer tied to viewLifecycleOwner.
        menuAdapter.setContentViewModel(viewModel, viewLifecycleOwner);
        val layoutManager = GridLayoutManager(requireContext(), 2)

        //这个	用于	跨度	显示
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 2, a volume row returns 2 and fills its line, while chapter rows
                // return 1, so chapters sit two to a line under each header.
                return if (menuAdapter.getItemViewType(position) == 1) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        menuRecyclerView!!.layoutManager = layoutManager
        menuRecyclerView!!.adapter = menuAdapter
        menuAdapter.chapterClickListener = object : VideoWatchCatalogAdapter.OnChapterClickListener {
            override fun onChapterClick(position: Int, chapterId: String?, title: String?) {
                // Highlighting is not set here; the adapter changes selectPos only when the view
                // model's chapter value changes.
                viewModel.gotoChapterWithLoading(position)
                if (activity is VideoWatchActivity) {
                }
            }
        }
        titleTv!!.text = viewModel.videoTitle
    }

    /**
     * Scoping the provider to the activity returns the instance held in the activity's store for
     * this class, so the catalog reads the same chapter state as the activity.
     */
    override fun generateViewModel(): VideoWatchViewModel {
        //  依赖于Activity的ViewModel
        return ViewModelProvider(requireActivity(),
                AcgSiteViewModelFactory.getInstance(videoSiteFactory!!))
                .get(viewModelClass)
    }

    fun scrollToPosition() {
        // Scrolls to the selectPos the adapter last computed; menuAdapter is lateinit and is set
        // only in onViewCreated, so this must not be called before then.
        menuRecyclerView?.scrollToPosition(menuAdapter.selectPos)
    }

    companion object {
        fun newInstance(siteFactory: VideoSiteFactory): VideoWatchCatalogFragment {
            val fragment = VideoWatchCatalogFragment()
            val bundle = Bundle()
            // The key "factory" must match the one observeLiveData reads back.
            bundle.putParcelable("factory", siteFactory)
            fragment.arguments = bundle
            return fragment
        }
    }
}
