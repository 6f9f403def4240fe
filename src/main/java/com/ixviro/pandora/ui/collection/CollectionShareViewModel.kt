/*
 * Loads one collection from the local database, lets the screen edit its title, description and a
 * share password, and uploads it as a JSON file. loadCollection must run first: it sets cid and
 * fills collection, which the setters and share read. share gathers the collection's ships and
 * each ship's site links into one Collection object, posts it with the share key, and publishes
 * the returned data to bgmUrl or an ApiException to error.
 */
package com.ixviro.pandora.ui.collection

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.CollectionShip
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CollectionShareViewModel : BaseViewModel() {

    val collection = MutableLiveData<CollectionBean>()

    val finish = MutableLiveData<String>()

    val bgmUrl = MutableLiveData<String>()

    /**
     * Returns a fixed placeholder title while nothing is loaded.
     */
    val collectionTitle: String
        get() = collection.value?.title ?: "默认"

    val collectionDescription: String
        get() = collection.value?.description ?: "暂无描述"

    var cid: Int? = null

    var password: String? = null

    fun loadCollection(cid: Int) {
        this.cid = cid
        withUI {
            val ca = withRequestOrNull {
                PandoraDatabase.getInstance().collectionDao.findById(cid)
            }
            if (null != ca) {
                // A collection without a share key gets one built from its id
                if (ca.extra.isEmpty()) {
                    ca.extra = ca.id.toString() + StringUtils.getRandomString(8)
                    // The key is the id followed by 8 random characters (id 12 gives "12" plus 8
                    // more, ten in all); it is saved so later loads and shares reuse the same key.
                    PandoraDatabase.getInstance().collectionDao.update(ca)
                }
                collection.postValue(ca)
            } else {
                finish.postValue("未找到该收藏夹")
            }
        }
    }

    fun setCollectionDescription(desc: String) {
        if (collection.value == null) return
        collection.value?.description = desc
        // The bean is changed in place, so it is posted again to make observers see the change.
        collection.postValue(collection.value)
    }

    fun setCollectionPassword(password: String) {
        if (collection.value == null) return
        // The password is not stored on the bean; it is kept only here until share sends it.
        this.password = password
        collection.postValue(collection.value)
    }

    fun setCollectionTitle(title: String) {
        if (collection.value == null) return
        collection.value?.title = title
        collection.postValue(collection.value)
    }

    fun share() {
        withUIAndError({
            val result = withRequestOrNull {
                val cl = collection.value!!
                // Same fallback as loadCollection, so a share key exists before it is used in the
                // file name and the request.
                if (cl.extra.isEmpty()) {
                    cl.extra = cl.id.toString() + StringUtils.getRandomString(8)
                    PandoraDatabase.getInstance().collectionDao.update(cl)
                }

                // Uses the cid set by loadCollection; a null result is treated as a collection
                // with no ships.
                val ships = PandoraDatabase.getInstance().collectionShipDao.findByCid(cid)
                val shipList = ships ?: arrayListOf<CollectionShipBean>()
                val siteLinks = ArrayList<SiteLink>()
                val nShips = ArrayList<CollectionShip>()
                shipList.forEach { sp ->
                    val newShip = CollectionShip(sp.id, sp.cid, sp.linkType, sp.linkKey, sp.linkId, sp.cover, sp.name, sp.updateTime)
                    // Each ship's links are looked up by its lowercased linkKey and linkId, then
                    // appended to one flat list for the whole collection.
                    val siteList = PandoraDatabase.getInstance().siteLinkDao.findByHomeAndHomeId(sp.linkKey.lowercase(), sp.linkId)
                    siteList.forEach { si ->
                        siteLinks.add(SiteLink(si.home, si.homeid, si.theme, si.siteid,
                            si.sitekey, si.sitename, si.sitelogo, si.itemname, si.itemid, si.itemsid, si.hitcount, si.itemurl))
                    }
                    nShips.add(newShip)
                }
                // Fields not taken from the bean are sent as empty strings, false or null.
                val newCollection = Collection(cl.id, cl.title, "", false, "", cl.size, cl.extra, cl.description, null, null)
                newCollection.items = nShips
                newCollection.siteLinks = siteLinks

                val json = gson.toJson(newCollection)
                // The multipart field name and the file name are both the share key plus ".json".
                val fileName = "${cl.extra}.json"
                val body = json.toRequestBody()
                val part = MultipartBody.Part.createFormData(fileName, fileName, body)

                // A password that was never set is sent as an empty string.
                PandoraRetrofitHelper.getInstance().pandoraApis.shareCollection(cl.extra, password ?: "", part)
            }
            // A null result or a negative code counts as failure; the server's message is used
            // when present, and the second lambda posts a generic failure for errors thrown during
            // the request.
            if (null != result && result.code >= 0) {
                bgmUrl.postValue(result.data)
            } else {
                error.postValue(ApiException(result?.message ?: "分享收藏夹失败"))
            }
        }, { error.postValue(ApiException("分享收藏夹失败")) })
    }

}
