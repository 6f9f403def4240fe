/*
 * Bottom sheet that lists novel sites in a two-column grid and opens the list screen for the one
 * tapped. onCreate applies the sheet theme, onCreateView inflates the layout, and onViewCreated
 * wires the adapter, so the RecyclerView exists before it is looked up. A tap turns the Site into
 * a NovelSiteFactory by its key and sends it as the "site" extra to AcgListActivity.
 */
package com.ixviro.novel.sample

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.libcomm.pandora.Site
import com.ixviro.novel.R
import com.ixviro.novel.site.NovelSiteFactory
import com.ixviro.novel.site.dmzj.Xszj
import com.ixviro.novel.site.masiro.Masiro
import com.ixviro.site.ui.AcgListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NovelSiteFragment : BottomSheetDialogFragment() {

    private fun initComicSites(rootView: View) {
        val context: Context = requireContext()
        val adapter = NovelSiteAdapter(context)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recycleView)
        recyclerView.layoutManager = GridLayoutManager(this.context, 2)
        recyclerView.adapter = adapter

        // Only these two sites, built from their own definitions, are offered.
        adapter.setData(listOf(Xszj.buildSite(), Masiro.buildSite()))

        adapter.novelSiteListener = object : NovelSiteAdapter.OnNovelSiteListener {
            override fun onSiteClick(site: Site) {
                val factory =
                    NovelSiteFactory.create(site, site.key)
                val intent = Intent(this@NovelSiteFragment.context, AcgListActivity::class.java)
                // Allowed as an intent extra because NovelSiteFactory extends Parcelable.
                intent.putExtra("site", factory)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is built, so the sheet uses this theme.
        setStyle(STYLE_NORMAL, R.style.NovelBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_novel_site, container)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComicSites(view)
    }

}
