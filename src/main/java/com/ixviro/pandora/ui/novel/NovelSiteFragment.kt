/*
 * Shows the user's novel sites in a refreshable list and turns each row callback into a dialog, a
 * popup or a view-model call. Sites flow from the view model's novelSites LiveData into the
 * adapter, and a swipe refresh asks the view model to reload them. Adding or replacing a site goes
 * through a store bottom sheet, while edit, delete and widget actions go through a settings popup
 * or a confirmation dialog. After a delete or widget change finishes, a widget update is broadcast
 * if the fragment is still attached.
 */
package com.ixviro.pandora.ui.novel

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.ixviro.libarch.mvvm.BaseFragment
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.FragmentSiteBinding
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.model.PandoraSettingManager
import com.ixviro.pandora.model.bean.SiteBean
import com.ixviro.pandora.ui.PandoraEditActivity
import com.ixviro.pandora.ui.PandoraStoreFragment
import com.ixviro.pandora.ui.widgets.SlotSettingPopupWindow
import com.ixviro.pandora.widget.PandoraWidgetProvider

class NovelSiteFragment : BaseFragment<NovelSiteViewModel>(), RefreshRecyclerView.RefreshListener,
    NovelSiteAdapter.OnComicSiteClickListener {
    private var _binding: FragmentSiteBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    override val viewModelClass = NovelSiteViewModel::class.java

    /**
     * Lazy because requireContext fails before attach; it is first built in onViewCreated.
     */
    private val novelSiteAdapter: NovelSiteAdapter by lazy {
        NovelSiteAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        novelSiteAdapter.listener = this
        binding.refreshLayout.setAdapter(novelSiteAdapter)
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.enableSwipeRefresh(false)
        // The listener is set before the next call, so a refresh started there can reach
        // onSwipeRefresh and load the sites.
        binding.refreshLayout.setRefreshListener(this)
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun observeLiveData() {
        // Null emissions are ignored. Each non-null list replaces the adapter data, and then the
        // whole list is redrawn.
        viewModel.novelSites.observe(this, Observer<List<PandoraSiteBean>> {
            it?.let {
                novelSiteAdapter.setData(it)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSwipeRefresh() {
        viewModel.getNovelSite()
    }

    /**
     * Left empty because load-more is turned off in onViewCreated.
     */
    override fun onLoadMore() {
    }

    /**
     * The slot flag from the adapter is captured by the listener below and passed unchanged to
     * addSiteToDb or updateSiteDb.
     */
    override fun onEmptyClickListener(slot: Boolean) {
        val storeFragment = PandoraStoreFragment.newInstance(2)
        storeFragment.pandoraSiteListener = (object : PandoraStoreFragment.PandoraSiteListener {
            override fun onSiteEdit(site: SiteBean) {
                binding.refreshLayout.setRefreshing(true)
                viewModel.addSiteToDb(site, slot)
            }

            override fun onSiteSelected(site: SiteBean) {
                binding.refreshLayout.setRefreshing(true)
                viewModel.updateSiteDb(site, slot)
            }
        })
        // Uses a safe call, so the flag is silently dropped if newInstance set no arguments
        // bundle.
        storeFragment.arguments?.putBoolean("slot", slot)
        storeFragment.show(childFragmentManager, "bottomnovel")
    }

    override fun onNormalReadListener(siteBean: PandoraSiteBean) {
        showDialog(siteBean)
    }

    override fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean) {
        SlotSettingPopupWindow(context)
            .showWithoutEdit(anchor, PandoraSettingListener(siteBean))
    }

    override fun onSlotReadListener(siteBean: PandoraSiteBean) {
        showDialog(siteBean)
    }

    override fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean) {
        SlotSettingPopupWindow(context).showAsDropDown(anchor, PandoraSettingListener(siteBean))
    }

    override fun onSlotWidgetListener(siteBean: PandoraSiteBean) {
        MaterialDialog(requireContext()).show {
            title(R.string.pandora_site_widget_title)
            // A widget value of 1 picks the removal wording; any other value picks the add
            // wording.
            val wt = if (siteBean.widget == 1) {
                R.string.pandora_site_widget_content_del
            } else {
                R.string.pandora_site_widget_content
            }
            message(text = getString(wt, siteBean.title))
            positiveButton(R.string.confirm) {
                // The broadcast waits until the view-model job completes. It is skipped once the
                // fragment is detached, because updateWidget calls requireContext. The snackbar
                // below appears at once, before the job finishes.
                viewModel.updateNovelWidget(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                showSnackBar(binding.refreshLayout, R.string.pandora_site_widget_update)
                it.dismiss()
            }
            negativeButton(R.string.cancel) {
                it.dismiss()
            }
        }
    }


    /**
     * Inner so it can reach viewModel, getString and updateWidget. Each instance is tied to the
     * one site whose settings popup opened it.
     */
    inner class PandoraSettingListener(private val siteBean: PandoraSiteBean) :
        SlotSettingPopupWindow.OnPandoraSiteSettingListener {
        override fun onEdit() {
            PandoraEditActivity.start(context!!, siteBean.id)
        }

        override fun onDelete() {
            MaterialDialog(context!!).show {
                title(R.string.pandora_site_delete_title)
                message(text = getString(R.string.pandora_site_delete, siteBean.title))
                positiveButton(R.string.confirm) {
                    // Deletes the site, then refreshes the widgets under the same attached-only
                    // check as the widget toggle.
                    viewModel.deleteNovelSite(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                    it.dismiss()
                }
                negativeButton(R.string.cancel) {
                    it.dismiss()
                }
            }
        }
    }

    private fun showDialog(siteBean: PandoraSiteBean) {
        // The key is scoped per site, so skey "abc" gives "pandora_dialog_abc". Each site
        // remembers its own skip choice.
        val pre = "pandora_dialog_" + siteBean.skey
        // The declaration is skipped once the user asked not to see it again
        if (PandoraSettingManager.getInstance().getBoolean2(pre, false)) {
            // A false result from startList means the list could not be opened, so the user gets
            // an error toast instead.
            if (!PandoraApp.getInstance().startList(siteBean.skey, 2)) {
                Toast.makeText(requireContext(), R.string.pandora_site_error, Toast.LENGTH_SHORT).show()
            }
            return
        }

        MaterialDialog(requireContext()).show {
            title(text = getString((R.string.pandora_declaration)))
            message(text = siteBean.message)

            // Each toggle writes the preference immediately, even if the dialog is later dismissed
            // without pressing the positive button. A checked box makes later calls skip the
            // dialog.
            checkBoxPrompt(
                res = R.string.pandora_declaration_show,
                isCheckedDefault = false,
                onToggle = {
                    PandoraSettingManager.getInstance().putBoolean(pre, it)
                })
            positiveButton(R.string.pandora_declaration_got) {
                if (!PandoraApp.getInstance().startList(siteBean.skey, 2)) {
                    Toast.makeText(requireContext(), R.string.pandora_site_error, Toast.LENGTH_SHORT).show()
                }
                it.dismiss()
            }
            cornerRadius(4f)
        }
    }

    /**
     * Gathers the ids of every placed PandoraWidgetProvider instance and sends them in an explicit
     * update broadcast to that provider. The broadcast is sent even when the id array is empty.
     */
    fun updateWidget() {
        val wgManager = AppWidgetManager.getInstance(context)
        val ids = wgManager.getAppWidgetIds(
            ComponentName(requireContext(), PandoraWidgetProvider::class.java)
        )
        val updateIntent = Intent(requireContext(), PandoraWidgetProvider::class.java)
        updateIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context?.sendBroadcast(updateIntent)
    }

}
