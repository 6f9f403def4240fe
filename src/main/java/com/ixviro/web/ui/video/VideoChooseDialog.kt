/*
 * Shows a dialog where the user enters or picks a video site by name and URL, then opens it.
 * Tapping a history or recommended tag fills both fields, using maps from tag name to URL. Go
 * requires both fields, saves the pair to history and navigates with ARouterUtils.
 */
package com.ixviro.web.ui.video

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.widget.Toast
import androidx.core.view.isVisible
import com.ixviro.libcomm.arouter.ARouterUtils
import com.ixviro.web.R
import com.ixviro.web.databinding.DialogVideoChooseBinding
import com.ixviro.web.model.WebSettingManager
import com.ixviro.web.model.bean.VideoSiteBean

class VideoChooseDialog(context: Context) : Dialog(context, R.style.FullHeightDialog) {
    private lateinit var binding: DialogVideoChooseBinding

    /**
     * Keyed by display name, so history entries with the same name keep only the last URL.
     */
    private val historyMap = hashMapOf<String, String>()
    private val recommendMap = hashMapOf<String, String>()

    init {
        binding = DialogVideoChooseBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        val window = this.window
        // The cast requires an Activity context and throws ClassCastException for any other
        // context.
        val wm = (context as Activity).windowManager
        val d = wm.defaultDisplay
        val size = Point()
        d.getSize(size)
        val p = window!!.attributes
        // Sets the width to 80% of the screen, e.g. 1080 px wide gives 864 px.
        p.width = (size.x * 0.8).toInt()
        window.attributes = p
        bindListeners()
    }

    private fun bindListeners() {
        binding.closeIv.setOnClickListener { dismiss() }
        binding.go.setOnClickListener {
            val name = binding.nameEt.text?.toString()
            val site = binding.siteEt.text?.toString()
            if (site.isNullOrEmpty() || name.isNullOrEmpty()) {
                Toast.makeText(context, R.string.video_dialog_tip, Toast.LENGTH_SHORT).show()
            } else {
                // Saving before navigation lets the visited site appear in history the next time
                // the dialog opens.
                saveSite(name, site)
                ARouterUtils.h5VideoNavigation(site, name)
            }
        }
        setupHistory()
        setupRecommend()
    }

    private fun setupHistory() {
        // Clearing both the map and the tags makes it safe to call this again after saveSite
        // without duplicating tags.
        historyMap.clear()
        binding.historyGroup.removeAllTags()
        val history = WebSettingManager.getInstance().getHistory()
        if (history.size == 0) {
            binding.historyGroup.isVisible = false
        } else {
            binding.historyGroup.isVisible = true
            for (vb in history) {
                historyMap[vb.name] = vb.url
                binding.historyGroup.addTag(vb.name)
            }
        }
        binding.historyGroup.setOnTagListener {
            binding.nameEt.setText(it)
            val site = historyMap[it]
            binding.siteEt.setText(site)
        }
    }

    private fun setupRecommend() {
        recommendMap.clear()
        val sites = WebSettingManager.getInstance().getDefaultSites()
        for (site in sites) {
            recommendMap[site.name] = site.url
            binding.recommendGroup.addTag(site.name)
        }
        binding.recommendGroup.setOnTagListener {
            binding.nameEt.setText(it)
            val site = recommendMap[it]
            binding.siteEt.setText(site)
        }
    }

    /**
     * Skips names already in history, so re-entering a known name with a new URL does not update
     * the stored URL.
     */
    fun saveSite(name: String, url: String) {
        if (!historyMap.containsKey(name)) {
            WebSettingManager.getInstance().addHistory(VideoSiteBean(name, url))
            setupHistory()
        }
    }
}
