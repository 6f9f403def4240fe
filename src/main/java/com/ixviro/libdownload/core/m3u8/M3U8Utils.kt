/*
 * Fetches m3u8 playlists over HTTP, parses them into M3U8 and M3U8Ts objects and writes them back
 * out as playlist files. parse reads the lines once, carrying the last EXTINF duration, a pending
 * discontinuity flag and the current key attributes onto each segment line that follows, and it
 * picks the highest-bandwidth variant of a master playlist. parseNetworkM3U8Info follows that
 * variant until it reaches a playlist with segments. Both writers share write and differ only in
 * how a segment's line and its key URI are rendered.
 */
package com.ixviro.libdownload.core.m3u8

import java.io.File
import java.io.IOException
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request

object M3U8Utils {
    private val client = OkHttpClient()
    /**
     * Matches NAME=value pairs where a quoted value may hold commas: METHOD=AES-128,URI="k.key"
     * gives METHOD and URI, and attributes then strips the quotes.
     */
    private val attribute = Regex("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)")

    /** Fetches and parses the playlist at url; a master playlist is followed to its variant. */
    fun parseNetworkM3U8Info(url: String, headers: Map<String, String>?): M3U8 {
        val request = Request.Builder().url(url)
        headers?.forEach { (name, value) -> request.addHeader(name, value) }
        val content = client.newCall(request.build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            it.body!!.string()
        }
        val m3u8 = parse(url, content)
        val variant = m3u8.variantUrl
        // A master playlist has no segments but does have a variantUrl, so the call repeats on
        // that variant with the same headers.
        return if (m3u8.tsList.isEmpty() && variant != null) parseNetworkM3U8Info(variant, headers) else m3u8
    }

    /** Parses playlist text; segment and variant URIs are resolved against url. */
    fun parse(url: String, content: String): M3U8 {
        if (!content.trimStart().startsWith("#EXTM3U")) throw IOException("Not an m3u8 playlist: $url")
        val m3u8 = M3U8(url)
        var duration = 0f
        var discontinuity = false
        var key: Map<String, String> = emptyMap()
        // A value of -1 means no variant line is pending. A STREAM-INF tag without BANDWIDTH sets
        // 0, so the URI after it is still taken as a variant.
        var bandwidth = -1L
        var bestBandwidth = -1L
        for (line in content.lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                line.startsWith("#EXTINF:") -> duration = line.substring(8).substringBefore(',').toFloat()
                line.startsWith("#EXT-X-TARGETDURATION:") -> m3u8.targetDuration = line.substringAfter(':').toInt()
                line.startsWith("#EXT-X-DISCONTINUITY") -> discontinuity = true
                line.startsWith("#EXT-X-KEY:") -> key = attributes(line.substringAfter(':'))
                line.startsWith("#EXT-X-STREAM-INF:") ->
                    bandwidth = attributes(line.substringAfter(':'))["BANDWIDTH"]?.toLong() ?: 0
                line.startsWith("#") -> {}
                bandwidth >= 0 -> {
                    // The test is strictly greater, so when two variants have equal bandwidth the
                    // first one is kept.
                    if (bandwidth > bestBandwidth) {
                        bestBandwidth = bandwidth
                        m3u8.variantUrl = URL(URL(url), line).toString()
                    }
                    bandwidth = -1
                }
                else -> {
                    // The key in force carries over to every later segment until the next
                    // EXT-X-KEY. The index is the segment's place in the list, 0 for the first.
                    m3u8.tsList.add(M3U8Ts(URL(URL(url), line).toString(), duration, m3u8.tsList.size,
                        discontinuity, key["METHOD"], key["URI"], key["IV"]))
                    discontinuity = false
                }
            }
        }
        return m3u8
    }

    private fun attributes(list: String): Map<String, String> {
        return attribute.findAll(list).associate { it.groupValues[1] to it.groupValues[2].trim('"') }
    }

    /** Saves the playlist with its segments' remote URLs. */
    fun saveM3U8File(dir: File, name: String, m3u8: M3U8) {
        write(File(dir, name), m3u8, { it.url }, { it })
    }

    /**
     * Writes the playlist that plays the downloaded segments: each segment points at its local
     * file, and key URIs are resolved against m3u8Url, the playlist's own URL.
     */
    fun createLocalM3U8File(m3u8Url: String, dir: String, m3u8: M3U8?, name: String) {
        m3u8 ?: return
        // Key URIs become absolute, so the local file works from any folder. A segment that is not
        // yet downloaded keeps its remote URL.
        write(localM3U8File(dir, name), m3u8, { it.localPath ?: it.url }, { URL(URL(m3u8Url), it).toString() })
    }

    fun localM3U8File(dir: String, name: String) = File(dir, "${name}_local.m3u8")

    private fun write(file: File, m3u8: M3U8, segment: (M3U8Ts) -> String, keyUri: (String) -> String) {
        file.parentFile?.mkdirs()
        file.bufferedWriter().use { out ->
            out.appendLine("#EXTM3U")
            out.appendLine("#EXT-X-TARGETDURATION:${m3u8.targetDuration}")
            var lastKey: String? = null
            m3u8.tsList.forEach { ts ->
                if (ts.discontinuity) out.appendLine("#EXT-X-DISCONTINUITY")
                val key = ts.keyMethod?.let { method ->
                    "#EXT-X-KEY:METHOD=$method" + (ts.keyUri?.let { ",URI=\"${keyUri(it)}\"" } ?: "") +
                        (ts.keyIv?.let { ",IV=$it" } ?: "")
                }
                // A key line is written only when it differs from the previous segment's. A
                // segment without a key sets lastKey to null, so the next keyed segment writes its
                // key again.
                if (key != null && key != lastKey) out.appendLine(key)
                lastKey = key
                out.appendLine("#EXTINF:${ts.duration},")
                out.appendLine(segment(ts))
            }
            out.appendLine("#EXT-X-ENDLIST")
        }
    }
}
