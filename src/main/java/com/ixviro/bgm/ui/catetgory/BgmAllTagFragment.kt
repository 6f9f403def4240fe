/*
 * Shows the tags of one channel type in a four-column grid with swipe refresh and load more.
 * newInstance stores the type in the arguments, and onCreate passes it to the view model before
 * any view exists. Once the view is created, refresh and load-more callbacks call the view model's
 * load and loadMore. The tags LiveData sends back a pair: its list goes to the adapter, and its
 * second value goes to refreshLayout. After the first data arrives, swipe refresh is turned off,
 * and an error turns it back on.
 */
package com.ixviro.bgm.ui.catetgory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviro.bgm.databinding.FragmentBgmTagBinding
import com.ixviro.bgm.model.OnTagListener
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.liblist.RefreshRecyclerView

class BgmAllTagFragment : BaseFragment<BgmAllTagViewModel>(), RefreshRecyclerView.RefreshListener {
    private var _binding: FragmentBgmTagBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override val viewModelClass = BgmAllTagViewModel::class.java

    /**
     * Lazy, so requireContext is called only on first use, after the fragment is attached.
     */
    private val tagAdapter by lazy {
        BgmAllTagAdapter(requireContext())
    }

    override fun observeLiveData() {
        viewModel.tags.observe(this) {
            // A null emission changes nothing on screen.
            if (it != null) {
                tagAdapter.setData(it.first)
                binding.refreshLayout.notifyDataSetAll(it.second)
                binding.refreshLayout.enableSwipeRefresh(false)
            }
        }
    }

    companion object {
        fun newInstance(type: Int): BgmAllTagFragment {
            val f = BgmAllTagFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            f.arguments = bundle
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default 2 applies only when arguments is null; if arguments exist but have no "type"
        // key, getInt returns 0.
        val type = arguments?.getInt("type") ?: 2
        viewModel.setChannelType(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBgmTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagAdapter.tagListener = object : OnTagListener {
            override fun onTagClick(key: String, type: Int) {
                // The type passed to the callback is ignored; the view model's subjectType goes to
                // the tag screen along with the key.
                BgmTagActivity.start(context!!, viewModel.subjectType, key)
            }
        }
        binding.refreshLayout.setAdapter(tagAdapter)
        binding.refreshLayout.setLayoutManager(GridLayoutManager(context, 4))
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.setRefreshListener(this)
        // Called last, so the adapter, layout manager and refresh listener are already set when
        // the refresh starts.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }

    override fun onErrorCallback(throwable: Throwable?) {
        super.onErrorCallback(throwable)
        // Turning swipe refresh back on lets the user pull to retry after a failure.
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetMoreError()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }
}
