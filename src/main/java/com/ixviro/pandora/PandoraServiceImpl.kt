/*
 * Implements the PandoraService contract registered with ARouter at "/pandora/app". It links
 * callers to the local PandoraDatabase and AcgDatabase DAOs, the PandoraRetrofitHelper API and the
 * Pandora UI. Site links are read from and written to the local DAO, and custom links are also
 * sent to or removed from the server. The backup methods export links, collections with their
 * items, and site collections as JSON, and the loadBackup methods write that data back. The BGM
 * methods mark which collections hold a given item, then add or remove those items and refresh the
 * collection sizes.
 */
package com.ixviro.pandora

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.CollectionShip
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.Site
import com.ixviro.libcomm.pandora.SiteLink
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.CollectionBean
import com.ixviro.pandora.db.bean.CollectionShipBean
import com.ixviro.pandora.db.bean.PandoraSiteBean
import com.ixviro.pandora.db.bean.SiteLinkBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper
import com.ixviro.pandora.plugin.BaseAppPlugin
import com.ixviro.pandora.ui.PandoraFragment
import com.ixviro.site.model.db.AcgDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * <p>
 *     魔盒对外接口
 * </p>
 */

@Route(name = "魔盒", path = "/pandora/app")
class PandoraServiceImpl : PandoraService {
    /**
     * Does nothing; setup happens in register, which passes the Application to PandoraApp.init.
     */
    override fun init(context: Context?) {

    }

    override fun register(app: Application) {
       PandoraApp.init(app)
    }

    /**
     * Returns 1 when PandoraApp opens the detail page from the link's theme, sitekey and itemid.
     * Otherwise it returns whatever code BaseAppPlugin.startSiteWithPlugin gives.
     */
    override fun startSiteDetail(context: Context, siteLink: SiteLink): Int {
        if (PandoraApp.getInstance().startDetail(context, siteLink.theme, siteLink.sitekey, siteLink.itemid)) {
            return 1;
        } else {
            return BaseAppPlugin.startSiteWithPlugin(context, siteLink)
        }
    }

    override fun getPandoraFragment(): Fragment {
        return PandoraFragment.newInstance();
    }

    /**
     * Copies each stored bean for this home key and id into a SiteLink, field by field in
     * constructor order. If nothing matches, the result is an empty list.
     */
    override suspend fun getSiteLink(homeKey: String, homeId: String):List<SiteLink> {
        val list = PandoraDatabase.getInstance().siteLinkDao.findByHomeAndHomeId(homeKey, homeId)
        val finalList = ArrayList<SiteLink>()
        list.forEach { bean ->
            val siteLink = SiteLink(bean.home, bean.homeid, bean.theme, bean.siteid, bean.sitekey, bean.sitename,
            bean.sitelogo, bean.itemname, bean.itemid, bean.itemsid, bean.hitcount, bean.itemurl)
            finalList.add(siteLink)
        }
        return finalList
    }

    override suspend fun getServerLinks(homeKey: String, homeId: String): ArrayList<SiteLink> {
        // A response whose data is null gives an empty list, so callers never get null.
        return PandoraRetrofitHelper.getInstance().pandoraApis.recommendSiteLinks(homeKey, homeId).data ?: ArrayList()
    }


    override fun getPandoraSite(key: String): Site? {
        return toSite(PandoraDatabase.getInstance().siteDao.findBySiteKey(key))
    }

    /**
     * A missing bean gives null. Otherwise the bean parses itself into a Site.
     */
    private fun toSite(dbSite: PandoraSiteBean?): Site? {
        dbSite?.let {
            return it.parseSite()
        }
        return null;
    }

    override suspend fun saveSiteLinkAsServer(siteLink: SiteLink) {
        // Sends only the identifying and item fields to the server. siteid, sitelogo and hitcount
        // are not sent.
        PandoraRetrofitHelper.getInstance().pandoraApis.saveCustomSiteLink(siteLink.home, siteLink.homeid, siteLink.theme,
            siteLink.sitekey, siteLink.sitename, siteLink.itemname, siteLink.itemid, siteLink.itemsid, siteLink.itemurl)
    }

    override suspend fun deleteSiteLinkAsServer(siteLink: SiteLink) {
        PandoraRetrofitHelper.getInstance().pandoraApis.deleteCustomSiteLink(siteLink.home, siteLink.homeid, siteLink.theme,
            siteLink.sitekey, siteLink.sitename, siteLink.itemname, siteLink.itemid, siteLink.itemsid, siteLink.itemurl)
    }

