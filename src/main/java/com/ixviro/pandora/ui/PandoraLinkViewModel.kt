/*
 * Holds one custom site link being edited, lets setters change it in place, and sends it to the
 * server through saveChanged. initLink must run first. It posts a fresh SiteLinkBean into link,
 * and both the setters and saveChanged read link.value. Until that value has arrived, the setters
 * silently do nothing and the save's non-null assertion throws. Edits to text fields repost link,
 * while a logo edit only fires imageChange. dataChanged records unsaved edits and is cleared only
 * by a successful save.
 */
package com.ixviro.pandora.ui

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.pandora.db.PandoraDatabase
import com.ixviro.pandora.db.bean.SiteLinkBean
import com.ixviro.pandora.model.http.PandoraRetrofitHelper

class PandoraLinkViewModel : BaseViewModel() {
    val saveResult = MutableLiveData<Boolean>()
    val imageChange = MutableLiveData<Boolean>()
    val link = MutableLiveData<SiteLinkBean>()
    var dataChanged = false

    fun initLink(homeKey: String, homeId: String, theme: Int, itemName: String?) {
        val link = SiteLinkBean(0, homeKey, homeId, theme, 0, "custom", "", "",
                itemName ?: "", "0", "0", 1, "")
        this.link.postValue(link)
        imageChange.postValue(true)
    }


    fun saveChanged() {
        withUI {
            val result = withRequest {
                val link = link.value!!
                val resp = PandoraRetrofitHelper.getInstance().pandoraApis.saveCustomSiteLink(
                        home = link.home, homeid = link.homeid, theme = link.theme,
                        sitekey = link.sitekey, sitename = link.sitename, itemname = link.itemname,
                        itemid = link.itemid, itemsid = link.itemsid, itemurl = link.itemurl)
                val suc = resp.code == 0
                if (suc) {
                    // The local row is written only after the server returns code 0, so a rejected
                    // save leaves the database as it was.
                    PandoraDatabase.getInstance().siteLinkDao.insert(link)
                }
                suc
            }
            // A null result from withRequest counts as failure, the same as a non-zero response
            // code. On success the "sitelink" RefreshEvent tells other listeners to reload.
            if ((result ?: false)) {
                saveResult.postValue(true)
                dataChanged = false
                RxBus.getDefault().post(RefreshEvent(key = "sitelink"))
            } else {
                saveResult.postValue(false)
            }
        }
    }


    fun getItemName(): String? {
        return link.value?.itemname
    }

    fun getSiteTitle(): String? {
        return link.value?.sitename
    }

    fun getSiteUrl(): String? {
        return link.value?.itemurl
    }

    fun setItemName(name: String) {
        if (link.value == null) {
            return
        }
        dataChanged = true
        // The bean is mutated in place and the same instance is reposted, which is what makes
        // observers of link fire.
        link.value?.itemname = name
        link.postValue(link.value)
    }

    fun setSiteTitle(title: String) {
        if (link.value == null) {
            return
        }
        dataChanged = true
        link.value?.sitename = title
        link.postValue(link.value)
    }

    fun setSiteUrl(url: String) {
        if (link.value == null) {
            return
        }
        dataChanged = true
        link.value?.apply {
            itemurl = url
            // The URL is stored as both itemurl and itemid, so the saved id always follows the
            // URL.
            itemid = url
        }
        link.postValue(link.value)
    }

    fun setSiteLogo(path: String) {
        if (link.value == null) {
            return
        }
        dataChanged = true
        link.value?.sitelogo = path
        // Only imageChange is posted here, so observers of link are not notified of a logo change.
        imageChange.postValue(true)
    }
}
