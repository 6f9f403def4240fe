/*
 * Shows one forum list page. onCreate hands the "type" argument to the view model. onViewCreated
 * wires RakuenAdapter into the RefreshRecyclerView, registers this fragment as the refresh
 * listener and starts a swipe. onSwipeRefresh asks the view model for data, and the dataList
 * observer pushes the result into the adapter and sets the empty or loaded state. The refresh
 * LiveData can also restart the swipe. Taps on topics are routed to different screens by their
 * group string.
 */
package com.ixviro.bgm.ui.rakuen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviro.bgm.databinding.FragmentBgmRakuenBinding
import com.ixviro.bgm.model.OnTopicListener
import com.ixviro.bgm.ui.other.BgmRouterActivity
import com.ixviro.bgm.ui.subject.BgmEpActivity
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView

class BgmRakuenListFragment : BaseFragment<BgmRakuenListViewModel>(), RefreshRecyclerView.RefreshListener {
    private var _binding: FragmentBgmRakuenBinding? = null
    override val viewModelClass: Class<BgmRakuenListViewModel>
        get() = BgmRakuenListViewModel::class.java
    /**
     * Created on first access, which happens in onViewCreated, so requireContext has a context by
     * then.
     */
    private val rakuenAdapter: RakuenAdapter by lazy { RakuenAdapter(requireContext()) }
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentBgmRakuenBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, the page falls back to the "all" type.
        val type = arguments?.getString("type") ?: "all"
        viewModel.setParam(type)
    }

    override fun observeLiveData() {
        viewModel.dataList.observe(this, Observer {
            it?.let {
                rakuenAdapter.setData(it)
                // The adapter still receives the empty list, so old rows are cleared before the
                // empty state with its message is shown. The reload callback does nothing.
                if (it.isEmpty()) {
                    binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {

                    }, "数据为空")
                } else {
                    binding.refreshLayout.notifyDataSetAll()
                }
            }
        })
        viewModel.refresh.observe(this, Observer {
            // The emitted value is ignored; any non-null emission restarts the swipe.
            it?.let { _ ->
                binding.refreshLayout.startSwipeAfterViewCreate()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBgmRakuenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onErrorCallback(throwable: Throwable?) {
        super.onErrorCallback(throwable)
        // The base handler runs first, then the layout is notified the same way as after a
        // non-empty load.
        binding.refreshLayout.notifyDataSetAll()
    }

    override fun onSwipeRefresh() {
        viewModel.getData()
    }

    /**
     * Load-more is turned off in onViewCreated, so this is never meant to do work.
     */
    override fun onLoadMore() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rakuenAdapter.topicListener = object : OnTopicListener {
            override fun onTopicClick(group: String, topicId: Int, url: String) {
                // Throws if the fragment is no longer attached when a topic is clicked.
                context!!.let {
                    when (group) {
                        "my_group", "group" -> {
                            BgmTopicActivity.start(it, topicId, "group")
                        }
                        "subject" -> {
                            BgmTopicActivity.start(it, topicId, "subject")
                        }
                        "ep" -> {
                            BgmEpActivity.start(it, topicId)
                        }
                        else -> {
                            BgmRouterActivity.openUrl(it, url)
                        }
                    }
                }
            }

            override fun onTopicUrl(url: String?) {
                context!!.let {
                    // A null url is passed on as an empty string.
                    BgmRouterActivity.openUrl(it, url ?: "")
                }
            }
        }
        binding.refreshLayout.adapter = rakuenAdapter
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(context))
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.setRefreshListener(this)
        // Runs after setRefreshListener, so the swipe reaches onSwipeRefresh.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    companion object {
        /**
         * The type is stored in the arguments bundle so that onCreate can read it back under the
         * same "type" key when the framework recreates the fragment.
         */
        fun newInstance(type: String): BgmRakuenListFragment {
            val fragment = BgmRakuenListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
