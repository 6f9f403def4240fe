/*
 * Loads a collection for editing, or starts a new one, lets the screen change its cover, title and
 * description, and saves it to the local database. loadCollection has to run first, because the
 * setters do nothing until collection holds a bean. finish carries a message for the screen to
 * close on: the limit is reached, the bean is missing, or the save is done.
 */
package com.ixviro.pandora.ui.collection

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import kotlin.math.max

class CollectionCreateViewModel : BaseViewModel() {
    val collection = MutableLiveData<CollectionBean>()

    val finish = MutableLiveData<String>()

    /**
     * Any setter sets this to true and a save sets it back to false, so it marks unsaved edits.
     */
    var dataChanged: Boolean = false

    fun loadCollection(cid: Int) {
        if (cid == 0) {
            withUI {
                val count = withRequest {
                    PandoraDatabase.getInstance().collectionDao.count()
                }
                // max keeps the limit at 5 or more for level 0 or below; at level 3 the limit is
                // 15, so a 15th collection stops creation.
                if (count >= max(1, UserManager.instance.user.level.level) * 5) { // 一级用户只能有5个收藏夹
                    finish.postValue("已到达收藏夹数量上限")
                    return@withUI
                }
                // The bean is built with 0, the same cid that marks creation above.
                val collectionBean = CollectionBean(0)
                collection.postValue(collectionBean)
            }
        } else {
            withUI {
                val collectionBean = withRequestOrNull {
                    PandoraDatabase.getInstance().collectionDao.findById(cid)
                }
                if (collectionBean != null) {
                    collection.postValue(collectionBean)
                } else {
                    finish.postValue("未找到该收藏夹")
                }
            }
        }
    }

    fun saveChanged() {
        withUI {
            withRequestOrNull {
                PandoraDatabase.getInstance().collectionDao.insert(collection.value)
            }
            dataChanged = false
            // Saving also broadcasts a refresh so that observers of collections reload.
            RxBus.getDefault().post(RefreshEvent("collection"))
            finish.postValue("保存收藏夹成功")
        }
    }

    fun setCollectionCover(path: String) {
        // Edits made before a bean is loaded are dropped.
        collection.value ?: return
        dataChanged = true
        collection.value?.cover = path
        // Posting the same changed object again makes observers see the edit made in place.
        collection.postValue(collection.value)
    }

    fun setCollectionDescription(desc: String) {
        collection.value ?: return
        dataChanged = true
        collection.value?.description = desc
        collection.postValue(collection.value)
    }

    fun setCollectionTitle(title: String) {
        collection.value ?: return
        dataChanged = true
        collection.value?.title = title
        collection.postValue(collection.value)
    }

    fun getCollectionTitle() = collection.value?.title ?: "默认"

    fun getCollectionDescription() = collection.value?.description ?: "暂无描述"
}
