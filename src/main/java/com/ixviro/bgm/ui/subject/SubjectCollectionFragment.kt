/*
 * Shows, in a bottom sheet, which collections a subject belongs to and saves the user's choice.
 * newInstance packs the subject id, name and cover into the arguments. onCreate unpacks them into
 * the view model and subscribes to its LiveData. onViewCreated sets up the list and asks for the
 * collections, and the collections observer passes the result to the adapter. Save hands the
 * adapter's list, with its toggled flags, to the view model, and the saved observer closes the
 * sheet.
 */
package com.ixviro.bgm.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.FragmentSubjectCollectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubjectCollectionFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentSubjectCollectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * through the !!.
     */
    private val binding: FragmentSubjectCollectionBinding
        get() = _binding!!
    /**
     * Created on first use without locking; onCreate reads it first.
     */
    protected val viewModel by unsafeLazy { generateViewModel() }
    val collectionAdapter by lazy { SubjectCollectionAdapter(requireContext()) }

    companion object {
        fun newInstance(bgmId: Int, name: String, cover: String): SubjectCollectionFragment {
            return SubjectCollectionFragment().apply {
                arguments = Bundle().also {
                    it.putInt("bgmId", bgmId)
                    it.putString("name", name)
                    it.putString("cover", cover)
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.collections.observe(this, { list ->
            collectionAdapter.setData(list)
        })
        // Closes the sheet whenever a value arrives, true or false; only true also shows the
        // toast.
        viewModel.saved.observe(this, { b ->
            if (b) {
                Toast.makeText(requireContext(), R.string.bgm_collection_saved, Toast.LENGTH_SHORT)
                    .show()
            }
            dismiss()
        })
    }

    fun generateViewModel(): SubjectCollectionViewModel {
        return ViewModelProvider(this).get(SubjectCollectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = R.style.BgmBottomSheetDialogTheme
        setStyle(STYLE_NORMAL, style)
        // Missing arguments give a bgmId of 0 and empty strings instead of failing.
        val bgmId = arguments?.getInt("bgmId", 0) ?: 0
        val cover = arguments?.getString("cover") ?: ""
        val name = arguments?.getString("name") ?: ""
        viewModel.initData(bgmId, cover, name)
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubjectCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectionAdapter.collectionCreateListener =
            object : SubjectCollectionAdapter.OnCollectionCreateListener {
                override fun onCreateCollection() {
                    ARouter.getInstance().build("/pandora/collection_create").navigation()
                }
            }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = collectionAdapter

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.save.setOnClickListener {
            // Along with the real entries, the list still holds the trailing create row with id
            // -1.
            val list = collectionAdapter.collectionList
            viewModel.saveCollections(list)
        }
        // Starts the load; the list arrives through the collections observer set up in onCreate,
        // which calls setData.
        viewModel.getCollections()
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the value must first be read from a
     * single thread.
     */
    fun <K> unsafeLazy(initializer: () -> K) =
        lazy(LazyThreadSafetyMode.NONE, initializer)
}
