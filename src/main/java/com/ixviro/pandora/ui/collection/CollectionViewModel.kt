/*
 * Keeps a LiveData list of the locally stored collections and imports shared collections into the
 * local database. Loading and deleting run their database work inside withRequest within withUI,
 * then post the list. Deleting also broadcasts a "collection" RefreshEvent, which this view
 * model's own subscription answers by reloading. Importing fetches a signed URL and requests it
 * with a Date header and a SignV2Utils Authorization header. It then parses the JSON with Gson,
 * stores the collection keyed by its extra value, adds its items and site links, and posts the
 * collection id, or -1 on failure, to `import`.
 */
package com.ixviro.pandora.ui.collection

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SignV2Utils
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libsign.SignManager
import com.ixviro.pandora.PandoraApp
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.db.bean.SiteLinkBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CollectionViewModel : BaseViewModel() {

    val collections = MutableLiveData<List<CollectionBean>>()
    /**
     * Receives the id of the imported collection, or -1 when parsing or storing throws.
     */
    val `import` = MutableLiveData<Int>()

    init {
        // Any RefreshEvent whose key is "collection" reloads the list, including the one that
        // delete posts. Errors on the stream go to the empty error consumer.
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent::class.java).subscribe(Consumer {
            when (it.key) {
                "collection" -> {
                    loadCollections()
                }
            }
        }) { _ ->

        })
    }

    fun delete(collection: CollectionBean) {
        withUI {
            withRequest {
                // The collection row is removed first, then every ship row whose cid matches its
                // id.
                PandoraDatabase.getInstance().collectionDao.delete(collection)
                PandoraDatabase.getInstance().collectionShipDao.deleteByCid(collection.id)
                RxBus.getDefault().post(RefreshEvent("collection"))
            }
            // This runs after withRequest returns, and the posted event also triggers
            // loadCollections through the init subscription, so one delete can lead to two loads.
            loadCollections()
        }
    }

    fun importCollection(url: String) {
        withUI {
            withRequest {
                val response = PandoraRetrofitHelper.getInstance().pandoraApis.getUrlText(url)
                // A negative code ends the import without posting anything to `import`.
                if (response.code < 0) return@withRequest
                val signUrl = response.data ?: ""
                val signUrlObj = URI(signUrl)
                // Only the path of the signed URL goes into the signature; the host and query are
                // not passed.
                val urlPath = signUrlObj.path

                //header map
                val headerMap = HashMap<String, String>()
                // Locale.US keeps the weekday and month names in English whatever the device
                // locale is, and " GMT" is appended because the pattern has no zone field.
                val sdf = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                headerMap["Date"] = sdf.format(Date()) + " GMT"
                // The signature covers the header map, so the Date header must already be in the
                // map when this is called.
                val auth =
                    SignV2Utils.buildAuthorization(
                        headerMap,
                        "bangumi",
                        urlPath,
                        SignManager.instance
                            .getOssAccess(PandoraApp.getInstance().context),
                        SignManager.instance
                            .getOssSecret(PandoraApp.getInstance().context)
                    )

                headerMap["Authorization"] = auth
                val collectionJson = PandoraRetrofitHelper.getInstance().pandoraApis
                    .getUrlWithHeaders(signUrl, headerMap).string()
                try {
                    val localCollection =
                        Gson().fromJson(collectionJson, Collection::class.java)

                    // A missing extra becomes "0" plus 8 random characters, a 9-character value
                    // that then serves as the lookup key.
                    if (localCollection.extra.isNullOrEmpty()) {
                        localCollection.extra = 0.toString() + StringUtils.getRandomString(8)
                    }
                    var bangumi =
                        PandoraDatabase.getInstance().collectionDao.findByExtra(localCollection.extra)
                    val localBean = CollectionBean(
                        0,
                        "import_${localCollection.name}",
                        localCollection.description ?: "",
                        "",
                        localCollection.count,
                        localCollection.extra ?: ""
                    )

                    // A new collection is inserted with id 0 and read back by extra to get its
                    // generated id. An existing one is written again with its stored id and title.
                    if (bangumi == null) {
                        PandoraDatabase.getInstance().collectionDao.insert(localBean)
                        bangumi =
                            PandoraDatabase.getInstance().collectionDao.findByExtra(localBean.extra)
                    } else {
                        localBean.id = bangumi.id
                        localBean.title = bangumi.title
                        PandoraDatabase.getInstance().collectionDao.insert(localBean)
                    }


                    (localCollection.items ?: ArrayList()).forEach {
                        MoeLogger.log(it.name)
                        val b = CollectionShipBean(
                            null,
                            bangumi!!.id,
                            it.linkType,
                            it.linkKey,
                            it.linkId,
                            it.cover,
                            it.name,
                            it.updateTime
                        )
                        PandoraDatabase.getInstance().collectionShipDao.insertAll(b)
                    }

                    (localCollection.siteLinks ?: ArrayList()).forEach {
                        // Site links are stored with id 0 and carry no collection id.
                        val item = SiteLinkBean(
                            0,
                            it.home,
                            it.homeid,
                            it.theme,
                            it.siteid,
                            it.sitekey,
                            it.sitename,
                            it.sitelogo ?: "",
                            it.itemname,
                            it.itemid,
                            it.itemsid,
                            it.hitcount,
                            it.itemurl
                        )
                        PandoraDatabase.getInstance().siteLinkDao.insert(item)
                    }

                    MoeLogger.log(localCollection.toString())

                    `import`.postValue(bangumi!!.id)
                } catch (e: Exception) {
                    `import`.postValue(-1)
                }
            }
        }
    }

    fun loadCollections() {
        withUI {
            // A null result from getAll becomes an empty list, so observers get an empty list
            // rather than null.
            val list = withRequest {
                PandoraDatabase.getInstance().collectionDao.getAll()
                    ?: ArrayList()
            }
            collections.postValue(list)
        }
    }
}
