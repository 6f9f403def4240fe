/*
 * Feeds M3U8Utils.parse playlist text with a base URL and checks the parsed segments, the variant
 * chosen from a master playlist, and the rejection of text that lacks the #EXTM3U header. It also
 * checks the local playlist written by createLocalM3U8File. media is a media playlist with a
 * target duration, an AES-128 key line, one relative and one absolute segment, and a discontinuity
 * between them.
 */
package com.ixviro.libdownload

import com.ixviro.libdownload.core.m3u8.M3U8Utils
import java.io.File
import java.io.IOException
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class M3U8UtilsTest {

    private val media = """
        #EXTM3U
        #EXT-X-TARGETDURATION:10
        #EXT-X-KEY:METHOD=AES-128,URI="k/1.key",IV=0x01
        #EXTINF:9.5,
        seg/0.ts
        #EXT-X-DISCONTINUITY
        #EXTINF:4,
        https://cdn.test/1.ts?t=2
    """.trimIndent()

    @Test
    fun segmentsResolveAgainstThePlaylistAndCarryTheirKey() {
        val m3u8 = M3U8Utils.parse("http://host.test/v/index.m3u8", media)
        assertEquals(10, m3u8.targetDuration)
        // The relative seg/0.ts resolves against the playlist's directory /v/. The absolute URL is
        // kept along with its query.
        assertEquals(listOf("http://host.test/v/seg/0.ts", "https://cdn.test/1.ts?t=2"), m3u8.tsList.map { it.url })
        assertEquals(listOf(9.5f, 4f), m3u8.tsList.map { it.duration })
        // The discontinuity tag marks the segment that follows it, the second one.
        assertEquals(listOf(false, true), m3u8.tsList.map { it.discontinuity })
        assertEquals("AES-128", m3u8.tsList[1].keyMethod)
        // The key URI is kept exactly as the playlist writes it, still relative.
        assertEquals("k/1.key", m3u8.tsList[1].keyUri)
        assertEquals("0x01", m3u8.tsList[1].keyIv)
    }

    @Test
    fun aMasterPlaylistNamesItsWidestVariant() {
        val m3u8 = M3U8Utils.parse("http://host.test/v/master.m3u8", """
            #EXTM3U
            #EXT-X-STREAM-INF:BANDWIDTH=800000,CODECS="avc1.4d401f,mp4a.40.2"
            low/index.m3u8
            #EXT-X-STREAM-INF:BANDWIDTH=2400000
            /high/index.m3u8
        """.trimIndent())
        assertTrue(m3u8.tsList.isEmpty())
        // BANDWIDTH 2400000 wins over 800000. The leading slash resolves against the host root,
        // dropping /v/.
        assertEquals("http://host.test/high/index.m3u8", m3u8.variantUrl)
        // A media playlist names no variant.
        assertNull(M3U8Utils.parse("http://host.test/a.m3u8", media).variantUrl)
    }

    @Test(expected = IOException::class)
    fun textWithoutTheHeaderIsNoPlaylist() {
        // HTML text without the header must throw IOException.
        M3U8Utils.parse("http://host.test/a.m3u8", "<html>not found</html>")
    }

    @Test
    fun theLocalPlaylistPlaysLocalSegmentsWithTheRemoteKey() {
        val dir = Files.createTempDirectory("m3u8").toFile()
        val m3u8 = M3U8Utils.parse("http://host.test/v/index.m3u8", media)
        // getName("ep") numbers the segments by index, giving ep_0.ts and ep_1.ts.
        m3u8.tsList.forEach { it.localPath = File(dir, it.getName("ep")).path }
        M3U8Utils.createLocalM3U8File("http://host.test/v/index.m3u8", dir.path, m3u8, "local")
        val lines = M3U8Utils.localM3U8File(dir.path, "local").readLines()
        // In the local copy the key URI is made absolute against the remote playlist URL, and the
        // IV is kept.
        assertTrue(lines.contains("#EXT-X-KEY:METHOD=AES-128,URI=\"http://host.test/v/k/1.key\",IV=0x01"))
        assertEquals(listOf(File(dir, "ep_0.ts").path, File(dir, "ep_1.ts").path), lines.filter { !it.startsWith("#") })
        // The local playlist ends with ENDLIST although the source has none.
        assertEquals("#EXT-X-ENDLIST", lines.last())
    }
}
