/*
 * Shows the video sites loaded by VideoSiteViewModel in a RefreshRecyclerView and turns each
 * adapter click into a declaration dialog, a store bottom sheet, a settings popup or a home-screen
 * widget change. Site lists reach the screen only through the videoSites observer, which replaces
 * the adapter data. The view binding is valid only between onCreateView and onDestroyView.
 * Deleting a site or changing its widget flag runs a view model job, and the widget broadcast is
 * sent after that job completes, and only if the fragment is still added.
 */
package com.ixviro.pandora.ui.video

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

class VideoSiteFragment : BaseFragment<VideoSiteViewModel>(), RefreshRecyclerView.RefreshListener,
  VideoSiteAdapter.OnVideoSiteClickListener {

  private var _binding: FragmentSiteBinding? = null
  /**
   * Throws a NullPointerException if read before onCreateView or after onDestroyView, so later
   * callbacks must not reach it outside that window.
   */
  private val binding: FragmentSiteBinding get() = _binding!!
  override val viewModelClass = VideoSiteViewModel::class.java
  /**
   * Lazy because requireContext only works once the fragment is attached; the first use is in
   * onViewCreated.
   */
  private val videoSiteAdapter by lazy {
    VideoSiteAdapter(requireContext())
  }

  override fun observeLiveData() {
    viewModel.videoSites.observe(this, Observer {
      // Null emissions are ignored; otherwise the whole list replaces the adapter data and the
      // layout is told every row changed.
      it?.run {
        videoSiteAdapter.setData(this)
        binding.refreshLayout.notifyDataSetAll()
      }
    })
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentSiteBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here stops the fragment keeping the destroyed view hierarchy reachable.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    videoSiteAdapter.listener = this
    binding.refreshLayout.apply {
      setAdapter(videoSiteAdapter)
      enableLoadMore(false)
      enableSwipeRefresh(false)
      setRefreshListener(this@VideoSiteFragment)
      // onSwipeRefresh is the only place getVideoSite is called, so loading goes through the
      // refresh listener registered just above.
      startSwipeAfterViewCreate()
    }
  }


  override fun onLoadMore() {
  }

  override fun onSwipeRefresh() {
    viewModel.getVideoSite()
  }

  private fun showDialog(site: PandoraSiteBean) {
    // The key includes the site's skey, so each site keeps its own "don't show again" flag.
    val key = "pandora_dialog_${site.skey}"
    // The declaration is skipped once the user has ticked the prompt for this site
    val showDeclare = PandoraSettingManager.getInstance().getBoolean2(key, false)
    if (showDeclare) {
      // startList gets the site's skey and 0; a false result only shows a toast.
      var ret = PandoraApp.getInstance().startList(site.skey, 0)
      if (!ret) Toast.makeText(requireContext(), R.string.pandora_site_error, Toast.LENGTH_SHORT)
        .show()
      return
    }
    MaterialDialog(requireContext()).show {
      title(text = getString(R.string.pandora_declaration))
      message(text = site.message)
      // The flag is saved on every toggle, so ticking the box counts even if the dialog is closed
      // without the positive button.
      checkBoxPrompt(R.string.pandora_declaration_show, isCheckedDefault = false, onToggle = {
        PandoraSettingManager.getInstance().putBoolean(key, it)
      })
      positiveButton(R.string.pandora_declaration_got) {
        var ret = PandoraApp.getInstance().startList(site.skey, 0)
        if (!ret) Toast.makeText(requireContext(), R.string.pandora_site_error, Toast.LENGTH_SHORT)
          .show()
        it.dismiss()
      }
      cornerRadius(res = null, literalDp = 4f)
    }
  }

  /**
   * The slot flag goes both into the sheet's arguments and into the view model call. An edited
   * site is added as a new row, while a selected one updates an existing row. The refresh
   * indicator is shown before the write starts.
   */
  override fun onEmptyClickListener(slot: Boolean) {
    val bottomDialog = PandoraStoreFragment.newInstance(0)
    bottomDialog.pandoraSiteListener = (object : PandoraStoreFragment.PandoraSiteListener {
      override fun onSiteEdit(site: SiteBean) {
        binding.refreshLayout.isRefreshing = true
        viewModel.addSiteToDb(site, slot)
      }

      override fun onSiteSelected(site: SiteBean) {
        binding.refreshLayout.isRefreshing = true
        viewModel.updateSiteDb(site, slot)
      }
    })
    // If newInstance set no arguments bundle, this put is skipped.
    bottomDialog.arguments?.putBoolean("slot", slot)
    bottomDialog.show(childFragmentManager, "bottomVideo")
  }


  override fun onNormalReadListener(siteBean: PandoraSiteBean) {
    showDialog(siteBean)
  }

  override fun onNormalSettingListener(anchor: View, siteBean: PandoraSiteBean) {
    val menuWindow =
      SlotSettingPopupWindow(context)
    // Normal sites get the popup without its edit entry, while slot sites get the full drop-down;
    // both use the same listener.
    menuWindow.showWithoutEdit(anchor, PandoraSettingListener(siteBean))
  }

  override fun onSlotReadListener(siteBean: PandoraSiteBean) {
    showDialog(siteBean)
  }


  override fun onSlotSettingListener(anchor: View, siteBean: PandoraSiteBean) {
    val menuWindow = SlotSettingPopupWindow(context)
    menuWindow.showAsDropDown(anchor, PandoraSettingListener(siteBean))
  }

  override fun onSlotWidgetListener(siteBean: PandoraSiteBean) {
    MaterialDialog(requireContext()).show {
      title(R.string.pandora_site_widget_title)
      // A site with widget == 1 gets the removal text, and any other value gets the add text.
      message(
        text = getString(
          if (siteBean.widget == 1) R.string.pandora_site_widget_content_del else R.string.pandora_site_widget_content,
          siteBean.title
        )
      )
      positiveButton(R.string.confirm) {
        // Widgets are told to redraw once the view model has saved the change, so the home screen
        // follows the changed site.
        viewModel.updateVideoWidget(siteBean).invokeOnCompletion { if (isAdded) updateWidget() }
        showSnackBar(binding.refreshLayout, R.string.pandora_site_widget_update)
        it.dismiss()
      }
      negativeButton(R.string.cancel) {
        it.dismiss()
      }
    }
  }


  /**
   * Broadcasts ACTION_APPWIDGET_UPDATE with the ids of every placed PandoraWidgetProvider instance
   * so they redraw. With no widgets placed, the id array is empty.
   */
  fun updateWidget() {
    val manager = AppWidgetManager.getInstance(context)
    val appWidgetIds = manager.getAppWidgetIds(
      ComponentName(
        requireContext(),
        PandoraWidgetProvider::class.java
      )
    )
    val update = Intent(requireContext(), PandoraWidgetProvider::class.java)
    update.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
    context?.sendBroadcast(update)
  }

  inner class PandoraSettingListener(private val site: PandoraSiteBean) :
    SlotSettingPopupWindow.OnPandoraSiteSettingListener {
    override fun onEdit() {
      // context!! throws if the popup outlives the fragment's attachment.
      PandoraEditActivity.start(context!!, site.id)
    }

    override fun onDelete() {
      MaterialDialog(context!!).show {
        title(R.string.pandora_site_delete_title)
        message(text = getString(R.string.pandora_site_delete, site.title))
        positiveButton(R.string.confirm) {
          viewModel.deleteVideoSite(site).invokeOnCompletion { if (isAdded) updateWidget() }
          it.dismiss()
        }
        negativeButton(R.string.cancel) {
          it.dismiss()
        }
      }
    }

  }

}
