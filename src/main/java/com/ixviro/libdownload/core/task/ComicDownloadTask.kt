/*
 * Downloads a comic chapter as a series of images through a ComicService obtained from ARouter.
 * start() resolves the site's comic factory and parses the task url as a JSON list of image URLs.
 * Pages not yet on disk are recorded in picMap, and the cover is saved. Pages are then fetched one
 * at a time: each page download calls the next until picMap is empty, and then completion is
 * reported. Progress, completion and failure go to the listener and into mTaskItem fields.
 * cancel() stops the chain by disposing the task's disposable, which downloadPage checks before
 * each page.
 */
package com.ixviro.libdownload.core.task

import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libcomm.comic.ComicService
import com.ixviro.libdownload.core.CoreDownloadConfig
import com.ixviro.libdownload.core.CoreDownloadManager
import com.ixviro.libdownload.core.listener.IDownloadTaskListener
import com.ixviro.libdownload.core.model.DownloadTaskItem
import com.ixviro.libdownload.core.utils.LogUtils
import com.ixviro.libdownload.core.utils.VideoDownloadUtils
import com.ixviro.libdownload.model.DownloadDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.disposables.Disposable

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

import kotlin.jvm.JvmField

import rxhttp.RxHttp

class ComicDownloadTask(config: CoreDownloadConfig, taskItem: DownloadTaskItem) :
    CoreDownloadTask(config, taskItem) {
    /**
     * When this is null, prepareTask() gets no comic factory and start() stops after reporting
     * failure.
     */
    @JvmField
    @Autowired
    var comicApp: ComicService? = ARouter.getInstance().navigation(ComicService::class.java)
    /**
     * Number of pages missing when the task was prepared; the base for progress percentages.
     */
    private var totalCount = 0
    /**
     * Consecutive failures of the current page; reset to 0 whenever the chain moves to another
     * page.
     */
    private var retryCount: Int = 0
    private val gsonLazy = lazy { Gson() }
    private val gson: Gson
        get() = gsonLazy.value

    /**
     * Site-specific object from ComicService.getComicFactory, passed back into downloadGlidePath;
     * it is non-null once start() gets past prepareTask().
     */
    private var comicFactory: Any? = null
    /**
     * Maps page index to image URL for pages whose target file did not exist. Entries are removed
     * as pages finish or are given up, and the first key in the map's iteration order is the next
     * page fetched.
     */
    private val picMap = HashMap<Int, String>()

    /**
     * Writes the JSON list of local page paths to mTaskItem.filePath. An existing file is left
     * unchanged, so the list is written only once for the task's path.
     */
    private fun saveUrlList(txtList: ArrayList<String>): Boolean {
        val path = mTaskItem.filePath
        val file = File(path)
        if (file.exists()) {
            return true
        }
        val out = BufferedWriter(FileWriter(file, false))
        out.write(gson.toJson(txtList))
        out.flush()
        out.close()
        return true
    }

    private fun downloadCover() {
        val download = DownloadDatabase.getInstance().downloadDao.getByCacheId(mTaskItem.id)
        val cover = download.cacheBean.cover
        val context = CoreDownloadManager.getInstance().requireContext()

        // The cover is stored beside the task directory as <taskDir>.jpg, not inside it.
        val targetPath = getTaskDirectory(context, mTaskItem) + ".jpg"
        val file = File(targetPath)
        if (!file.exists()) {
            //检查文件是否存在
            if (cover.startsWith("http")) {
                var result = false
                try {
                    if (comicApp != null) {
                        result = comicApp!!.downloadGlidePath(comicFactory!!, cover, file)
                    }
                    if (result) {
                        download.cacheBean.cover = file.absolutePath
                        DownloadDatabase.getInstance().downloadDao.update(download)
                    }
                } catch (e: Exception) {
                    LogUtils.debug(TAG, "download cover error")
                }
                return
            }
        }
        // Reached when the cover file already exists or the cover is not an http URL; either way
        // the row is pointed at the local path.
        download.cacheBean.cover = file.absolutePath
        DownloadDatabase.getInstance().downloadDao.update(download)
    }

    /**
     * Each call fetches one page and then calls itself for the next, so pages run one after
     * another within a single call stack that grows with page count and retries.
     */
    private fun downloadPage(id: Int, url: String) {
        /**
         * 1. 先通过URL知道这个page的名称
         * 2. 加载并下载到本地
         */
        // cancel disposes the task's disposable, which ends the page chain here.
        if (RxHttp.isDisposed(mTaskItem.disposable)) return
        LogUtils.debug(TAG, "start download:$url")
        reportProgress()
        //1. 获取文件名
        val fileName = File.separator + buildFileName(url, id)
        val newFile = mTaskItem.downloadDir + fileName
        VideoDownloadUtils.prepareFile(File(newFile))
        //2. 下载图片
        try {
            val result = if (comicApp != null) {
                comicApp!!.downloadGlidePath(comicFactory!!, url, File(newFile))
            } else {
                false
            }
            if (result) {
                retryCount = 0
                picMap.remove(id)
                if (picMap.isNotEmpty()) {
                    val key = picMap.keys.first()
                    reportProgress()
                    downloadPage(key, picMap.get(key)!!)
                } else {
                    notifyCompleted()
                }
            } else {
                LogUtils.error(TAG, " download:" + url + " failed")
                // A page is retried until retryCount exceeds 3, which allows up to five attempts
                // (counts 0 through 4). It is then dropped from picMap so the chain goes on, and a
                // dropped page still counts as done for progress.
                if (retryCount > 3 || picMap.isEmpty()) {
                    retryCount = 0
                    picMap.remove(id)
                    if (picMap.isNotEmpty()) {
                        val key = picMap.keys.first()
                        downloadPage(key, picMap.get(key)!!)
                        reportProgress()
                    } else {
                        notifyCompleted()
                    }

                } else {
                    retryCount++
                    downloadPage(id, url)
                }
            }

        } catch (e: Exception) {
            // Any exception stops the whole chain: the remaining pages stay in picMap and only
            // onFailed is reported.
            mTaskItem.status = 6
            LogUtils.error(TAG, " download:" + url + " failed:" + e.message)
            listener?.onFailed(e)
        }
    }

    /**
     * 通过URL文件名，构建统一文件名称
     */
    private fun buildFileName(url: String, id: Int): String {
        // The extension is the text after the last dot of the URL's last path segment, replaced by
        // "jpg" when longer than four characters; a missing segment gives "jpg" through ".jpg".
        // The MD5 prefix ties the name to the URL, so a changed URL at the same index gets a new
        // file.
        var fb: String
        val uri = Uri.parse(url)
        val fileUrl = uri.lastPathSegment ?: ".jpg"
        val types = fileUrl.split(".")
        fb = types.last()
        if (fb.length > 4) {
            fb = "jpg"
        }
        val urlMd5 = VideoDownloadUtils.computeMD5(url).substring(0, 5)
        val fileName = "$id-$urlMd5.$fb"
        return fileName
    }

    private fun prepareTask() {
        comicFactory = if (comicApp != null) comicApp!!.getComicFactory(mTaskItem.siteKey) else null
        if (comicFactory == null) {
            listener?.onFailed(IllegalArgumentException("无法获取漫画站点规则"))
            return
        }
        val fileName = "${mTaskItem.fileName}.txt"
        val context = CoreDownloadManager.getInstance().requireContext()
        // downloadDir and filePath must be set before initUrl(), which checks page files inside
        // downloadDir and writes the list to filePath.
        mTaskItem.downloadDir = getTaskDirectory(context, mTaskItem)
        val pathName = mTaskItem.downloadDir + File.separator + fileName
        mTaskItem.filePath = pathName

        val urlContent = mTaskItem.url
        initUrl(urlContent)
        // Pages already on disk are left out, so progress counts only the pages fetched in this
        // run.
        totalCount = picMap.size

    }

    private fun initUrl(content: String) {
        val t = object : TypeToken<ArrayList<String>>() {

        }
        val urlList = gson.fromJson<ArrayList<String>>(content, t.type)
        val txtList = ArrayList<String>()
        picMap.clear()
        urlList.forEach {
            // Duplicate URLs share one index because indexOf returns the first match:
            // ["a","b","a"] gives indices 0,1,0, so three entries go into the saved list but at
            // most two into picMap.
            val index = urlList.indexOf(it)
            val file = File(mTaskItem.downloadDir, buildFileName(it, index))
            txtList.add(file.absolutePath)
            if (!file.exists()) {
                picMap.put(index, it)
            }
        }
        saveUrlList(txtList)

    }

    private fun reportProgress() {
        // Example: totalCount 10 with 4 pages left gives count 6 and 60%. This is called only from
        // downloadPage, which runs only when picMap was non-empty, so totalCount is positive here.
        val count = totalCount - picMap.size
        mTaskItem.status = 3
        mTaskItem.percent = count * 100f / totalCount
        mTaskItem.downloadedSize = count.toLong()
        mTaskItem.totalSize = totalCount.toLong()

        listener?.onProgress(
            mTaskItem.percent,
            mTaskItem.downloadedSize,
            mTaskItem.filePath, null
        )

    }

    private fun notifyCompleted() {
        mTaskItem.status = 5
        mTaskItem.finished = true
        mTaskItem.percent = 100F
        listener?.onComplete(mTaskItem)
    }

    override fun cancel() {
        // Acts only on a live disposable, so a second cancel reports nothing.
        val disposable = mTaskItem.disposable
        if (disposable != null && !RxHttp.isDisposed(disposable)) {
            disposable.dispose()
            mTaskItem.status = 7
            listener?.onCancel()
        }
    }

    override fun retry() {
        // start() installs a new disposable and runs preparation again, rescanning which pages
        // already exist on disk.
        cancel()
        start(listener)
    }

    override fun start(listener: IDownloadTaskListener?) {
        this.listener = listener
        // downloadPage checks this fresh, undisposed Disposable; cancel() disposes it to stop the
        // page chain.
        mTaskItem.disposable = Disposable.empty()
        prepareTask()
        if (comicFactory == null) {
            // prepareTask() has already reported the failure through the listener.
            return
        }
        this.listener?.onStart(mTaskItem.url)
        downloadCover()
        if (picMap.isNotEmpty()) {
            val key = picMap.keys.first()
            downloadPage(key, picMap.get(key)!!)
        } else {
            // All pages are already present, so completion is reported without any progress
            // callback.
            notifyCompleted()
        }

    }

    companion object {
        const val TAG = "ComicDownloadTask"
        fun getTaskDirectory(context: Context, taskItem: DownloadTaskItem): String {
            // The task directory is folderName/fileName resolved by
            // VideoDownloadUtils.getDownloadPath; it is also the base of the cover path.
            val taskPath =
                VideoDownloadUtils.getDownloadPath(context, taskItem.folderName + File.separator + taskItem.fileName)
            return taskPath
        }
    }
}
