/*
 * Lists finished downloads of one type in a refreshable list, where each item can be opened or
 * deleted after confirmation. The type is read from the fragment arguments in onCreate and handed
 * to the view model before any view exists. onViewCreated wires the refresh layout and starts a
 * swipe refresh, whose callback asks the view model to load. Results come back through
 * downloadList and fill the adapter, while errors turn swipe refresh back on.
 */
package com.ixviro.site.ui.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.libdownload.model.db.DownloadBean
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.site.R
import com.ixviro.site.databinding.FragmentDownloadDoneBinding

class DownloadDoneFragment : BaseFragment<DownloadDoneViewModel>(), RefreshRecyclerView.RefreshListener {
    companion object {
        /**
         * Stores the type under "type", the key onCreate reads back.
         */
        fun newInstance(type: Int): DownloadDoneFragment {
            val fragment = DownloadDoneFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * view bindings.
     */
    private var _binding: FragmentDownloadDoneBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override val viewModelClass: Class<DownloadDoneViewModel>
        get() = DownloadDoneViewModel::class.java

    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter calls
     * watch to open an item and setting to delete one.
     */
    private val blogAdapter: DownloadDoneAdapter by lazy {
        DownloadDoneAdapter(requireContext(), ::watch, ::setting)
    }

    private fun setting(download: DownloadBean) {
        MaterialDialog(requireContext())
            .title(R.string.acg_download_delete)
            .message(R.string.acg_download_delete_content)
            .cancelable(cancelable = true)
            .positiveButton(R.string.confirm) {
                // Deletion happens only on confirm; cancel or an outside tap just closes the
                // dialog.
                viewModel.delete(download)
                it.dismiss()
            }
            .negativeButton(R.string.cancel) {
                it.dismiss()
            }.show()
    }

    private fun watch(download: DownloadBean) {
        // ctype 0 goes to the player, 1 to the local comic reader, and any other value does
        // nothing.
        if (download.ctype == 0) {
            var title = download.cacheBean.title
            val child = download.cacheBean.chapterTitle
            // Title "A" with chapter "3" becomes "A-3"; an empty chapter leaves "A".
            if (!child.isNullOrEmpty()) title += "-$child"
            ARouterUtils.playerNavigation(download.filePath!!, title)
        } else if (download.ctype == 1) {
            var title = download.cacheBean.title
            val child = download.cacheBean.chapterTitle
            if (child.isNotEmpty()) title += "-$child"
            ARouterUtils.comicLocalNav(title, download.filePath)
        }
    }

    override fun observeLiveData() {
        viewModel.downloadList.observe(this) {
            // A null emission is ignored.
            it ?: return@observe
            val data = it.first
            blogAdapter.setData(data)
            if (data.size == 0) {
                binding.refreshLayout.notifyDataSetEmpty(
                    {
                        // no reload action
                    },
                    "数据为空"
                )
            } else {
                // it.second is passed straight to the refresh layout alongside the list.
                binding.refreshLayout.notifyDataSetAll(it.second)
            }
            // After each delivered result swipe refresh is switched off; onErrorCallback is what
            // turns it back on.
            binding.refreshLayout.enableSwipeRefresh(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to type 0.
        val type = arguments?.getInt("type") ?: 0
        viewModel.setParam(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDownloadDoneBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no reference to the destroyed view.
        _binding = null
    }

    override fun onErrorCallback(it: Throwable?) {
        super.onErrorCallback(it)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetMoreError()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setAdapter(blogAdapter)
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(context))
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.setRefreshListener(this)
        // Triggers onSwipeRefresh, so the first load starts here.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }
}
