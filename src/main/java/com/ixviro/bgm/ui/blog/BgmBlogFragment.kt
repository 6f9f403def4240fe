/*
 * Shows a pull-to-refresh, load-more list of blogs of one type and opens a blog's detail on tap.
 * The type comes from the arguments set by newInstance and is passed to BgmBlogViewModel in
 * onCreate, before the view starts any load. Swipe and load-more events call the view model's load
 * and loadMore, and each list it publishes in dataList replaces the adapter data. A page dialog
 * lets the user choose the first page to load and starts a refresh. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ixviro.bgm.ui.blog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.FragmentBgmBlogBinding
import com.ixviro.bgm.model.OnBlogListener
import com.ixviro.bgm.ui.channel.BlogAdapter
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView

class BgmBlogFragment : BaseFragment<BgmBlogViewModel>(), RefreshRecyclerView.RefreshListener {

    /**
     * lazy puts off creation until requireContext() can return a context.
     */
    private val blogAdapter: BlogAdapter by lazy {
        BlogAdapter(requireContext())
    }

    private var _binding: FragmentBgmBlogBinding? = null
    private val binding get() = _binding!!

    override val viewModelClass = BgmBlogViewModel::class.java

    /**
     * Each emission is a pair: the full list for the adapter and a flag handed to
     * notifyDataSetAll.
     */
    override fun observeLiveData() {

        viewModel.dataList.observe(this, Observer {
            if (it != null) {
                val list = it.first
                blogAdapter.setData(list)
                // An empty list shows the empty state, with a reload callback that does nothing.
                if (list.size == 0) {
                    binding.refreshLayout.notifyDataSetEmpty(OnReloadCallback {
                    }, "数据为空")
                } else {
                    binding.refreshLayout.notifyDataSetAll(it.second)
                }
                // Pull-to-refresh is turned off once any result arrives, and within this fragment
                // only onErrorCallback turns it back on after that.
                binding.refreshLayout.enableSwipeRefresh(false)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type falls back to 2.
        val type = arguments?.getInt("type") ?: 2

        viewModel.setParam(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBgmBlogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onErrorCallback(error: Throwable?) {
        super.onErrorCallback(error)
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.notifyDataSetMoreError()

    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onSwipeRefresh() {
        viewModel.load()
    }

    companion object {
        fun newInstance(type: Int): BgmBlogFragment {
            val mFragment = BgmBlogFragment()
            val mBundle = Bundle()
            mBundle.putInt("type", type)
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    /**
     * The dialog is built once on first access and reused, while the getter refreshes the hint on
     * every call.
     */
    var pageDialog: MaterialDialog? = null
        @SuppressLint("CheckResult")
        get() {
            if (field == null) {
                // The input starts out filled with the current firstPage.
                field = MaterialDialog(requireContext())
                    .cornerRadius(res = R.dimen.corner_radius)
                    .title(R.string.bgm_page_title)
                    .input(
                        viewModel.firstPage.toString(),
                        R.string.bgm_page_hint,
                        inputType = InputType.TYPE_CLASS_NUMBER,
                        maxLength = 3,
                        waitForPositiveButton = false
                    ) { _, input ->
                        if (!TextUtils.isEmpty(input)) {
                            // Because waitForPositiveButton is false, the callback runs as the
                            // text changes, so each non-empty edit sets firstPage and starts a
                            // refresh. Number input with maxLength 3 keeps the text to at most
                            // three digits, which toInt can parse.
                            viewModel.firstPage = input.toString().toInt()
                            binding.refreshLayout.startSwipeAfterViewCreate()
                        }
                    }
                    .positiveButton(R.string.bgm_page_jump)
            }
            // the hint shows the page that is loaded now
            field?.getInputField()?.hint = viewModel.page.toString()
            return field
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        blogAdapter.setBlogListener(object : OnBlogListener {
            override fun onBlogClick(id: Int) {
                BgmBlogDetailActivity.startWithId(context!!, id)
            }
        })
        binding.refreshLayout.setAdapter(blogAdapter)
        binding.refreshLayout.setLayoutManager(LinearLayoutManager(context))
        binding.refreshLayout.enableSwipeRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        binding.refreshLayout.setRefreshListener(this)

        binding.fabBtn.setOnClickListener {
            pageDialog?.show()
        }
        binding.refreshLayout.startSwipeAfterViewCreate()
    }
}
