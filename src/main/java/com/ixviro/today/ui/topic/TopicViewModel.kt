/*
 * Loads a topic, splits its body into markdown, link and lock items, and records which topics are
 * unlocked. getTopicDetail fetches the topic, caches it in topicDetail and remembers topicId, then
 * parseContent posts the items to topicData. The hidden part is shown if the topic is not locked
 * or a local unlock row exists. consumer spends coins, calling the server only when the access
 * token is valid, then addTopicMap stores an unlock row and re-parses the cached topic with
 * everything visible.
 */
package com.ixviro.today.ui.topic

import androidx.lifecycle.MutableLiveData
import com.ixviro.libarch.cache.UserManager
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.today.db.TodayDatabase
import com.ixviro.today.db.bean.TopicMapBean
import com.ixviro.today.model.bean.TopicDetail
import com.ixviro.today.model.bean.TopicLinkBean
import com.ixviro.today.model.bean.TopicType
import com.ixviro.today.model.http.TodayRetrofitHelper
import io.reactivex.rxjava3.functions.Consumer
import java.util.regex.Pattern

class TopicViewModel : BaseViewModel() {

    /**
     * Item types: 1 is markdown, 2 a link card, 3 the lock placeholder.
     */
    val topicData = MutableLiveData<List<TopicType>>()
    var topicDetail: TopicDetail? = null
    /**
     * Set by getTopicDetail and read later by consumer, so a topic must be requested first.
     */
    var topicId = 0

    var consumerResult = MutableLiveData<Boolean>()

    private fun hasUnlock(topicId: Int): Boolean {
        val uid = UserManager.instance.user.id
        // A row stored under uid 0 unlocks the topic for any user.
        return TodayDatabase.instance.topicDao.queryTopicMap(topicId, uid) != null
                || TodayDatabase.instance.topicDao.queryTopicMap(topicId, 0) != null
    }

    fun addTopicMap(uid: Int, topicId: Int, title: String = "") {
        val mapBean = TopicMapBean()
        mapBean.lock = false
        mapBean.title = title
        mapBean.topicId = topicId
        mapBean.uid = uid
        TodayDatabase.instance.topicDao.insert(mapBean)
        unlock()
        consumerResult.postValue(true)
    }

    fun consumer(b: Int) {
        // With a valid token, local coins drop only if the server returns true. Otherwise b is
        // deducted locally and the unlock is recorded without a server call.
        if (UserManager.instance.isAccessTokenValid()) {
            val disposable = TodayRetrofitHelper.getInstance()
                    .apis.consumeTopic(topicId, b)
                    .compose(RxUtils.io_main())
                    .compose(RxUtils.handleResult())
                    .subscribe(Consumer { t ->
                        if (t) {
                            val uid = UserManager.instance.user.id
                            val level = UserManager.instance.user.level
                            level.coin = level.coin - b
                            UserManager.instance.saveUser()
                            addTopicMap(uid, topicId)
                        }

                    }, Consumer { t -> error.postValue(t) })
            addDisposable(disposable)
        } else {
            val uid = UserManager.instance.user.id
            val level = UserManager.instance.user.level
            level.coin = level.coin - b
            UserManager.instance.saveUser()
            addTopicMap(uid, topicId)
        }

    }

    /**
     * Returns the requested group of the first match, trimmed of characters at or below 0x20 at
     * both ends. It returns null for empty input, no match, a null group or any exception, such as
     * a bad group index. Example: the tag <custom lock " x "/> with the quoted-text regex and
     * group 1 yields " x ", which becomes "x".
     */
    fun match(regex: String?, input: String?, group: Int): String? {
        if (regex.isNullOrEmpty() || input.isNullOrEmpty()) return null
        try {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                var s = matcher.group(group)
                if (s != null) {
                    //去掉首尾空白字符
                    var st = 0
                    var end = s.length - 1
                    var start = true
                    // Moves st past leading blanks, then moves end back past trailing blanks; an
                    // all-blank group leaves st at end + 1 and gives "".
                    while (st <= end) {
                        val trimValue = if (start) st else end
                        val empty = s[trimValue].toInt() <= 0x20

                        if (start) {
                            if (!empty)
                                start = false
                            else
                                st++
                        } else {
                            if (empty)
                                end--
                            else
                                break
                        }
                    }
                    return s.subSequence(st, end + 1).toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Cuts content at each single-line <custom .../> tag; the text between tags becomes type 1
     * items. A tag containing "lock" hides all later text behind one type 3 item when lock is
     * true, and is simply dropped when lock is false. Any other tag's quoted value is used as an
     * index into linkList; if it is not a number or is not below the list size, the tag stays in
     * the markdown. Example: A<custom "0"/>B<custom lock "x"/>C with one link gives A, link, B,
     * lock "x" when locked, and A, link, B, C when unlocked.
     */
    fun parseContent(content: String, linkList: List<TopicLinkBean>, lock: Boolean) {
        val topicList = ArrayList<TopicType>()
        try {
            val pattern = Pattern.compile("<custom.*?/>")
            val matcher = pattern.matcher(content)
            var offset = 0
            while (matcher.find()) {
                val tag = matcher.group().trim()
                val lockTag = tag.contains("lock")
                if (lockTag && lock) {
                    //上锁
                    val start = matcher.start()
                    if (start > offset) {
                        val mdText = content.substring(offset, start)
                        topicList.add(TopicType(1, mdText, null, false))
                    }
                    val decText = match("\"(.*?)\"", tag, 1) ?: "这是隐藏内容"
                    topicList.add(TopicType(3, decText, null, true))
                    // Leaves nothing for the trailing-text step, so no text after the lock is
                    // shown.
                    offset = content.length
                    break
                } else if (lockTag && !lock) {
                    //有解锁内容
                    val start = matcher.start()
                    if (start > offset) {
                        val mdText = content.substring(offset, start)
                        topicList.add(TopicType(1, mdText, null, false))
                    }
                    offset = matcher.end()
                } else {
                    //链接类型
                    val next = match("\"(.*?)\"", tag, 1)
                    var id = -1
                    try {
                        id = next!!.toInt()
                    } catch (e: Exception) {
                        MoeLogger.d(e.toString())
                    }
                    if (id != -1 && linkList.size > id) {
                        val start = matcher.start()
                        if (start > offset) {
                            val linkText = content.substring(offset, start)
                            topicList.add(TopicType(1, linkText, null, false))
                        }
                        offset = matcher.end()
                        val linkBean = linkList[id]
                        topicList.add(TopicType(2, "", linkBean, false))
                    }
                }
            }
            if (offset < content.length) {
                val markdownText = content.substring(offset, content.length)
                topicList.add(TopicType(1, markdownText, null, false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also posted after an exception, with the items built up to that point.
        topicData.postValue(topicList)
    }

    fun unlock() {
        // Does nothing until getTopicDetail has stored a topic.
        topicDetail?.let {
            parseContent(it.topic.content, it.topicLinks, false)
        }
    }

    fun getTopicDetail(topicId: Int) {
        this.topicId = topicId
        val disposable = TodayRetrofitHelper.getInstance()
                .apis.getTopic(topicId)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(Consumer { t ->
                    topicDetail = t
                    val content = t.topic.content
                    val unLocked = hasUnlock(topicId) || !t.lock
                    parseContent(content, t.topicLinks, !unLocked)
                },
                        Consumer { t -> error.postValue(t) })
        addDisposable(disposable)
    }
}
