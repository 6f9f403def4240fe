/*
 * Keeps the collection state of one subject. initData sets the id, cover and name that every save
 * stamps onto each entry and that loads query by. Saving posts a "collection" RefreshEvent on
 * RxBus, and the subscription made in init answers any such event by calling getCollections, so
 * the list reloads after a save.
 */
package com.ixviro.bgm.ui.subject

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.bgm.model.BaseBgmViewModel
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.PandoraService
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.JvmField

/**
 * 条目收藏模块的viewModel
 */
class SubjectCollectionViewModel : BaseBgmViewModel() {

    @Autowired
    @JvmField
    var pandoraService: PandoraService? = null

    var id = 0
    var name: String = ""
    var cover: String = ""
    var collections = MutableLiveData<List<Collection>>()

    val saved = MutableLiveData<Boolean>()

    init {
        // Injection has to happen before any request runs; if pandoraService stays null, saves do
        // nothing and getCollections posts an empty list.
        ARouter.getInstance().inject(this)
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent::class.java)
            .subscribe(Consumer {
                if (it.key == "collection") {
                    getCollections()
                }
            }, Consumer<Throwable> { }))
    }

    fun destroy() {
        onCleared()
    }

    /**
     * Call this before getCollections or saveCollections, otherwise they use id 0.
     */
    fun initData(id: Int, cover: String, name: String) {
        this.id = id
        this.cover = cover
        this.name = name
    }

    fun saveCollections(list: ArrayList<Collection>) {
        var result = false
        // Works on a copy of the caller's list. saved becomes true only if an entry left after this reports
        // isContain().
        val list = ArrayList(list.filter { it.id != -1 })//过滤掉id为-1的条目
        for (collection in list) {
            collection.itemId = id.toString()
            collection.cover = cover
            collection.name = name
            if (collection.isContain) result = true
        }
        // The refresh event is posted only after withRequest returns, so the reload it triggers
        // through the init subscription reads the saved data; saved is posted last.
        withUI {
            withRequest {
                pandoraService?.saveCollectionFromBgm(list)
            }
            RxBus.getDefault().post(RefreshEvent("collection"))
            saved.postValue(result)
        }
    }

    fun getCollections() {
        withUI {
            // Falls back to an empty list when the service or its result is null, so observers get
            // a list rather than null.
            val list = withRequest { pandoraService?.getCollectionsFromBgm(id)?: arrayListOf() }
            collections.postValue(list)
        }
    }
}
