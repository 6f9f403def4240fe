/*
 * Shows the user's collections as a two-column refreshable grid and leads to the create, edit,
 * delete, list and import screens. Swipe refresh and a finished import both call
 * viewModel.loadCollections, and its result arrives through the collections LiveData and goes into
 * the adapter. An empty result replaces the grid with an empty state whose action opens creation.
 * Import shows a LoadingDialog held in loadDialog, which is dismissed when the import LiveData
 * emits or when an error reaches onErrorCallback. The adapter reports card and overflow-icon taps
 * back through the listener set in onCreate.
 */
package com.ixviro.pandora.ui.collection

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.ui.AbstractAppActivity
import com.ixviro.libarch.ui.dialog.LoadingDialog
import com.ixviro.liblist.OnReloadCallback
import com.ixviro.liblist.RefreshRecyclerView
import com.ixviro.pandora.R
import com.ixviro.pandora.databinding.ActivityPandoraCollectionBinding
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.ui.widgets.CollectionPopupWindow

/**
 * 功能：收藏夹首页
 */
@Route(path = "/pandora/collection", name = "收藏夹")
class CollectionActivity : AbstractAppActivity<CollectionViewModel>(), RefreshRecyclerView.RefreshListener {
    override val viewModelClass: Class<CollectionViewModel> get() {
        return CollectionViewModel::class.java
    }

    private lateinit var binding: ActivityPandoraCollectionBinding
    private var loadDialog: LoadingDialog? = null
    /**
     * Built on first access, so observeLiveData and onCreate share one instance whichever uses it
     * first.
     */
    private val adapter by lazy {
        CollectionAdapter(this)
    }

    override fun observeLiveData() {
        viewModel.collections.observe(this, Observer {
            // Both branches pass the list to the adapter, so an emptied result also clears the old
            // cards before the empty state shows.
            if (it.isEmpty()) {
                adapter.setData(it)
                binding.refreshView.notifyDataSetEmpty(OnReloadCallback {
                    // Id 0 is passed here and by the menu's create action, while edit passes a
                    // real collection id.
                    CollectionCreateActivity.start(this@CollectionActivity, 0)
                }, getString(R.string.pandora_collection_create))
            } else {
                adapter.setData(it)
                binding.refreshView.notifyDataSetAll()
            }
        })
        viewModel.import.observe(this, Observer {
            // The emitted value goes to CollectionListActivity.start in the same slot that gets
            // collection.id on a tap, and the list is reloaded first so the grid is current on
            // return.
            loadDialog?.dismiss()
            viewModel.loadCollections()
            CollectionListActivity.start(this, it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPandoraCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar(R.string.pandora_collection_list_title)

        adapter.collectionListener = object : CollectionAdapter.OnCollectionListener {
            override fun onCollectionClick(collection: CollectionBean) {
                CollectionListActivity.start(this@CollectionActivity, collection.id)
            }

            // isLast comes from the adapter and is true for the last two positions, then passed on
            // to the popup.
            override fun onCollectionMoreClick(v: View, collection: CollectionBean, isLast: Boolean) {
                CollectionPopupWindow(this@CollectionActivity).showAsDropDownWithOffset(v, object : CollectionPopupWindow.OnCollectionMenuListener {
                    override fun onEdit() {
                        CollectionCreateActivity.start(this@CollectionActivity, collection.id)
                    }

                    override fun onDelete() {
                        MaterialDialog(this@CollectionActivity)
                                .title(R.string.pandora_collection_delete)
                                .message(R.string.pandora_collection_delete_tip)
                                .cancelable(true)
                                .negativeButton(R.string.cancel) {
                                    it.dismiss()
                                }
                                .positiveButton(R.string.confirm) {
                                    // Only the confirm button deletes; cancel just dismisses the
                                    // dialog.
                                    viewModel.delete(collection)
                                }.show()

                    }

                }, isLast)
            }
        }

        binding.refreshView.setRefreshListener(this)
        binding.refreshView.layoutManager = GridLayoutManager(this, 2)
        binding.refreshView.setAdapter(adapter)
        // Load more is off, so the whole list comes from one load and onLoadMore can stay empty.
        binding.refreshView.enableLoadMore(false)
        binding.refreshView.startSwipeAfterViewCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Users at level 3 or above get menu_collection and the rest get menu_collection2, so a
        // level 2 user sees menu_collection2.
        if (UserManager.instance.user.level.level >= 3) {
            menuInflater.inflate(R.menu.menu_collection, menu)
        } else {
            menuInflater.inflate(R.menu.menu_collection2, menu)
        }
        return true
    }

    /**
     * Dismisses the import loading dialog before the base handling, so a failed import does not
     * leave it on screen.
     */
    override fun onErrorCallback(it: Throwable?) {
        loadDialog?.dismiss()
        super.onErrorCallback(it)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_create -> {
                CollectionCreateActivity.start(this, 0)
            }
            R.id.action_import -> {
                MaterialDialog(this).show {
                    title(R.string.pandora_collection_import)
                    // Blank input is ignored; only a non-empty string starts an import, and each
                    // import stores a new LoadingDialog in loadDialog.
                    input(hintRes = R.string.pandora_collection_address, inputType = InputType.TYPE_CLASS_TEXT) { _, charSequence ->
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.importCollection(charSequence.toString())
                            loadDialog = LoadingDialog(this@CollectionActivity)
                            loadDialog?.show()
                        }
                    }
                }
            }
        }
        // The base result is returned even for the ids handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onSwipeRefresh() {
        viewModel.loadCollections()
    }

    /**
     * Kept empty because load more is disabled in onCreate.
     */
    override fun onLoadMore() {
    }
}