    override suspend fun deleteSiteLink(siteLink: SiteLink) {
        // Finds the link by home, homeid, sitekey and itemid together. If there is no match,
        // nothing is deleted.
        val link = PandoraDatabase.getInstance().siteLinkDao.findByHomeSiteKeyAndItemId(siteLink.home, siteLink.homeid,
            siteLink.sitekey, siteLink.itemid)
        if (link != null) {
            PandoraDatabase.getInstance().siteLinkDao.delete(link)
        }
    }

    /**
     * Inserts a link only when no row has the same home, homeid, sitekey and itemid. Returns true
     * after an insert and false if the link already existed. A null sitelogo is stored as an empty
     * string.
     */
    override suspend fun siteBindBgm(siteLink: SiteLink): Boolean {
        var link = PandoraDatabase.getInstance().siteLinkDao.findByHomeSiteKeyAndItemId(siteLink.home, siteLink.homeid,
            siteLink.sitekey, siteLink.itemid)
        if (link == null) {
            link = SiteLinkBean(0, siteLink.home, siteLink.homeid, siteLink.theme, siteLink.siteid,
            siteLink.sitekey, siteLink.sitename, siteLink.sitelogo ?: "", siteLink.itemname, siteLink.itemid,
            siteLink.itemsid, siteLink.hitcount, siteLink.itemurl)
            PandoraDatabase.getInstance().siteLinkDao.insert(link)
            return true
        }
        return false
    }

    override suspend fun backupLink(): List<SiteLink> {
        // Exports every stored link, using the same bean-to-SiteLink mapping as getSiteLink.
        val list = PandoraDatabase.getInstance().siteLinkDao.findAll()
        val finalList = ArrayList<SiteLink>()
        list.forEach { bean ->
            val siteLink = SiteLink(bean.home, bean.homeid, bean.theme, bean.siteid, bean.sitekey, bean.sitename,
                bean.sitelogo, bean.itemname, bean.itemid, bean.itemsid, bean.hitcount, bean.itemurl)
            finalList.add(siteLink)
        }
        return finalList
    }

    override suspend fun backupCollection(): List<Collection> {
        val list = PandoraDatabase.getInstance().collectionDao.getAll()
        val finalList = ArrayList<Collection>()
        list.forEach { bean ->
            if (bean.extra.isEmpty()) {
                bean.extra = bean.id.toString() + StringUtils.getRandomString(8)
                PandoraDatabase.getInstance().collectionDao.update(bean)
            }
            // isContain is false and itemId is empty here. The collection's items are filled in
            // from findByCid just below.
            val collection = Collection(bean.id, bean.title, bean.cover ?: "", false,
                "", bean.size, bean.extra, bean.description, null, null)
            val items = PandoraDatabase.getInstance().collectionShipDao.findByCid(bean.id)
            val shipList = ArrayList<CollectionShip>()
            items.forEach { ship ->
                shipList.add(CollectionShip(ship.id, ship.cid, ship.linkType, ship.linkKey, ship.linkId,
                    ship.cover, ship.name, ship.updateTime))
            }
            collection.items = shipList
            finalList.add(collection)
        }
        return finalList
    }

    override suspend fun backupSite(): String {
        // A null result from getAll is treated as an empty list.
        val list = AcgDatabase.getDatabase().collectionDao.getAll() ?: ArrayList()
        // webKey sets sourceType: the first group gets 1 and the second gets 2, and any other key
        // keeps its value. The change exists only in the objects serialized here; this method
        // writes nothing back.
        list.forEach {
            if (listOf("dmzj", "pica", "mgbz", "dogemh").contains(it.webKey)) {
                it.sourceType = 1
            }
            if (listOf("xszj", "esj", "wenku8", "qsx").contains(it.webKey)) {
                it.sourceType = 2
            }
        }
        return Gson().toJson(list)
    }

    override suspend fun loadBackupLink(data: List<SiteLink>) {
        // Each link gets id 0 and a sitelogo of "" in place of null before it is inserted. No
        // lookup checks for an existing row first.
        data.forEach { link ->
            val bean = SiteLinkBean(0, link.home, link.homeid, link.theme, link.siteid, link.sitekey, link.sitename,
                link.sitelogo ?: "", link.itemname, link.itemid, link.itemsid, link.hitcount, link.itemurl)
            PandoraDatabase.getInstance().siteLinkDao.insert(bean)
        }
    }

