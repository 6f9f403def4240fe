/*
 * Holds the state of one comic or picture detail screen, shared by site-specific subclasses that
 * fill acg through getAcgDetail or getPicAcgDetail. Once acg holds a value, loadHistory and
 * addCollection use its stype, webKey and id as the key into the history and collection tables.
 * The reading position reaches chapterPos and offsetPos from two sources: the database lookup in
 * loadHistory, and HistoryEvent messages from RxBus subscribed at construction. The subscription
 * is registered with addDisposable, so its lifetime follows the base class's disposal. Link,
 * tag-search and ordering hooks have defaults that subclasses may override.
 */
package com.ixviro.site.ui

import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.player.model.http.AcgRetrofitHelper
import com.ixviro.site.model.bean.AcgBean
import com.ixviro.site.model.bean.AcgChapterBean
import com.ixviro.site.model.bean.AcgDetailBean
import com.ixviro.site.model.bean.AcgVolumeBean
import com.ixviro.site.model.bean.HistoryEvent
import com.ixviro.site.model.db.AcgDatabase
import com.ixviro.site.model.db.CollectionBean
import com.ixviro.site.model.http.AcgApis
import com.ixviro.site.site.AcgSiteFactory

/**
 * Description:漫画详情通用viewModel封装
 */
abstract class AcgDetailViewModel(val siteFactory: AcgSiteFactory) : BaseViewModel() {

    val acg: MutableLiveData<AcgDetailBean> = MutableLiveData()//漫画详情
    val collection: MutableLiveData<Boolean> = MutableLiveData()//是否收藏
    val chapterPos: MutableLiveData<String> = MutableLiveData()//历史记录所在地
    val bindResult: MutableLiveData<Boolean> = MutableLiveData()//绑定结果

    /**
     * Both the RxBus subscription and loadHistory write this, so whichever runs last decides the
     * offset passed on to reading.
     */
    var offsetPos: Long = 0//当前偏移位置

    init {
        // The error handler is empty, so a failing event stream ends without any report.
        addDisposable(RxBus.getDefault().toObservable(HistoryEvent::class.java)
                .subscribe({
                    if (it.cid == "-1") return@subscribe//没有阅读历史
                    chapterPos.postValue(it.cid)
                    offsetPos = it.extraPos
                }, {}))
    }

    fun loadHistory() {
        // postValue only updates acg.value later on the main thread, so calling this before the
        // detail has been delivered returns without loading anything.
        val acgBean = acg.value ?: return
        withUI {
            withRequestOrNull {
                AcgDatabase.getDatabase().historyDao.findByKey(acgBean.stype, acgBean.webKey, acgBean.id)
            }?.run {
                // A history row with an empty chapterId leaves chapterPos and offsetPos unchanged.
                if (this.chapterId.isNotEmpty()) {
                    chapterPos.postValue(this.chapterId)
                    this@AcgDetailViewModel.offsetPos = this.offsetPos
                }
            }
            // Only a found row posts true; when no row is found, collection keeps whatever value
            // it already had.
            withRequestOrNull {
                AcgDatabase.getDatabase().collectionDao.findByKey(acgBean.stype, acgBean.webKey, acgBean.id)
            }?.also {
                collection.postValue(true)
            }
        }
    }

    /**
     * Toggles membership for the key (stype, webKey, id): an existing row is deleted and false is
     * posted, otherwise a new row is inserted and true is posted.
     */
    fun addCollection() {
        val acgBean = acg.value ?: return
        withUI {
            val collectionBean = withRequest {
                AcgDatabase.getDatabase().collectionDao.findByKey(acgBean.stype, acgBean.webKey, acgBean.id)
            }
            if (collectionBean != null) {
                withRequest {
                    AcgDatabase.getDatabase().collectionDao.delete(collectionBean)
                }
                collection.postValue(false)
            } else {
                val collect = CollectionBean()
                collect.sourceType = acgBean.stype
                collect.title = acgBean.title
                collect.cover = acgBean.cover
                collect.webId = acgBean.id
                collect.webKey = acgBean.webKey
                // The stored uri comes from the site factory, not from the detail bean.
                collect.uri = siteFactory.getDetailUri(acgBean.id)
                collect.updateTime = System.currentTimeMillis()
                MoeLogger.d("collection" + "+${collect.webKey}")
                withRequest {
                    AcgDatabase.getDatabase().collectionDao.insert(collect)
                }
                collection.postValue(true)
            }
        }
    }

    /**
     * Runs bindTo inside withRequest, then posts a "sitelink" RefreshEvent and sets bindResult to
     * true whatever bindTo returned; require runs only when bindTo returned true.
     */
    fun bind(bindTo: suspend () -> Boolean, require: suspend () -> Unit) {
        withUI {
            val result = withRequest {
                bindTo.invoke()
            }
            RxBus.getDefault().post(RefreshEvent("sitelink"))
            bindResult.postValue(true)
            if (result) {//绑定账号成功
                require.invoke()
            }
        }
    }

    /**
     * 获取Api
     */
    open fun getAcgApi(): AcgApis = AcgRetrofitHelper.obtain(siteFactory).acgApi


    /**
     * 获取ACG详细信息
     */
    abstract fun getAcgDetail(acgBean: AcgBean)

    /**
     * Builds the detail without a network call: one volume named "图片" holding one chapter whose id
     * is the item's own id, and the description is set to the title. With a null or "" status the
     * chapter is named "合辑"; with status "完结" it is named "完结".
     */
    open fun getPicAcgDetail(acgBean: AcgBean) {
        withUI {
            acg.postValue(withRequest {
                val site = siteFactory.getAcgSite()
                AcgDetailBean().apply {
                    id = acgBean.id
                    stype = site.stype
                    webKey = site.key
                    cover = acgBean.cover
                    title = acgBean.title
                    status = acgBean.status
                    description = acgBean.title
                    volumes = ArrayList()
                    (volumes as ArrayList<AcgVolumeBean>).add(AcgVolumeBean().apply {
                        volumeName = "图片"
                        chapters = arrayListOf(AcgChapterBean().apply {
                            id = acgBean.id
                            isVolume = false
                            name = if (acgBean.status.isNullOrEmpty()) "合辑" else acgBean.status!!
                        })
                    })
                }
            })
        }
    }

    /**
     * 开始阅读
     */
    abstract fun startContent(context: Context, index: Int, datas: ArrayList<AcgChapterBean>, offsetPos: Long = 0)

    /**
     * The default returns the text without spans; subclasses can override it to add clickable
     * links.
     */
    open fun setCategoryLink(context: Context, str: String): SpannableString {
        return SpannableString(str)
    }

    open fun setAuthorLink(context: Context, str: String): SpannableString {
        return SpannableString(str)
    }

    open fun setTagClickLink(context: Context, key: String) {
        // Opens search with the tag as its keyword, passing 2 and this view model's siteFactory.
        AcgSearchActivity.startWithKeyword(context, key, 2, siteFactory)
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    open fun isReverse(): Boolean = true

}
