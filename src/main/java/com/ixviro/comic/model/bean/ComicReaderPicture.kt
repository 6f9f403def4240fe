/*
 * Serves as a Glide Key for one comic picture: the disk cache key comes from the cover URL alone,
 * while equals and hashCode also weigh id and cid.
 */
package com.ixviro.comic.model.bean

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.model.Headers
import com.ixviro.comic.utils.ProgressListener
import com.ixviro.site.site.AcgSiteFactory

import java.security.MessageDigest

data class ComicReaderPicture(val cover:String,
                              val comicSiteFactory: AcgSiteFactory) :Key {

    var listener:ProgressListener ?=null //漫画加载状态

    var headers: Headers?= null
    var cid: String? = null
    var id: String? = null

    private var hashCode : Int = 0


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        //only cover url
        messageDigest.update(cover.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        if(other is ComicReaderPicture){
            return cover == other.cover && id ==other.id && cid == other.cid
        }
        return false
    }

    override fun hashCode(): Int {
        if (hashCode == 0) {
            // Kotlin's nullable hashCode gives 0 for a null id; cid is left out, which stays
            // consistent because equal objects already share cover and id.
            hashCode = 31 * cover.hashCode() + id.hashCode()
        }
        return hashCode
    }
}
