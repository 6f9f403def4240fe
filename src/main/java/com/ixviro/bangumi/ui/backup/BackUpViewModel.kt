/*
 * Stores a WebDAV connection's settings, checks them against the server, and moves three backup
 * files between that server and PandoraService. Settings are read from SettingManager as JSON at
 * construction, kept in the webDav LiveData, and rechecked after every setter call; only a
 * successful check saves them and sets connected. backup() and the three upload methods do nothing
 * until connected is true, then make sure the bangumi/ folder exists before reading or writing.
 * Results reach the UI through authResult, backResult, upload and the inherited error LiveData.
 */
package com.ixviro.bangumi.ui.backup

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.model.event.RefreshEvent
import com.ixviro.libarch.model.http.ApiException
import com.ixviro.libarch.model.http.RxBus
import com.ixviro.libarch.mvvm.BaseViewModel
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libcomm.pandora.Collection
import com.ixviro.libcomm.pandora.PandoraService
import com.ixviro.libcomm.pandora.SiteLink
import com.google.gson.reflect.TypeToken
import com.thegrizzlylabs.sardineandroid.Sardine
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmField
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class BackUpViewModel : BaseViewModel() {
    /**
     * One client shared by every request; the credentials set in validWebDav apply to all later
     * calls.
     */
    val sardine: Sardine
    companion object {
        const val MAIN_DIRECTORY = "bangumi/"
        const val COLLECTION_FILE = "collection.beta"
        const val SITE_FILE = "site.beta"
        const val LINK_FILE = "link.beta"
    }
    @JvmField
    @Autowired
    var pandoraService: PandoraService? = null

    val webDav = MutableLiveData<WebDav>()
    /**
     * 0 while a check is running, 1 when the server URL exists, and -1 when it does not or the
     * request fails.
     */
    val authResult = MutableLiveData<Int>()
    val backResult = MutableLiveData<String>()
    /**
     * 1 when a file was written and 0 when the write was skipped because of the remote file's
     * modified time.
     */
    val upload = MutableLiveData<Int>()

    init {
        ARouter.getInstance().inject(this)
        val wd = SettingManager.instance
            .getString2(SettingManager.webdavKey)
        // An empty string means no settings were saved yet. value is set directly so that
        // validWebDav, which runs later in this block, can already read it.
        if (wd.isEmpty()) {
            webDav.value = WebDav()
            webDav.postValue(webDav.value)
        } else {
            val dav = gson.fromJson(wd, WebDav::class.java)
            webDav.value = dav
            webDav.postValue(dav)
        }
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            MoeLogger.log(
                message
            )
        }
        // Request and response bodies are logged only in debug builds.
        loggingInterceptor.setLevel(if (MoeLogger.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        builder.addInterceptor(loggingInterceptor)
        builder.retryOnConnectionFailure(true)
        sardine = OkHttpSardine(builder.build())
        // This must come after sardine is assigned, because the check uses it.
        validWebDav()
    }

    /**
     * Makes blocking network calls, so callers run it inside withRequest. Returns "" when the file
     * is missing, and callers treat "" as nothing to restore.
     */
    fun readBackup(url: String): String {
        if (!sardine.exists(url)) {
            return ""
        }
        val inputStream = sardine.get(url)
        val reader = BufferedReader(
            InputStreamReader(
                inputStream,
                StandardCharsets.UTF_8
            )
        )
        val content = StringBuilder()
        try {
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Lines are joined without separators, so line breaks are dropped. JSON content
                // still parses.
                content.append(line)
            }
        } finally {
            // Closing the reader also closes the stream returned by sardine.get, even if a read
            // throws.
            reader.close()
        }
        return content.toString()
    }


    private fun validWebDav() {
        val webDav = webDav.value ?: return
        val account = webDav.account
        val pass = webDav.password
        // If any field is missing, nothing is posted, so authResult and connected keep their
        // earlier values.
        if (account.isNullOrEmpty() || webDav.server.isNullOrEmpty() || pass.isNullOrEmpty()) {
            return
        }
        authResult.postValue(0)
        // connected is cleared first so isVerity stays false while the check is still running.
        webDav.connected = false
        // Servers whose URL contains "yandex" use the three-argument setCredentials with true; all
        // others use the two-argument form.
        val isYan = webDav.server!!.contains("yandex")
        if (isYan) {
            sardine.setCredentials(account, pass, true)
        } else {
            sardine.setCredentials(account, pass)
        }
        withUIAndError({
            // A successful check means the server URL exists. Settings are saved only in that
            // case, so settings that fail the check are never saved.
            var result = withRequest { sardine.exists(webDav.server) }
            if (result) {
                webDav.connected = result
                val json = gson.toJson(webDav)
                SettingManager.instance.putString(SettingManager.webdavKey, json)
                this@BackUpViewModel.webDav.postValue(webDav)
                authResult.postValue(1)
            } else {
                authResult.postValue(-1)
            }
        },{
            authResult.postValue(-1)
        })
    }

    /**
     * Restores the three files in order: collection, link, site. Each missing or empty file is
     * skipped on its own. Collection and link files are parsed as JSON lists, while the site file
     * is passed on as raw text.
     */
    fun backup() {
        if (!isVerity()) {
            error.postValue(ApiException("请先连接WebDav"))
            return
        }
        withUI {
            withRequest {
                val webDav = this@BackUpViewModel.webDav.value!!
                // This creates the folder even during a restore, when it has not been created yet.
                getMainDir(webDav)
                backResult.postValue("正在读取备份数据")
                val collectionFile = webDav.server + MAIN_DIRECTORY + COLLECTION_FILE
                var backup = readBackup(collectionFile)
                if(backup.isNotEmpty()) {
                    var bkTree: ArrayList<Collection> = gson.fromJson(
                        backup,
                        object : TypeToken<ArrayList<Collection>>() {}.type
                    )
                    pandoraService?.loadBackupCollection(bkTree)
                }

                val linkFile = webDav.server + MAIN_DIRECTORY + LINK_FILE
                backup = readBackup(linkFile)
                if(backup.isNotEmpty()) {
                    var links: ArrayList<SiteLink> = gson.fromJson(
                        backup,
                        object : TypeToken<ArrayList<SiteLink?>?>() {}.type
                    )
                    pandoraService?.loadBackupLink(links)
                }

                val siteFile = webDav.server + MAIN_DIRECTORY + SITE_FILE
                backup = readBackup(siteFile)
                if(backup.isNotEmpty()) {
                    pandoraService?.loadBackupSite(backup)
                }

                backResult.postValue("备份数据恢复完成")
                // Posted once after all three files are handled, whether or not any of them
                // existed.
                RxBus.getDefault()
                    .post(RefreshEvent("collection"))
            }
        }
    }

    /**
     * Checks for the folder first, so repeated calls do not try to create a folder that already
     * exists.
     */
    suspend fun getMainDir(wd: WebDav) {
        val mainFolder = wd.server + MAIN_DIRECTORY
        if(!sardine.exists(mainFolder)) {
            sardine.createDirectory(mainFolder)
        }
    }

    /**
     * Gates every backup and upload call. It is false before any check has passed and while a
     * check is running.
     */
    fun isVerity(): Boolean{
        return webDav.value?.connected ?: false
    }

    /**
     * Each setter changes the current WebDav in place, posts it, and runs the check again. This
     * resets connected even when the new value fails the early return in validWebDav.
     */
    fun setAccount(account: String){
        webDav.value?.let {
            it.account = account
        }
        webDav.postValue(webDav.value)
        validWebDav()
    }

    fun setPassword(password: String){
        webDav.value?.let {
            it.password = password
        }
        webDav.postValue(webDav.value)
        validWebDav()
    }

    fun setServer(server: String){
        webDav.value?.let {
            it.server = server
        }
        webDav.postValue(webDav.value)
        validWebDav()
    }

    /**
     * Uploads the collection as JSON, overwriting the remote file unless the modified-time test
     * below skips it.
     */
    fun uploadCollection(){
        if (!isVerity()) {
            error.postValue(ApiException("请先连接WebDav"))
            return
        }
        withUI {
            var result = withRequest {
                val webDav = webDav.value!!
                getMainDir(webDav)
                val collection = pandoraService?.backupCollection()
                val json = gson.toJson(collection)
                val collectionFile = webDav.server + MAIN_DIRECTORY + COLLECTION_FILE
                // Starts as true, so the file is written when it is missing on the server or when
                // no listed entry matches the name.
                var write = true
                if (sardine.exists(collectionFile)) {
                    // A depth-1 listing returns entries whose names are compared to find this
                    // file's own entry.
                    val resources = sardine.list(collectionFile,1)
                    for (res in resources) {
                        if (res.name == COLLECTION_FILE) {
                            // a remote copy dated now or later is not overwritten
                            if (res.modified.time >= System.currentTimeMillis()) {
                                write = false
                            }
                        }
                    }
                }
                if (write) {
                    sardine.put(collectionFile, json.toByteArray())
                }
                // This is the value of withRequest, and withUI maps it to 1 or 0 on upload.
                write
            }
            upload.postValue(if(result) 1 else 0)
        }
    }

    /**
     * Uses the same flow as uploadCollection, applied to the link data and LINK_FILE.
     */
    fun uploadLink(){
        if (!isVerity()) {
            error.postValue(ApiException("请先连接WebDav"))
            return
        }
        withUI {
            var result = withRequest {
                val webDav = webDav.value!!
                getMainDir(webDav)
                val collection = pandoraService?.backupLink()
                val json = gson.toJson(collection)
                val collectionFile = webDav.server + MAIN_DIRECTORY + LINK_FILE
                var write = true
                if (sardine.exists(collectionFile)) {
                    val resources = sardine.list(collectionFile,1)
                    for (res in resources) {
                        if (res.name == LINK_FILE) {
                            // a remote copy dated now or later is not overwritten
                            if (res.modified.time >= System.currentTimeMillis()) {
                                write = false
                            }
                        }
                    }
                }
                if (write) {
                    sardine.put(collectionFile, json.toByteArray())
                }
                write
            }
            upload.postValue(if(result) 1 else 0)
        }
    }

    /**
     * Uses the same flow as uploadCollection, but the site data is already a string and is written
     * unchanged.
     */
    fun uploadSite(){
        if (!isVerity()) {
            error.postValue(ApiException("请先连接WebDav"))
            return
        }
        withUI {
            var result = withRequest {
                val webDav = webDav.value!!
                getMainDir(webDav)
                // When pandoraService is null, the empty string is still written, leaving an empty
                // remote file.
                val collection = pandoraService?.backupSite() ?: ""
                val collectionFile = webDav.server + MAIN_DIRECTORY + SITE_FILE
                var write = true
                if (sardine.exists(collectionFile)) {
                    val resources = sardine.list(collectionFile,1)
                    for (res in resources) {
                        if (res.name == SITE_FILE) {
                            // a remote copy dated now or later is not overwritten
                            if (res.modified.time >= System.currentTimeMillis()) {
                                write = false
                            }
                        }
                    }
                }
                if (write) {
                    // Kotlin's toByteArray encodes as UTF-8, which matches the charset readBackup
                    // decodes with.
                    sardine.put(collectionFile, collection.toByteArray())
                }
                write
            }
            upload.postValue(if(result) 1 else 0)
        }
    }
}
