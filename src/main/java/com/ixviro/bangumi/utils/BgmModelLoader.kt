/*
 * Turns an OssCoverBean into a Glide load of an InputStream over an OkHttp client with a custom
 * DNS. It chooses between the bean's cover and its OSS cover URLs. It adds a Referer for one host,
 * and it adds a Date and an Authorization header when the URL is to be signed. The DNS resolver
 * adds IPs from a host-to-IP map, which the constructor reads from settings as JSON.
 */
package com.ixviro.bangumi.utils

import android.annotation.SuppressLint
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.ixviro.bgm.BgmApp
import com.ixviro.libarch.cache.SettingManager
import com.ixviro.libarch.model.bean.IpDnsBean
import com.ixviro.libarch.model.bean.OssCoverBean
import com.ixviro.libarch.utils.MoeLogger
import com.ixviro.libarch.utils.SignV2Utils
import com.ixviro.libarch.utils.StringUtils
import com.ixviro.libsign.SignManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.io.InputStream
import java.net.InetAddress
import java.net.URI
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class BgmModelLoader(private val urlLoader: ModelLoader<GlideUrl, InputStream>) :
    ModelLoader<OssCoverBean, InputStream> {
    private val okHttpUrlLoader: OkHttpUrlLoader
    /**
     * Maps each host to one IP. Duplicate hosts in the settings JSON keep the last entry.
     */
    private val ipMap = HashMap<String, String>()
    /**
     * The IpDns built here reads ipMap only at lookup time, so the map is already filled by init
     * before any request resolves a host.
     */
    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .dns(IpDns())
        .build()

    /**
     * Runs after the property initializers, so okHttpClient already exists when the loader is
     * wrapped around it.
     */
    init {
        okHttpUrlLoader = OkHttpUrlLoader(okHttpClient)
        try {
            val pref = SettingManager.instance
            val settingJson = pref.getStringOrDefault(
                SettingManager.ipDnsKey, "[{\"host\": \"lain.bgm.tv\",\"ip\": \"104.26.9.23\"}]"
            )
            val listType = object : TypeToken<List<IpDnsBean>>() {}.type
            // If the JSON is malformed, the catch below only logs the error, and ipMap is left
            // without entries from settings.
            val ipList = Gson().fromJson<Any>(settingJson, listType) as List<IpDnsBean>
            ipList.forEach {
                ipMap[it.host] = it.ip
            }
        } catch (e: Exception) {
            MoeLogger.e(e.toString())
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun buildLoadData(
        model: OssCoverBean,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {

        // 获得原始封面URL
        val ossCover = StringBuilder(model.cover)
        // 判断URL是否可以使用鉴权
        var needSign = StringUtils.isSignable(ossCover.toString())
        // 判断OSS封面是否存在，如果存在则替补
        if (model.isLarge) {
            // When isLarge is set, only osscoverlarge can replace cover, and osscover is ignored.
            // When it is not set, only osscover can replace cover.
            if (!model.osscoverlarge.isNullOrEmpty()) {
                // Clearing and re-appending swaps the URL in place. Any OSS URL replacement forces
                // signing, even if cover itself was not signable.
                ossCover.setLength(0)
                ossCover.append(model.osscoverlarge)
                needSign = true
            }
        } else if (!model.osscover.isNullOrEmpty()) {
            ossCover.setLength(0)
            ossCover.append(model.osscover)
            needSign = true
        }
        val headerBuilder = LazyHeaders.Builder()
        // dmzj1 的图片需要带上 Referer
        if (ossCover.contains("dmzj1.com")) {
            // Added for every URL that contains that host, whether or not it is signed.
            headerBuilder.addHeader("Referer", "https://www.dmzj1.com")
        }
        if (needSign) {
            // 根据URL生成签名
            val uri = URI(ossCover.toString())
            // Only the URL path, without host or query, goes into the signature.
            val paths = uri.path

            val header = HashMap<String, String>()
            // Locale.US keeps day and month names in English whatever the device locale is, as an
            // HTTP Date header needs.
            val sdf = SimpleDateFormat(
                "E, dd MMM yyyy HH:mm:ss",
                Locale.US
            )
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            // The same Date string is stored in this map for signing and is sent as the request
            // header on the next lines, so both carry the same time.
            header["Date"] = sdf.format(Date()) + " GMT"

            val authorization: String = SignV2Utils.buildAuthorization(
                header,
                "bangumi",
                paths,
                SignManager.instance.getOssAccess(BgmApp.getApp().context),
                SignManager.instance.getOssSecret(BgmApp.getApp().context),
            )
            headerBuilder.addHeader("Authorization", authorization)
            // The Date header is required here because it was put into the map two steps earlier.
            headerBuilder.addHeader("Date", header["Date"]!!)
        }
        // The headers travel with the GlideUrl, so OkHttpUrlLoader sends them on the request.
        val url = GlideUrl(ossCover.toString(), headerBuilder.build())
        return okHttpUrlLoader.buildLoadData(url, width, height, options)
    }

    /**
     * A bean with an empty cover is refused even when its OSS URLs are set, so Glide falls back to
     * other loaders or fails.
     */
    override fun handles(model: OssCoverBean): Boolean {
        return model.cover.isNotEmpty()
    }

    /**
     * It is an inner class, so it reads the enclosing loader's ipMap.
     */
    inner class IpDns : Dns {
        @Throws(UnknownHostException::class)
        override fun lookup(hostname: String): List<InetAddress> {
            return try {
                val list = mutableListOf<InetAddress>()
                // System results come first, and any mapped IPs for the host are appended after
                // them.
                list.addAll(Dns.SYSTEM.lookup(hostname))
                if (ipMap.containsKey(hostname)) {
                    list.addAll(InetAddress.getAllByName(ipMap[hostname]))
                }
                return list
            } catch (e: Exception) {
                e.printStackTrace()
                val ip = ipMap[hostname]
                // If the system lookup threw, a mapped IP is used on its own. With no mapping, the
                // system lookup runs again, and its UnknownHostException reaches OkHttp.
                if (ip != null) InetAddress.getAllByName(ip).toList() else Dns.SYSTEM.lookup(hostname)
            }
        }
    }
}