    override suspend fun loadBackupCollection(data: List<Collection>) {
        data.forEach { collection ->
            val extra = collection.extra ?: ""
            val lBean = CollectionBean(0, collection.name, collection.description ?: "", collection.cover,
            collection.count, collection.extra ?: "", System.currentTimeMillis())
            // A name without "backup" is given a prefix; for example, "Fav" becomes "backup_Fav",
            // while "my backup" stays the same.
            if (!collection.name.contains("backup")) {
                lBean.title = "backup_" + collection.name
            }
            // When extra is non-empty and a collection with that extra already exists, the items
            // are attached to that existing id. Otherwise lBean is inserted and the returned row
            // id, converted to Int, becomes cid.
            var cid = if (extra.isNotEmpty()) {
                val cBean = PandoraDatabase.getInstance().collectionDao.findByExtra(extra)
                if (cBean != null) {
                    lBean.id = cBean.id
                    lBean.title= collection.name
                    cBean.id
                } else {
                    val cid = PandoraDatabase.getInstance().collectionDao.insert(lBean)
                    cid.toInt()
                }
            } else {
                val cid= PandoraDatabase.getInstance().collectionDao.insert(lBean)
                cid.toInt()
            }
            // A null items list restores no items. Each item is inserted under cid with a null id
            // and keeps its original updateTime.
            val items = collection.items ?: ArrayList()
            items.forEach { ship ->
                MoeLogger.d(ship.name)
                val cShip = CollectionShipBean(null, cid, ship.linkType, ship.linkKey, ship.linkId,
                    ship.cover, ship.name, ship.updateTime)
                PandoraDatabase.getInstance().collectionShipDao.insertAll(cShip)
            }
        }
    }

    override suspend fun loadBackupSite(data: String) {
        // The TypeToken keeps the generic element type so Gson builds CollectionBean objects. Each
        // one is then inserted one at a time.
        val list = Gson().fromJson<ArrayList<com.ixviro.site.model.db.CollectionBean>>(data,
            object : TypeToken<ArrayList<com.ixviro.site.model.db.CollectionBean>>() {}.type)
        list.forEach {
            AcgDatabase.getDatabase().collectionDao.insert(it)
        }
    }

    /**
     * Returns a lightweight list with no extra, description or items, and isContain is always
     * false.
     */
    override fun getCollections(): List<Collection> {
        val list = PandoraDatabase.getInstance().collectionDao.getAll()
        val finalList = ArrayList<Collection>()
        list.forEach { bean ->
            finalList.add(Collection(bean.id, bean.title, bean.cover ?: "", false,
                "", bean.size, null, null, null, null))
        }
        return finalList
    }

    override fun getCollectionsFromBgm(bgmId: Int): List<Collection> {
        val list = PandoraDatabase.getInstance().collectionDao.getAll()
        val finalList = ArrayList<Collection>()
        // The size cap grows with the user's level, with a floor of 1; for example, level 0 gives
        // 30 and level 3 gives 90.
        val max = 30 * Math.max(1, UserManager.instance.user.level.level)
        list.forEach { bean ->
            val collection = Collection(bean.id, bean.title, bean.cover ?: "", false,
                "", bean.size, null, null, null, null)
            // A BGM item is stored as link type 100 with key "BGM" and the bgmId as a string.
            val checkSite = PandoraDatabase.getInstance().collectionShipDao.findByLink(bean.id, 100, "BGM",
                bgmId.toString())
            if (checkSite != null) {
                collection.isContain = true
            }
            // A collection is listed if it already holds the item or is below the cap. For
            // example, with a cap of 90, a collection of size 90 that does not hold the item is
            // left out.
            if (collection.isContain || bean.size < max) {
                finalList.add(collection)
            }
        }
        return finalList
    }

    override fun saveCollectionFromBgm(list: List<Collection>) {
        // When isContain is true, the item is inserted and that collection's size and time are
        // updated. When it is false, the matching BGM link is deleted, and that branch updates no
        // size.
        list.forEach { collection ->
            if (collection.isContain) {
                val cShip = CollectionShipBean(null, collection.id, 100 , "BGM",
                    collection.itemId, collection.cover, collection.name, System.currentTimeMillis())
                PandoraDatabase.getInstance().collectionShipDao.insertAll(cShip)
                PandoraDatabase.getInstance().collectionDao.updateSizeAndTime(cShip.cid, System.currentTimeMillis())
            } else {
                PandoraDatabase.getInstance().collectionShipDao.deleteByLink(collection.id, 100 , "BGM",
                    collection.itemId)
            }
        }
        // Runs once after every entry has been handled, after both insertions and deletions.
        PandoraDatabase.getInstance().collectionDao.updateAllSizes()
    }
}
