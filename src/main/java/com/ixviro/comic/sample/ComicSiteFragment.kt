/*
 * Bottom sheet listing six comic sites in a two-column grid. onViewCreated builds each site's
 * factory, busdmm and pica without a rule site, and an inline adapter shows each factory's site
 * title. A tap starts AcgListActivity with the factory as the "site" extra, which the Parcelable
 * ComicSiteFactory makes possible. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.ixviro.comic.sample

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviro.comic.R
import com.ixviro.comic.databinding.FragmentComicSiteBinding
import com.ixviro.comic.databinding.RecyclerSiteItemBinding
import com.ixviro.comic.site.ComicSiteFactory
import com.ixviro.comic.site.dmzj.Dmzj
import com.ixviro.comic.site.dogemh.Dogemh
import com.ixviro.comic.site.mgbz.Mgbz
import com.ixviro.comic.site.mzitu.Mzitu
import com.ixviro.site.ui.AcgListActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the built-in comic sites; a tap opens the site's list.
 */
class ComicSiteFragment : BottomSheetDialogFragment() {
    /**
     * Nulled in onDestroyView so the fragment keeps no destroyed views; binding throws if read
     * outside that window.
     */
    private var _binding: FragmentComicSiteBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.Theme_Design_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentComicSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List order is grid order, read left to right in rows of two.
        val sites = listOf(
            ComicSiteFactory.create(Dmzj.createSite(), "dmzj"),
            ComicSiteFactory.create(Mgbz.buildSite(), "mgbz"),
            ComicSiteFactory.create(Dogemh.buildSite(), "dogemh"),
            ComicSiteFactory.create(Mzitu.createSite(), "mzitu"),
            ComicSiteFactory.create(null, "busdmm"),
            ComicSiteFactory.create(null, "pica")
        )
        binding.recycleView.layoutManager = GridLayoutManager(context, 2)
        binding.recycleView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Inflated against the parent without attaching, so the grid's layout params apply
                // when RecyclerView adds the view.
                val item = RecyclerSiteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps no fields; onBindViewHolder rebinds from itemView each time.
                return object : RecyclerView.ViewHolder(item.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val factory = sites[position]
                val item = RecyclerSiteItemBinding.bind(holder.itemView)
                item.siteTitle.text = factory.getAcgSite().title
                // Replaced on every bind, so a recycled view opens the factory of its current
                // position.
                holder.itemView.setOnClickListener {
                    startActivity(Intent(context, AcgListActivity::class.java).putExtra("site", factory))
                }
            }

            override fun getItemCount(): Int = sites.size
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views can be collected while the fragment itself lives on.
        _binding = null
    }
}
