/*
 * Backs a collection screen with LiveData read from the local database: all collections, one
 * collection's details, the ships it holds, and whether a move worked. Each action runs its
 * database work in withRequest inside withUI and posts the result to LiveData. Delete and move
 * write the change, update the size of each affected collection, broadcast a "collection"
 * RefreshEvent and reload the ships for the stored cid. The same event, received in init, reloads
 * the current collection. Call initCollection or getShips first, so that cid names the collection
 * on screen.
 */
package com.ixviro.pandora.ui.collection

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean

class CollectionListViewModel : BaseViewModel() {
    /**
     * Stays 0 until initCollection or getShips sets it; refresh events, delete and move all reload
     * using this value.
     */
    var cid: Int = 0
    val ships: MutableLiveData<List<CollectionShipBean>> = MutableLiveData()
    val collections: MutableLiveData<List<CollectionBean>> = MutableLiveData()

    val collection: MutableLiveData<CollectionBean> = MutableLiveData()
    val moveResult: MutableLiveData<Boolean> = MutableLiveData()

    init {
        loadCollections()
        // reload the current collection whenever a collection refresh is broadcast
        val disposable = RxBus.getDefault().toObservable(RefreshEvent::class.java)
                .subscribe({
                    if (it.key == "collection") {
                        initCollection(cid)
                    }
                }, {})
        addDisposable(disposable)
    }

    fun initCollection(cid: Int) {
        this.cid = cid
        withUI {
            val collect = withRequest {
                PandoraDatabase.getInstance().collectionDao.findById(cid)
            }
            collection.postValue(collect)
        }
    }

    fun delete(ship: CollectionShipBean) {
        withUI {
            withRequest {
                PandoraDatabase.getInstance().collectionShipDao.delete(ship)
                PandoraDatabase.getInstance().collectionDao.updateSize(ship.cid)
                RxBus.getDefault().post(RefreshEvent("collection"))
            }
            // Reloads the stored cid rather than ship.cid, so the list shown on screen is the one
            // refreshed.
            getShips(cid)
        }
    }

    fun move(ship: CollectionShipBean?, id: Int) {
        if (ship == null) {
            moveResult.postValue(false)
            return
        }
        withUI {
            val result = withRequest {
                // If the target collection already has a ship with the same link type, key and id,
                // the move returns false and changes nothing, so a move never duplicates a link.
                val exist = PandoraDatabase.getInstance().collectionShipDao.findByLink(id, ship.linkType, ship.linkKey, ship.linkId)
                if (exist == null) {
                    // Keep the old cid before overwriting it, so that collection's size can be
                    // refreshed after the move.
                    val oCid = ship.cid
                    ship.cid = id
                    PandoraDatabase.getInstance().collectionShipDao.update(ship)
                    PandoraDatabase.getInstance().collectionDao.updateSize(oCid)
                    PandoraDatabase.getInstance().collectionDao.updateSizeAndTime(ship.cid, System.currentTimeMillis())
                    RxBus.getDefault().post(RefreshEvent("collection"))
                    true
                } else {
                    false
                }
            }
            // Ships are reloaded only after a successful move; a refused move leaves the list as
            // it is.
            if(result){
                getShips(cid)
            }
            moveResult.postValue(result)
        }
    }

    fun loadCollections(): List<CollectionBean> {
        // Once a list is cached it is returned at once and no query runs.
        if (collections.value != null) {
            return collections.value!!
        }
        withUI {
            val cols = withRequest {
                PandoraDatabase.getInstance().collectionDao.getAll() ?: ArrayList()
            }
            collections.postValue(cols)
        }

        // postValue sets the value later, so the first call normally returns an empty list and
        // observers receive the real one.
        return collections.value ?: ArrayList()
    }

    fun getShips(cid: Int) {
        this.cid = cid
        withUI {
            val collects = withRequest {
                PandoraDatabase.getInstance().collectionShipDao.findByCid(cid) ?: ArrayList()
            }
            MoeLogger.log("$cid$collects")
            ships.postValue(collects)
        }
    }
}
