/*
 * Bottom sheet that shows a subject's episodes in a two-column grid and opens an episode screen
 * when one is tapped. It shares SubjectViewModel with its host activity, so the subject loaded
 * there fills the title and the adapter and the sheet makes no request of its own. The observer is
 * registered in onCreate against the fragment itself. LiveData delivers only once the fragment is
 * started, which is after onCreateView has set the binding.
 */
package com.ixviro.bgm.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.FragmentSubjectEpBinding
import com.ixviro.bgm.model.OnEpListener
import com.ixviro.bgm.model.bean.EpBean
import com.ixviro.bgm.model.bean.SubjectBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode

/**
 * 条目剧集信息
 */
class SubjectEpFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): SubjectEpFragment {
            return SubjectEpFragment()
        }
    }

    private var _binding: FragmentSubjectEpBinding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView, where _binding is
     * null.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so it is the same instance the host activity holds; first read in onCreate,
     * when requireActivity succeeds.
     */
    protected val viewModel: SubjectViewModel by unsafeLazy {
        generateViewModel()
    }

    private val epAdapter: EpAdapter by unsafeLazy { EpAdapter(requireContext(), true) }

    /**
     * 观察数据变化
     */
    private fun observeLiveData() {
        viewModel.subject.observe(this, Observer<SubjectBean> {
            it?.let {
                // Type 3 selects the disc title; any other type gets the episode title.
                val isDisk = it.type == 3
                binding.title.text = getString(if (isDisk) R.string.bgm_disc else R.string.bgm_ep)
                // A null eps list is shown as an empty grid.
                epAdapter.setData(it.eps ?: arrayListOf())
            }
        })
    }

    /*
    共用SubjectViewModel的ViewModel
     */
    fun generateViewModel(): SubjectViewModel {
        return ViewModelProvider(requireActivity()).get(SubjectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it goes in onCreate rather than later
        // callbacks.
        setStyle(STYLE_NORMAL, R.style.BgmBottomSheetDialogTheme)
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSubjectEpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; binding then throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.recycleView.adapter = epAdapter
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 2)
        epAdapter.epListener = object : OnEpListener {
            override fun onEpClick(ep: EpBean) {
                BgmEpActivity.start(context!!, ep.id)
            }
        }
    }

    /**
     * NONE skips locking, which holds only while each lazy is first read on one thread; here that
     * is the main thread in lifecycle callbacks.
     */
    fun <K> unsafeLazy(initializer: () -> K): Lazy<K> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
