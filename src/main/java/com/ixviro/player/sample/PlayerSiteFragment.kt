/*
 * Presents the site list as a bottom sheet with a two-column grid and opens the list screen for a
 * tapped site. The binding exists from onCreateView onward, and initPlayerSites runs in
 * onViewCreated once the views exist. A tap wraps the site in a video site factory and passes it
 * to AcgListActivity as the "site" extra.
 */
package com.ixviro.player.sample

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ixviro.libcomm.pandora.Site
import com.ixviro.player.R
import com.ixviro.player.databinding.FragmentPlayerSiteBinding
import com.ixviro.player.site.VideoSiteFactory
import com.ixviro.site.ui.AcgListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayerSiteFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentPlayerSiteBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Design_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlayerSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlayerSites()
    }

    private fun initPlayerSites() {
        val context = requireContext()
        val adapter = PlayerSiteAdapter(context)
        binding.recycleView.apply {
            layoutManager = GridLayoutManager(this@PlayerSiteFragment.context, 2)
            this.adapter = adapter
        }
        // The adapter starts with an empty list here, so the grid shows no sites until setData
        // receives real entries.
        adapter.setData(mutableListOf())
        adapter.videoSiteListener = object : PlayerSiteAdapter.OnPlayerSiteListener {
            override fun onSiteClick(site: Site) {
                // The factory travels as an Intent extra, so the value from create must be a type
                // an extra can carry, such as Parcelable or Serializable.
                val factory = VideoSiteFactory.create(site, site.key)
                startActivity(
                    Intent(this@PlayerSiteFragment.context, AcgListActivity::class.java)
                        .putExtra("site", factory)
                )
            }
        }
    }

}
