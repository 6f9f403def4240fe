/*
 * Finds playable media URLs among those a web page loads and keeps them as a de-duplicated list
 * for observers, and saves cached entries through an injected video service. fileValidUrl first
 * drops URLs that look like static page resources (removeUrl), then sends a HEAD request and
 * checks the Content-Type against known media types (playerContentType). A matching URL, after any
 * redirects, is added to videoListData on the subscriber side. The RxJava work is registered with
 * addDisposable, so its lifetime follows the base view model.
 */
package com.ixviro.web.ui

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.model.http.RxUtils
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.play.VideoService
import com.ixviro.today.model.http.WebRetrofitHelper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import java.util.Locale
import kotlin.jvm.JvmField

class VideoWebViewModel : BaseViewModel() {
    /**
     * Filled by the ARouter injection in init, so it stays null until that injection has run.
     */
    @Autowired
    @JvmField
    var videoService: VideoService? = null

    /**
     * Lists the distinct playable URLs found so far, in the order they were confirmed.
     */
    val videoListData = MutableLiveData<MutableList<String>>()

    /**
     * postValue delivers asynchronously, so value stays null until the first post lands; this
     * holds the list built before that point, so early results are not lost.
     */
    private var pendingVideos: MutableList<String>? = null

    init {
        ARouter.getInstance().inject(this)
    }

    @SuppressLint("DefaultLocale")
    private fun playerContentType(type: String): Boolean {
        // Substring match on the lowercased header, e.g. "application/vnd.apple.mpegURL" matches
        // through "mpegurl".
        for (ss in arrayOf(
            "mp4", "mpeg4", "mpegurl", "mp3",
            "3gp", "mkv", "x-mpeg", "flv",
            "mov", "rm", "rmvb", "ogg", "wmv",
            "avi", "f4v", "m4v", "octet-stream"
        )) {
            if (type.lowercase(Locale.getDefault()).contains(ss)) {
                return true
            }
        }
        return false
    }

    private fun removeUrl(url: String): Boolean {
        val ss = arrayOf(
            ".js", ".php", ".png", ".html", ".gif",
            ".css", ".jpg", ".jpeg", ".htm", ".svg",
            ".json", ".ico", ".ttf", ".woff"
        )
        val list = url.split("?")
        val cleanUrl = if (list.isNotEmpty()) {
            list[0]
        } else {
            url
        }
        // A URL containing both "parse" and ".php" is always probed, even though ".php" is in the
        // skip list.
        if (url.contains("parse") && url.contains(".php")) {
            return false
        }
        for (s in ss) {
            if (url.endsWith(s) || cleanUrl.endsWith(s)) {
                return true
            }
        }
        return false
    }

    /**
     * 请求实际地址，是否为可播放的地址
     */
    fun fileValidUrl(url: String?, ua: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val disposable =
            Flowable.create(FlowableOnSubscribe<String> { emitter ->
                if (!removeUrl(url)) {
                    try {
                        val response = WebRetrofitHelper.getInstance().apis.headUrl(
                            url,
                            ua ?: ""
                        ).execute()
                        val headers = response.headers()
                        val contentType = headers["Content-Type"]
                        if (!contentType.isNullOrEmpty() && playerContentType(contentType)) {
                            var realUrl: String = url
                            try {
                                // raw() is the OkHttp response, whose request carries the final
                                // URL after redirects; this is emitted instead of the URL that was
                                // first requested.
                                realUrl = response.raw().request.url.toString()
                            } catch (e: Exception) {
                                // fall back to the requested url
                            } finally {
                                emitter.onNext(realUrl)
                            }
                        }
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
                emitter.onComplete()
            }, BackpressureStrategy.BUFFER).compose(RxUtils.rxSchedulerHelper())
                .subscribe({ s: String ->
                    val videos = videoListData.value ?: pendingVideos ?: mutableListOf()
                    // Prevents duplicates when the same media URL is reported more than once.
                    if (!videos.contains(s)) {
                        videos.add(s)
                        pendingVideos = videos
                        videoListData.postValue(videos)
                    }
                }) { e: Throwable ->
                    MoeLogger.e(e.message)
                }
        addDisposable(disposable)
    }

    /**
     * 保存链接
     */
    fun saveCache(url: String, content: String, title: String) {
        withUI {
            withRequest {
                videoService?.addCache(url, content, title)
            }
        }
    }
}
