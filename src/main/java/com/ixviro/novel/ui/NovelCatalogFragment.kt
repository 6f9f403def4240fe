/*
 * Shows a book's chapter catalog as a list and passes taps back to the reader activity.
 * newInstance stores the site factory in the fragment arguments. observeLiveData reads it back,
 * and the factory then chooses which reader view model class is fetched. The view model comes from
 * an activity-scoped provider, so this fragment gets the same instance as anything else in that
 * activity asking for that class. The activity pushes the current chapter in through
 * updateChapterIndex.
 */
package com.ixviro.novel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.liblist.DividerItemDecoration
import com.ixviro.novel.R
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.ui.widgets.StickyHeaderLayoutManager
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.site.AcgSiteViewModelFactory

class NovelCatalogFragment : BaseFragment<NovelReaderViewModel>() {

    /**
     * Null until observeLiveData reads it from the arguments; viewModelClass and generateViewModel
     * both assert it is set.
     */
    var novelSiteFactory: NovelSiteFactory? = null

    private var recyclerView: RecyclerView? = null
    private var emptyLayout: View? = null

    private var catalogAdapter: NovelCatalogAdapter? = null

    private fun initView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.recycler_view)
        emptyLayout = rootView.findViewById(R.id.empty_layout)

        catalogAdapter = NovelCatalogAdapter(context, viewModel)
        recyclerView?.layoutManager = StickyHeaderLayoutManager()
        recyclerView?.adapter = catalogAdapter
        recyclerView?.addItemDecoration(DividerItemDecoration(context))

        catalogAdapter?.setListener(object : NovelCatalogAdapter.OnChapterClickListener {
            override fun onChapterClick(index: Int, chapter: AcgChapterBean?) {
                // Only a NovelReaderActivity host receives the index; a null or any other host
                // ignores the tap.
                activity.let {
                    if (it is NovelReaderActivity) {
                        it.onCatalogSelectChapter(index)
                    }
                }
            }
        })
    }

    override val viewModelClass: Class<out NovelReaderViewModel> get() {
        return novelSiteFactory!!.getReaderViewModelClass()
    }

    override fun generateViewModel(): NovelReaderViewModel {
        // Scoped to the activity, so repeated calls return one instance for that activity and
        // class.
        return ViewModelProvider(requireActivity(), AcgSiteViewModelFactory.getInstance(novelSiteFactory!!))
            .get(viewModelClass)
    }

    override fun observeLiveData() {
        // Must run before viewModel below. viewModelClass and generateViewModel
        // dereference the factory with !! and throw while it is null.
        novelSiteFactory = requireArguments().getParcelable("factory")

        viewModel.catalogIndex.observe(requireActivity(), Observer {
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_novel_catalog, container, false)
        initView(rootView)
        return rootView
    }

    /**
     * recyclerView is assigned in onCreateView, so calling this before the view exists throws. The
     * same number is used as the adapter's selected position and as the scroll target.
     */
    fun updateChapterIndex(selectIndex: Int) {
        catalogAdapter?.updateSelectPos(selectIndex)
        recyclerView!!.scrollToPosition(selectIndex)
    }

    companion object {
        /**
         * The factory must be Parcelable to go into the arguments, and observeLiveData restores it
         * by the same "factory" key.
         */
        fun newInstance(siteFactory: NovelSiteFactory) = NovelCatalogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("factory", siteFactory)
            }
        }
    }
}
