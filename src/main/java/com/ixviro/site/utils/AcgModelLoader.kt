/*
 * Loads an AcgCover's cover URL through Glide's OkHttp integration, using a client whose resolver
 * takes extra hosts from the cover's site rules. Each buildLoadData first replaces the resolver's
 * host list and then chooses a Referer from the site's refers. It then hands the GlideUrl to
 * OkHttpUrlLoader.
 */
package com.ixviro.site.utils

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.ixviro.libcomm.pandora.SiteItem
import com.ixviro.site.model.bean.AcgCover
import com.ixviro.site.site.AcgSiteFactory
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class AcgModelLoader : ModelLoader<AcgCover, InputStream> {

    /**
     * The client built below keeps this same object, so changing its customHosts affects every
     * later lookup.
     */
    private val dns: AcgImageDns = AcgImageDns()
    private val urlLoader: OkHttpUrlLoader

    init {
        val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .dns(dns)
                .build()
        urlLoader = OkHttpUrlLoader(client)
    }

    override fun buildLoadData(model: AcgCover, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        applyDnsRules(model.siteFactory)
        val builder = LazyHeaders.Builder()
        val refers = model.siteFactory.getAcgSite().siteRule?.refers
                ?: ArrayList<SiteItem>()
        // Only the first refer whose key is empty or "cover" becomes the Referer; if none matches,
        // no header is sent.
        for (item in refers) {
            if (item.key.isEmpty() || item.key == "cover") {
                builder.addHeader("Referer", item.value)
                break
            }
        }

        val url = GlideUrl(model.cover, builder.build())
        return urlLoader.buildLoadData(url, width, height, options)
    }

    override fun handles(model: AcgCover): Boolean {
        return model.cover.isNotEmpty()
    }

    /**
     * A site rule without dns gives an empty list, and the resolver then does a plain system
     * lookup.
     */
    fun applyDnsRules(acgSiteFactory: AcgSiteFactory) {
        val dns = arrayListOf<String>()
        dns.addAll(acgSiteFactory.getAcgSite().siteRule?.dns ?: arrayListOf())
        this.dns.customHosts = dns
    }
}
