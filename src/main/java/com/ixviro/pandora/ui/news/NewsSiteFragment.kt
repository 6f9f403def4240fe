/*
 * Shows the news sites held by NewsSiteViewModel in a RefreshRecyclerView and turns adapter
 * callbacks into actions: adding or editing a site through a store sheet, reading, setting popups,
 * toggling widget membership and deleting. A swipe refresh asks the view model for default news,
 * and the observed newsSites list is pushed into the adapter. Widget toggling and deletion wait
 * for the view model's job to finish, then broadcast an update to every PandoraWidgetProvider
 * instance if the fragment is still added. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.ixviro.pandora.ui.news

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
import com.alibaba.android.arouter.launcher.ARouter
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

class NewsSiteFragment : BaseFragment<NewsSiteViewModel>(), RefreshRecyclerView.RefreshListener, NewsSiteAdapter.OnNewsSiteClickListener {

    /**
     * Built on first use with requireContext(), so it must first be touched while attached, as
     * onViewCreated does.
     */
    private val newsSiteAdapter by lazy {
        NewsSiteAdapter(requireContext())
    }

    override val viewModelClass = NewsSiteViewModel::class.java
    private var _binding: FragmentSiteBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun observeLiveData() {
        viewModel.newsSites.observe(this, object : Observer<List<PandoraSiteBean>> {
            override fun onChanged(list: List<PandoraSiteBean>?) {
                // A null emission is ignored; a non-null list replaces the adapter's data before
                // the refresh layout is told to redraw everything.
                list?.let {
                    newsSiteAdapter.setData(it)
                    binding.refreshLayout.notifyDataSetAll()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        _binding = FragmentSiteBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept reachable from the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsSiteAdapter.listener = this@NewsSiteFragment
        binding.refreshLayout.setAdapter(newsSiteAdapter)
        // Paging and user-driven swipe are both off, so loading happens through the programmatic
        // swipe started below.
        binding.refreshLayout.enableLoadMore(false)
        binding.refreshLayout.enableSwipeRefresh(false)
        binding.refreshLayout.setRefreshListener(this@NewsSiteFragment)
        binding.refreshLayout.startSwipeAfterViewCreate()
    }

    override fun onLoadMore() {
    }

    override fun onSwipeRefresh() {
        viewModel.getNewsDefault()
    }

    override fun onEmptyClickListener(b: Boolean) {
        // The same slot flag b decides both the sheet's argument and whether the chosen site is
        // added or updated as a slot.
        val fragment = PandoraStoreFragment.newInstance(5)
        fragment.pandoraSiteListener = (object : PandoraStoreFragment.PandoraSiteListener {
            override fun onSiteSelected(site: SiteBean) {
                // The refresh spinner is turned on before the database write so the list shows it
                // is reloading.
                binding.refreshLayout.setRefreshing(true)
                viewModel.addSiteToDb(site, b)
            }

            override fun onSiteEdit(site: SiteBean) {
                binding.refreshLayout.setRefreshing(true)
                viewModel.updateSiteDb(site, b)
            }
        })
        // Uses a safe call, so the flag is silently dropped if newInstance left the arguments
        // null.
        fragment.arguments?.putBoolean("slot", b)
        fragment.show(childFragmentManager, "bottomnovel")
    }

    override fun onNormalReadListener(siteBean: PandoraSiteBean) {
        // Opens the same route for every normal site; siteBean is not used.
        ARouter.getInstance().build("/today/news").navigation()
    }

    override fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean) {
        // Normal sites get the popup without the edit entry, while slot sites use the full
        // drop-down below.
        SlotSettingPopupWindow(context).showWithoutEdit(anchor, PandoraSettingListener(siteBean))
    }

    override fun onSlotReadListener(siteBean: PandoraSiteBean) {
        showDialog(siteBean)
    }

    override fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean) {
        SlotSettingPopupWindow(context).showAsDropDown(anchor, PandoraSettingListener(siteBean))
    }

    override fun onSlotWidgetListener(siteBean: PandoraSiteBean) {
        // The text depends on the current state: widget == 1 shows the removal message, any other
        // value the add message.
        MaterialDialog(requireContext())
            .title(R.string.pandora_site_widget_title)
            .message(text = getString(
                if (siteBean.widget == 1) R.string.pandora_site_widget_content_del
                else R.string.pandora_site_widget_content, siteBean.title)
            )
            .positiveButton(R.string.confirm) { dialog ->
                viewModel.updateNewsWidget(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                // Shown right away, before the update job has finished.
                showSnackBar(binding.refreshLayout, R.string.pandora_site_widget_update)
                dialog.dismiss()
            }
            .negativeButton(R.string.cancel) { dialog ->
                dialog.dismiss()
            }.show()
    }

    private fun showDialog(b: PandoraSiteBean) {
        // One preference key per site, e.g. skey "abc" gives "pandora_dialog_abc".
        val flag = "pandora_dialog_${b.skey}"
        // The declaration is skipped once the user chose not to see it again
        if (PandoraSettingManager.getInstance().getBoolean2(flag, false)) {
            // A false result from startList means the list could not be opened, which is reported
            // by a toast.
            if(!PandoraApp.getInstance().startList(b.skey, 2))
                Toast.makeText(requireContext(),R.string.pandora_site_error,  Toast.LENGTH_SHORT).show()
            return
        }
        MaterialDialog(requireContext()).show {
            title(null, getString(R.string.pandora_declaration))
            message(null, b.message, null)
            // The checkbox state is saved under the same key, so checking it makes the early
            // branch above skip this dialog next time.
            checkBoxPrompt(R.string.pandora_declaration_show ) {
                PandoraSettingManager.getInstance().putBoolean(flag, it)
            }
            positiveButton(R.string.pandora_declaration_got, null) {
                if(!PandoraApp.getInstance().startList(b.skey, 2))
                    Toast.makeText(requireContext(), R.string.pandora_site_error, Toast.LENGTH_SHORT).show()
                it.dismiss()
            }
            cornerRadius(4f)
        }
    }

    /**
     * Declared inner so it can reach the fragment's viewModel, context and getString.
     */
    inner class PandoraSettingListener(private val siteBean: PandoraSiteBean) : SlotSettingPopupWindow.OnPandoraSiteSettingListener {

        override fun onEdit() {
            // context!! throws if the popup action runs after the fragment has detached.
            PandoraEditActivity.start(context!!, siteBean.id)
        }

        override fun onDelete() {
            MaterialDialog(context!!)
                .title(R.string.pandora_site_delete_title)
                .message(text = getString(R.string.pandora_site_delete, siteBean.title))
                .positiveButton(R.string.confirm) { dialog ->
                    // Deleting a site also refreshes the widgets, once it is deleted, so they stop
                    // showing it.
                    viewModel.deleteNewsSite(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
                    dialog.dismiss()
                }
                .negativeButton(R.string.cancel) { dialog ->
                    dialog.dismiss()
                }.show()
        }
    }

    private fun updateWidget() {
        val manager = AppWidgetManager.getInstance(context)
        // Collects the ids of all placed widget instances of this provider.
        val appWidgetIds = manager
            .getAppWidgetIds(ComponentName(requireContext(), PandoraWidgetProvider::class.java))
        val intent = Intent(requireContext(), PandoraWidgetProvider::class.java)
        // Uses the standard update action with the appWidgetIds extra so the provider receives
        // every id in one broadcast.
        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        intent.putExtra("appWidgetIds", appWidgetIds)
        context?.sendBroadcast(intent)
    }
}
