/*
 * Lists the user's comic sites and handles the actions offered on each row. Site data flows from
 * the view model's comicSites LiveData into ComicSiteAdapter, and the adapter calls back into this
 * fragment through its listener for reading, settings, widget and empty-state taps. Reading a site
 * may first show a declaration dialog that the user can switch off per site through a stored flag.
 * Widget changes and deletions run in the view model, and only after their job completes is an
 * update broadcast sent so the home-screen widgets redraw.
 */
package com.ixviro.pandora.ui.comic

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

class ComicSiteFragment : BaseFragment<ComicSiteViewModel>(), RefreshRecyclerView.RefreshListener,
    ComicSiteAdapter.OnComicSiteClickListener {
    override val viewModelClass: Class<ComicSiteViewModel>
        get() = ComicSiteViewModel::class.java

    /**
     * Built lazily because requireContext() only works once the fragment is attached.
     */
    private val comicSiteAdapter: ComicSiteAdapter by lazy {
        ComicSiteAdapter(requireContext())
    }

    private var _binding: FragmentSiteBinding? = null
    /**
     * Throws if read after onDestroyView, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun observeLiveData() {
        // Each non-null list replaces the adapter data wholesale, and the refresh layout then
        // redraws all rows.
        viewModel.comicSites.observe(this, Observer {
            it?.let { list ->
                comicSiteAdapter.setData(list)
                binding.refreshLayout.notifyDataSetAll()
            }
        })
        // True and false each give their own toast, and a null value is ignored.
        viewModel.widgetUpdate.observe(this, Observer {
            it?.let { success ->
                if (success) {
                    Toast.makeText(
                        requireContext(),
                        R.string.pandora_site_widget_update,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.pandora_site_widget_update_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSiteBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter is attached, so row taps reach this fragment from
        // the first bind.
        comicSiteAdapter.listener = this
        binding.refreshLayout.setAdapter(comicSiteAdapter)
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.enableSwipeRefresh(false)
        binding.refreshLayout.setRefreshListener(this)
        // The refresh listener is registered just before this call, so any refresh it starts
        // reaches onSwipeRefresh and loads the sites.
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onEmptyClickListener(remember: Boolean) {
        // The remember flag from the empty row is captured by both callbacks below and passed on
        // to the view model unchanged.
        PandoraStoreFragment.newInstance(1).apply {
            pandoraSiteListener = (object : PandoraStoreFragment.PandoraSiteListener {
                override fun onSiteEdit(site: SiteBean) {
                    // Shows the refresh indicator while the view model writes the new site.
                    binding.refreshLayout.setRefreshing(true)
                    viewModel.addSiteToDb(site, remember)
                }

                override fun onSiteSelected(site: SiteBean) {
                    binding.refreshLayout.setRefreshing(true)
                    viewModel.updateSiteDb(site, remember)
                }
            })
        }.show(childFragmentManager, "bottomcomic")
    }

    override fun onLoadMore() {
    }

    /**
     * Also serves as the initial load, because swipe refresh and load-more are both disabled
     * above.
     */
    override fun onSwipeRefresh() {
        viewModel.getComicSite()
    }

    override fun onSlotReadListener(siteBean: PandoraSiteBean) {
        showDialog(siteBean)
    }

    private fun showDialog(siteBean: PandoraSiteBean) {
        // The flag is kept per site, for example skey "abc" gives the key "pandora_dialog_abc".
        val key = "pandora_dialog_${siteBean.skey}"
        // The declaration is skipped once the user has ticked the checkbox for this site
        if (PandoraSettingManager.getInstance().getBoolean2(key, false)) {
            // A false result from startList means the list screen could not be opened, so the user
            // gets an error toast.
            if (!PandoraApp.getInstance().startList(siteBean.skey, 1)) {
                Toast.makeText(
                    requireContext(),
                    R.string.pandora_site_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            MaterialDialog(requireContext()).apply {
                title(text = getString(R.string.pandora_declaration))
                message(text = siteBean.message)
                // The callback stores the tick state when it is toggled, so it persists even if
                // the dialog is closed without pressing the button.
                checkBoxPrompt(
                    res = R.string.pandora_declaration_show,
                    isCheckedDefault = false
                ) { isChecked ->
                    PandoraSettingManager.getInstance().putBoolean(key, isChecked)
                }
                // Opens the list whatever the checkbox state, so the declaration still applies to
                // this read.
                positiveButton(R.string.pandora_declaration_got) { materialDialog ->
                    if (!PandoraApp.getInstance().startList(siteBean.skey, 1)) {
                        Toast.makeText(
                            requireContext(),
                            R.string.pandora_site_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    materialDialog.dismiss()
                }
                cornerRadius(4f)
            }.show()
        }
    }

    override fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean) {
        // A new popup is built on every tap, and its listener is bound to the tapped site.
        val siteWindow = SlotSettingPopupWindow(context)
        siteWindow.showAsDropDown(anchor, PandoraSettingListener(siteBean))
    }

    override fun onSlotWidgetListener(siteBean: PandoraSiteBean) {
        MaterialDialog(requireContext()).apply {
            title(R.string.pandora_site_widget_title)
            message(
                text = if (siteBean.widget == 1) {
                    getString(R.string.pandora_site_widget_content_del, siteBean.title)
                } else {
                    getString(R.string.pandora_site_widget_content, siteBean.title)
                }
            )
            positiveButton(R.string.confirm) {
                // Once the change is saved, asks the home-screen widgets to redraw so the added or
                // removed site shows without waiting for the next scheduled update.
                viewModel.updateComicWidget(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                it.dismiss()
            }
            negativeButton(R.string.cancel) {
                it.dismiss()
            }
        }.show()
    }

    fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(requireContext(), PandoraWidgetProvider::class.java)
        // Collects the ids of every placed instance of this provider. The array is empty when none
        // is on the home screen.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val updateIntent = Intent()
        // The explicit component limits delivery to PandoraWidgetProvider, and the ids extra makes
        // it refresh every listed instance.
        updateIntent.component = componentName
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        context?.sendBroadcast(updateIntent)
    }

    /**
     * Inner, so it can reach the fragment's context, viewModel and updateWidget for the site
     * chosen in the popup.
     */
    inner class PandoraSettingListener(private val siteBean: PandoraSiteBean) :
        SlotSettingPopupWindow.OnPandoraSiteSettingListener {

        override fun onEdit() {
            // Throws if the fragment is no longer attached when the popup calls back.
            PandoraEditActivity.start(context!!, siteBean.id)
        }

        override fun onDelete() {
            MaterialDialog(context!!).apply {
                title(R.string.pandora_site_delete_title)
                message(text = getString(R.string.pandora_site_delete, siteBean.title))
                positiveButton(R.string.confirm) {
                    // Mirrors the widget flow, so a deleted site also disappears from any widget
                    // once the deletion job has finished.
                    viewModel.deleteComicSite(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                    it.dismiss()
                }
                negativeButton(R.string.cancel) {
                    it.dismiss()
                }
            }.show()
        }
    }
}
