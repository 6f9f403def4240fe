/*
 * Parcelable site record that copies itself into a PandoraSiteBean for storage. A companion
 * factory builds a blank placeholder that only sets inDb.
 */
package com.ixviro.pandora.model.bean

import android.os.Parcelable

import com.ixviro.pandora.db.bean.PandoraSiteBean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteBean(
    var id: Int,
    var stype: Int,
    var title: String,
    var description: String? = null,
    var logo: String,
    var cover: String? = null,
    var skey: String,
    var message: String? = null,
    var sort: Int,
    var version: Int,
    var appversion: Int = 0,
    var level: Int = 0,
    var rule: String? = null
) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and parcelling drops
     * it, so it returns as 0.
     */
    @IgnoredOnParcel
    var inDb: Int = 0

    /**
     * id, sort and appversion are not copied; slot is 1 only when isSlot is true, and widget is
     * always 0.
     */
    fun parseToDbBean(isSlot: Boolean = false): PandoraSiteBean{
        return PandoraSiteBean().apply {
            this.stype = this@SiteBean.stype
            this.title = this@SiteBean.title
            this.description = this@SiteBean.description
            this.logo = this@SiteBean.logo
            this.cover = this@SiteBean.cover
            this.skey = this@SiteBean.skey
            this.message = this@SiteBean.message
            this.version = this@SiteBean.version
            this.level = this@SiteBean.level
            this.rule = this@SiteBean.rule
            this.slot = if (isSlot) 1 else 0
            this.widget = 0
        }
    }

    companion object {
        fun getEmptyDb(inDb:Int) : SiteBean{
            return SiteBean(0, 0, "", "", "",  "", "", "", 0, 0, 0, 0, "").apply {
                this.inDb = inDb
            }
        }
    }

}
