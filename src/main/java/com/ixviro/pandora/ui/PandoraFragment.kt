/*
 * Hosts the main tabbed page: a ViewPager2 of site categories whose header strip, title,
 * description, background and next control are tied together by the ptl view. A collapsing app bar
 * drives the header's look. Its scroll fraction sets the bezier view's progress, fades the strip
 * in and the next control out, and tints the search icon from white to black. At the two ends it
 * also asks a hosting OnMainCallback activity to hide or show navigation. The search button opens
 * the search screen for the selected type and refuses types from 3 up.
 */
package com.ixviro.pandora.ui

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.libcomm.today.OnMainCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.FragmentPandoraBinding
import com.ixviro.pandora.ui.search.PandoraSearchActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

class PandoraFragment : BaseFragment<PandoraViewModel>(), RefreshRecyclerView.RefreshListener {
    companion object {
        fun newInstance() = PandoraFragment()
    }

    override val viewModelClass: Class<PandoraViewModel> = PandoraViewModel::class.java

    private var _binding: FragmentPandoraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPandoraBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The adapter is built from the activity, so its pages belong to the activity's fragment
        // manager and lifecycle rather than this fragment's.
        binding.viewPager2.adapter = PandoraFragmentAdapter(requireActivity())
        binding.ptl.bindViewPager(
            binding.viewPager2,
            binding.ptitle,
            binding.pdes,
            binding.pandoraBg,
            binding.next
        )

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private val argbEvaluator = ArgbEvaluator()
            // Colours are resolved once when the listener is created, not on each scroll event.
            private val blackColor = ContextCompat.getColor(requireContext(), R.color.black_normal)
            private val whiteColor = ContextCompat.getColor(requireContext(), R.color.white_normal)
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed, so fraction goes from 0 to 1. For example, a range of 400 and an
                // offset of -200 give 0.5. A null layout falls back to a range of 100.
                val totalScrollRange = appBarLayout?.totalScrollRange ?: 100
                val fraction = abs(verticalOffset * 1.0f / (totalScrollRange * 1.0f))
                binding.bezierView.setProgress(fraction)
                binding.ptl.alpha = fraction
                // The next control fades twice as fast: at fraction 0.25 its alpha is 0.5, and
                // from 0.5 on it is fully transparent.
                val nextAlpha = 1 - min(2 * fraction, 1.0f)
                binding.next.alpha = nextAlpha

                // ArgbEvaluator interpolates each colour channel, giving white at fraction 0 and
                // black at 1.
                val evaluate = argbEvaluator.evaluate(fraction, whiteColor, blackColor) as Int
                val tintList = ColorStateList.valueOf(evaluate)
                binding.search.imageTintList = tintList

                val activity = activity
                if (activity is OnMainCallback) {
                    // Only the exact ends toggle navigation; partial offsets leave its last state
                    // unchanged.
                    if (fraction == 1f) {
                        (activity as OnMainCallback).hideNav(true)
                    } else if (fraction == 0f) {
                        (activity as OnMainCallback).hideNav(false)
                    }
                }
            }
        })

        binding.search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Types 3 and above get a short toast instead of the search screen.
                if (binding.ptl.getSeletedType() >= 3) {
                    Toast.makeText(
                        requireContext(),
                        R.string.pandora_search_not_support,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val context = requireContext()
                // The type checked above is passed on, so the search screen only receives types
                // below 3.
                PandoraSearchActivity.start(context, binding.ptl.getSeletedType())
            }
        })
    }

    override fun observeLiveData() {

    }

    override fun onSwipeRefresh() {
    }

    override fun onLoadMore() {
    }
}
