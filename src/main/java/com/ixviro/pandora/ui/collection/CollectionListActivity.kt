/*
 * Shows the entries saved in one collection, with a header for that collection, and lets the user
 * open, move or delete each entry. The collection id comes from the launching intent and is handed
 * to the view model, whose ships, moveResult and collection LiveData drive the list, error toasts
 * and header. Each entry's overflow popup leads to a delete confirmation or to a dialog of target
 * collections backed by menuAdapter, whose callback performs the move and closes that dialog.
 * Collapsing or expanding the app bar swaps the toolbar title, colours and back icon and rebuilds
 * the options menu.
 */
package com.ixviro.pandora.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.widgets.AppBarStateChangeListener
import com.ixviro.liblist.DividerItemDecoration
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityCollectionListBinding
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.ui.widgets.CollectionListPopupWindow
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max

@Route(path = "/pandora/collection_list", name = "收藏项列表")
class CollectionListActivity : AbstractAppActivity<CollectionListViewModel>(), RefreshRecyclerView.RefreshListener {

    companion object {
        /**
         * The id is passed as the "cid" extra, which onCreate reads back with a default of 0.
         */
        fun start(context: Context, cid: Int) {
            val intent = Intent(context, CollectionListActivity::class.java)
            intent.putExtra("cid", cid)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCollectionListBinding

    override val viewModelClass: Class<CollectionListViewModel>
        get() = CollectionListViewModel::class.java

    /**
     * Both adapters are built lazily on first use in onCreate, where their listeners are attached.
     */
    val listAdapter by lazy { CollectionListAdapter(this) }
    val menuAdapter by lazy { CollectionMenuAdapter(this) }
    var cid: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cid = intent.getIntExtra("cid", 0)
        // A missing extra reads as 0, which is treated as no collection: a toast is shown and the
        // activity is asked to finish.
        if (cid == 0) {
            showToast(R.string.pandora_collection_error)
            finish()
        }
        viewModel.initCollection(cid)
        listAdapter.collectionListener = (object : CollectionListAdapter.OnCollectionListener {
            override fun onCollectionMoreClick(
                v: View,
                collection: CollectionShipBean,
                isLast: Boolean
            ) {
                // The popup offers move and delete for the tapped entry; isLast is passed along
                // with the anchor view.
                CollectionListPopupWindow(this@CollectionListActivity).showAsDropDownWithOffset(
                    v,
                    object : CollectionListPopupWindow.OnCollectionMenuListener {
                        override fun onMove() {
                            showCollectionSelect(collection)
                        }

                        override fun onDelete() {
                            // Deletion needs confirmation; only the positive button calls
                            // viewModel.delete, and the negative button just dismisses.
                            MaterialDialog(this@CollectionListActivity).show {
                                title(R.string.pandora_collection_ship_delete)
                                message(R.string.pandora_collection_ship_delete_tip)
                                cancelable(true)
                                negativeButton(R.string.cancel) {
                                    it.dismiss()
                                }
                                positiveButton(R.string.confirm) {
                                    viewModel.delete(collection)
                                }
                            }
                        }

                    }, isLast
                )
            }

            override fun onCollectionItemClick(collection: CollectionShipBean) {
                // link type 100 points to a bgm subject
                if (collection.linkType == 100) {
                    ARouter.getInstance()
                        .build("/bgm/subject")
                        .withInt("id", collection.linkId.toInt())
                        .navigation()
                }
            }

        })
        menuAdapter.menuListener = (object : CollectionMenuAdapter.OnCollectionMenuListener {
            override fun onCollectionMenuClick(
                shipBean: CollectionShipBean?,
                collection: CollectionBean,
                max: Boolean
            ) {
                // When the adapter flags the target as full, only a toast is shown and the dialog
                // stays open; otherwise the move is requested and the dialog saved by
                // showCollectionSelect is closed.
                if (max) {
                    showToast(R.string.pandora_collection_max)
                } else {
                    viewModel.move(shipBean, collection.id)
                    dialog?.dismiss()
                }
            }
        })
        binding.refreshView.setAdapter(listAdapter)
        // Paging is off, which is why onLoadMore is empty; refreshes reach onSwipeRefresh through
        // the listener set next.
        binding.refreshView.enableLoadMore(false)
        binding.refreshView.setLayoutManager(LinearLayoutManager(this))
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.addItemDecoration(DividerItemDecoration(this, false))
        binding.refreshView.startSwipeAfterViewCreate()
    }

    override fun observeLiveData() {
        viewModel.ships.observe(this, Observer {
            // An empty list is still passed to the adapter so stale rows are cleared, then the
            // empty state shows the add hint with a click action that does nothing.
            if (it.isEmpty()) {
                listAdapter.setData(it)
                binding.refreshView.notifyDataSetEmpty({

                }, getString(R.string.pandora_collection_add))
            } else {
                listAdapter.setData(it)
                binding.refreshView.notifyDataSetAll()
            }
            // After any result, swipe refresh is switched off, so the user cannot pull to reload.
            binding.refreshView.enableSwipeRefresh(false)
        })
        viewModel.moveResult.observe(this, Observer {
            // Only a failed move is reported; success gives no message.
            if (!it) {
                showToast(R.string.pandora_collection_select_error)
            }
        })
        viewModel.collection.observe(this, Observer {
            // A null collection is ignored and the header stays unbound.
            it?.let {
                initCollection(it)
            }
        })
    }

    /**
     * Fills the header from the collection and sets up the toolbar, so the action bar only appears
     * once the collection has arrived.
     */
    fun initCollection(c: CollectionBean) {
        binding.titleTv.text = c.title
        Glide.with(this)
            .load(c.cover)
            .placeholder(R.drawable.collection_bg)
            .into(binding.cover)

        // capacity grows by 30 per user level
        val collection = UserManager.instance.user.level.level
        // Capacity uses a floor of level 1: level 0 gives max(1, 0) * 30 = 30, level 3 gives 90,
        // so a collection of 12 items shows "12/90".
        val size = max(1, collection) * 30
        val countString = "${c.size}/${size}"


        // The same cover is loaded a second time as the header background.
        Glide.with(this)
            .load(c.cover)
            .placeholder(R.drawable.collection_bg)
            .into(binding.bg)
        binding.descTv.text = c.description
        binding.countTv.text = countString

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))

        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_shadow_back)
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State,
                offset: Float
            ) {
                // Only the fully collapsed and fully expanded states change the toolbar; states in
                // between leave it as it is. invalidateOptionsMenu makes onCreateOptionsMenu run
                // again.
                this@CollectionListActivity.state = state
                if (state === State.COLLAPSED) {
                    supportActionBar!!.title = c.title
                    binding.toolbar.setTitleTextColor(resources.getColor(R.color.black))
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    invalidateOptionsMenu()
                } else if (state === State.EXPANDED) {
                    supportActionBar!!.title = ""
                    binding.toolbar.setTitleTextColor(resources.getColor(R.color.white))
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_shadow_back)
                    invalidateOptionsMenu()
                }
            }

        })
    }

    /**
     * Holds the most recent move dialog so the menu adapter's callback can dismiss it after a
     * move.
     */
    var dialog: MaterialDialog? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val level = UserManager.instance.user.level.level
        // Users at level 3 or above get menu_collection_list; lower levels get
        // menu_collection_list2.
        if (level >= 3) {
            menuInflater.inflate(R.menu.menu_collection_list, menu)
        } else {
            menuInflater.inflate(R.menu.menu_collection_list2, menu)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Edit and share open their screens with the view model's cid; every item still falls
            // through to the superclass.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_edit -> {
                CollectionCreateActivity.start(this, viewModel.cid)
            }
            R.id.action_share -> {
                CollectionShareActivity.start(this, viewModel.cid)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSwipeRefresh() {
        // Reloads the entries for the id read in onCreate.
        viewModel.getShips(cid)
    }

    override fun onLoadMore() {}

    fun showCollectionSelect(shipBean: CollectionShipBean) {
        // The collection list is read directly and handed to the adapter together with the entry
        // being moved.
        val collections = viewModel.loadCollections()
        menuAdapter.setData(shipBean, collections)
        val dialog = MaterialDialog(this).show {
            title(R.string.pandora_collection_select)
            customListAdapter(menuAdapter)
            cancelable(true)
        }
        // The dialog is kept in the field so onCollectionMenuClick can close it.
        this@CollectionListActivity.dialog = dialog
    }

    /**
     * Starts as EXPANDED and is overwritten by the app bar listener on each state change.
     */
    private var state: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED

}
