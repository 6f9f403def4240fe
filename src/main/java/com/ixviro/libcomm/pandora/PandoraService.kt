/*
 * Declares the ARouter provider contract for Pandora features: a container Fragment, site links
 * keyed by homeKey and homeId, syncing links with a server, binding Bgm data, collections, and
 * backup and restore. Most data calls are suspend functions and must run in a coroutine, while
 * site lookup, detail launch and the collection calls are not. Backups come in pairs: backupSite
 * returns a String that loadBackupSite takes back, while backupLink and backupCollection return
 * lists that their load counterparts accept.
 */
package com.ixviro.libcomm.pandora

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.ArrayList

interface PandoraService : IProvider {

    fun register(app: Application)

    /**
     * 获取放映室容器Fragment
     * @return 相应Fragment
     */
    fun getPandoraFragment(): Fragment

    /**
     * 获取站点链接数据
     */
    suspend fun getSiteLink(homeKey: String, homeId: String): List<SiteLink>

    /**
     * 获取网络中的站点链接服务器数据
     */
    suspend fun getServerLinks(homeKey: String, homeId: String): ArrayList<SiteLink>

    /**
     * 保存站点链接到网络链接服务器
     */
    suspend fun saveSiteLinkAsServer(siteLink: SiteLink)

    /**
     * 删除服务器链接
     */
    suspend fun deleteSiteLinkAsServer(siteLink: SiteLink)

    /**
     * 为SiteLink绑定Bgm数据，返回是否为有效数据
     */
    suspend fun siteBindBgm(siteLink: SiteLink): Boolean

    /**
     * 获取键值对应的站点
     */
    fun getPandoraSite(key: String): Site?

    /**
     * 启动章节界面响应函数
     */
    fun startSiteDetail(context: Context, siteLink: SiteLink): Int

    /**
     * 保存Bgm数据到本地
     */
    fun saveCollectionFromBgm(list: List<Collection>)

    /**
     * Read counterpart of saveCollectionFromBgm, looked up by an Int Bgm id and returning a
     * non-null list.
     */
    fun getCollectionsFromBgm(bgmId: Int): List<Collection>

    /**
     * 备份站点链接相关信息
     */
    suspend fun backupSite(): String

    /**
     * 加载SiteLink数据
     */
    suspend fun loadBackupSite(data: String)

    /**
     * 备份链接数据
     */
    suspend fun backupLink(): List<SiteLink>

    /**
     * 加载LinkHistory数据
     */
    suspend fun loadBackupLink(data: List<SiteLink>)

    /**
     * 备份收藏连接
     */
    suspend fun backupCollection(): List<Collection>

    /**
     * 加载收藏数据
     */
    suspend fun loadBackupCollection(data: List<Collection>)

    /**
     * Not a suspend function, so the list is returned directly on the calling thread.
     */
    fun getCollections(): List<Collection>

    /**
     * Separate from deleteSiteLinkAsServer, which is the server-side removal.
     */
    suspend fun deleteSiteLink(siteLink: SiteLink)
}
