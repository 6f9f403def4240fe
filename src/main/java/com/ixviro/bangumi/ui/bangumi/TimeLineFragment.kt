/*
 * Shows a day's timeline entries in a divided list and swaps in an empty-state image when the list
 * is empty. Data can arrive through setData before or after the view exists. setData always stores
 * the list and time, and pushes them into the adapter only once initView has created it. initView
 * replays any stored list, so the parent may call setData at any point in the lifecycle. The view
 * model is not observed.
 */
package com.ixviro.bangumi.ui.bangumi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.bangumi.R
import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.mvvm.BaseFragment

/**
 * 当日时间轴
 */
class TimeLineFragment :BaseFragment<TimeLineViewModel>() {

    private var recyclerView: RecyclerView? = null
    private var list: List<TimeLineBean>? = null
    private var currentTime = System.currentTimeMillis()

    companion object {
        fun newInstance(): TimeLineFragment {
            return TimeLineFragment()
        }
    }

    override val viewModelClass: Class<TimeLineViewModel> = TimeLineViewModel::class.java

    override fun observeLiveData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_timeline, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and dropping the reference stops the fragment, which outlives its
        // view, from holding on to the destroyed view hierarchy.
        recyclerView?.adapter = null
        recyclerView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(rootView: View) {
        val adapter = TimeLineAdapter(requireContext())
        recyclerView = rootView.findViewById(R.id.recycle_view)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_bangumi_background
            )!!
        )
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        val empty = rootView.findViewById<View>(R.id.empty) as ImageView
        // With no stored list, neither view's visibility is touched, so the layout defaults apply
        // until setData runs.
        list?.let {
            adapter.setData(it, currentTime)
            if (it.isEmpty()) {
                recyclerView?.visibility = View.GONE
                empty.visibility = View.VISIBLE
            } else {
                recyclerView?.visibility = View.VISIBLE
                empty.visibility = View.GONE
            }
        }
    }

    fun setData(list: List<TimeLineBean>, time: Long) {
        this.list = list
        currentTime = time
        val adapter = recyclerView?.adapter
        // Before initView has run, or after onDestroyView, there is no adapter, so only the stored
        // fields change and initView applies them later.
        if (adapter is TimeLineAdapter) {
            adapter.setData(list, time)
            recyclerView?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            view?.findViewById<View>(R.id.empty)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
