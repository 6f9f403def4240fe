/*
 * A bottom sheet loads candidate site links for a bgm subject id, lets the user open or link one,
 * and reports the result with toasts. newInstance stores bgmId in the arguments. onCreate copies
 * it into a SubjectLinkViewModel scoped to this fragment and subscribes to links, linkResult and
 * watchResult. onViewCreated wires the adapter listener, shows the progress overlay and calls
 * getLink. The overlay is shown before each getLink or link request and hidden when links or
 * linkResult emits. A successful link closes the sheet.
 */
package com.ixviro.bgm.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixviro.bgm.R
import com.ixviro.bgm.databinding.FragmentSubjectLinkBinding
import com.ixviro.libcomm.pandora.SiteLink
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubjectLinkFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(bgmId: Int): SubjectLinkFragment {
            val fragment = SubjectLinkFragment()
            val bundle = Bundle().apply {
                putInt("bgmId", bgmId)
            }
            fragment.arguments = bundle
            return fragment;
        }
    }

    // This property is only valid between onCreateView and
// onDestroyView.
    private var _binding: FragmentSubjectLinkBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, not the activity, so each sheet gets its own link state.
     */
    protected val viewModel: SubjectLinkViewModel by lazy { generateViewModel() }
    /**
     * Created lazily because requireContext only works once the fragment is attached. Its first
     * use is in onViewCreated.
     */
    val siteLinkAdapter: SubjectLinkAdapter by lazy {
        SubjectLinkAdapter(requireContext())
    }


    private fun observeLiveData() {
        viewModel.links.observe(this, Observer<List<SiteLink>> { links: List<SiteLink> ->
            binding.progressLayout.visibility = View.GONE
            // An empty result shows the holder view. The adapter still gets the empty list, so any
            // old rows are cleared.
            if (links.isEmpty()) {
                binding.holder.visibility = View.VISIBLE
            }
            siteLinkAdapter.setData(links)
        })
        viewModel.linkResult.observe(this, Observer<Boolean> { b: Boolean ->
            binding.progressLayout.visibility = View.GONE
            if (b.not()) {
                Toast.makeText(requireContext(), R.string.bgm_link_error, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), R.string.bgm_link_success, Toast.LENGTH_SHORT)
                    .show()
                // The sheet closes only on success. On failure it stays open so another link can
                // be tried.
                dismiss()
            }
        })
        // Opening a site only reports failures, and no progress overlay is shown for it.
        viewModel.watchResult.observe(this, Observer<Boolean> { b: Boolean ->
            if (b.not()) {
                Toast.makeText(requireContext(), R.string.bgm_site_error, Toast.LENGTH_SHORT).show()
            }
        })

    }

    fun generateViewModel(): SubjectLinkViewModel {
        return ViewModelProvider(this).get(SubjectLinkViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BgmBottomSheetDialogTheme
        )

        // Missing arguments, or a missing key, fall back to id 0.
        val bgmId = arguments?.getInt("bgmId", 0) ?: 0
        // The id must be set here, before the getLink call in onViewCreated, which runs after
        // onCreate.
        viewModel.id = bgmId
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return FragmentSubjectLinkBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy is called once the fragment itself ends, not each time its view is torn down.
        viewModel.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        siteLinkAdapter.siteLinkListener = object : SubjectLinkAdapter.OnSiteLinkListener {
            override fun onWatchRequested(siteLink: SiteLink) {
                viewModel.watchLink(requireContext(), siteLink)
            }

            override fun onLinkRequested(siteLink: SiteLink) {
                // The overlay stays up until linkResult emits and its observer hides it.
                binding.progressLayout.visibility = View.VISIBLE
                viewModel.link(siteLink)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = siteLinkAdapter

        binding.close.setOnClickListener {
            dismiss()
        }

        // The links observer hides this overlay. getLink runs each time the view is created, so a
        // rebuilt view reloads the list.
        binding.progressLayout.visibility = View.VISIBLE
        viewModel.getLink()
    }


}
