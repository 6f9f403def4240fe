/*
 * Drawer fragment that lists the chapters of the comic being read. newInstance stores a
 * ComicSiteFactory in the arguments, and observeLiveData reads it back. viewModelClass and
 * generateViewModel then use it to obtain the site's reader view model from an activity-scoped
 * ViewModelProvider, so the catalog and the reader share one state. onViewCreated wires the
 * adapter to that view model and lays it out in a two-column grid. It also sets a click handler
 * that jumps to the chosen chapter and closes the ComicReaderActivity drawer.
 */
package com.ixviro.comic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.comic.R
import com.ixviro.comic.databinding.FragmentComicCatalogBinding
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.site.site.AcgSiteViewModelFactory

class ComicCatalogFragment : BaseFragment<ComicReaderViewModel>() {
    private var _binding: FragmentComicCatalogBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    var comicSiteFactory: ComicSiteFactory? = null
    var menuRecyclerView: RecyclerView? = null
    lateinit var menuAdapter: ComicCatalogAdapter
    var titleTv: TextView? = null


    /**
     * Evaluated on each read, so it throws until comicSiteFactory has been set from the arguments.
     */
    override val viewModelClass: Class<out ComicReaderViewModel> get() {
        return comicSiteFactory!!.getVMReaderClass()
    }

    /**
     * viewModelClass and generateViewModel dereference comicSiteFactory, so the arguments must
     * be read before either runs.
     */
    override fun observeLiveData() {
        comicSiteFactory = requireArguments().getParcelable("factory")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComicCatalogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout lacks these ids.
        menuRecyclerView = findViewById<RecyclerView>(R.id.recycleView)!!
        titleTv = findViewById<TextView>(R.id.catalogTitle)!!

        menuAdapter = ComicCatalogAdapter(requireContext())
        // This also starts observing chapterId, for as long as this fragment's view lives.
        menuAdapter.setContentViewModel(viewModel, viewLifecycleOwner)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 2, a volume header fills a whole row while chapters sit two to a
                // row.
                return if (menuAdapter.getItemViewType(position) == 1) {
                    //不同的布局占的列数不同
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }
        menuRecyclerView!!.layoutManager = gridLayoutManager
        menuRecyclerView!!.adapter = menuAdapter
        menuAdapter.chapterClickListener = object : ComicCatalogAdapter.OnChapterClickListener {
            override fun onChapterClick(position: Int, chapterId: String?, title: String?) {
                // The position counts volume header rows too, because it is the adapter position.
                viewModel.gotoChapterWithLoading(position)
                val activity = activity
                if (activity is ComicReaderActivity) {
                    activity.getDrawerLayout().closeDrawers()
                }
            }
        }
        // Read once when the view is created, so later title changes are not shown.
        titleTv!!.text = viewModel.comicTitle
    }

    fun scrollToPosition() {
        // Before onViewCreated, menuRecyclerView is null, so the ?. call is skipped and
        // menuAdapter is never read.
        menuRecyclerView?.scrollToPosition(menuAdapter.selectPos)
    }

    override fun generateViewModel(): ComicReaderViewModel {
        val viewModelFactory: ViewModelProvider.Factory = AcgSiteViewModelFactory.getInstance(comicSiteFactory!!)
        // The cast is unchecked because viewModelClass is declared as Class<out
        // ComicReaderViewModel>. Scoping to the activity means every fragment asking for the same
        // class gets the same instance.
        return ViewModelProvider(requireActivity(), viewModelFactory).get(viewModelClass as Class<ComicReaderViewModel>)
    }

    companion object {
        fun newInstance(siteFactory: ComicSiteFactory): ComicCatalogFragment {
            val fragment = ComicCatalogFragment()
            val args = Bundle().apply {
                // Read back in observeLiveData, so the factory must be Parcelable; PicaSite is,
                // through @Parcelize.
                putParcelable("factory", siteFactory)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
