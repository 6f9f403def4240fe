/*
 * Mutable user profile that Gson converts to and from JSON, with the local-only bg and splash
 * fields kept beside the server fields. setServerUser copies the server fields from another
 * instance and backs copy(). clear() keeps only the local fields. level lazily fills in a default
 * UserLevelBean when none is set.
 */
package com.ixviro.libarch.model.bean

import android.text.TextUtils
import com.google.gson.Gson

open class UserBean {
    var nickname: String? = null
    var mobile: String? = null
    var headimgurl: String? = null //头像
    var photo: String? = null
    var status: Int? = null
    var sex: Int? = null
    var openid: String? = null
    var city: String? = null
    var id = 0
    var language: String? = null
    var province: String? = null
    var country: String? = null
    var unionid: String? = null
    var appOpenid: String? = null
    var comicAccessToken: String? = ""//漫画接口的token
    var comicAccessTokenExpires: Long? = null
    var updateTime: Long? = null
    var createTime: Long? = null
    var userLevel: UserLevelBean? = null
    var sign: String? = null

    //Local
    var bg: String? = null
    var splash: String? = null

    /**
     * Returns a fresh instance that carries only bg and splash, leaving this object unchanged.
     */
    fun clear(): UserBean {
        val user = UserBean()
        user.bg = bg
        user.splash = splash
        return user
    }

    /**
     * The new instance shares the same userLevel object rather than a duplicate. It takes bg and
     * splash only when they are non-empty.
     */
    fun copy(): UserBean {
        val user = UserBean()
        user.setServerUser(this)
        return user
    }

    /**
     * On first access without a level, creates and stores a zeroed one tied to this id, so later
     * reads return that same object.
     */
    val level: UserLevelBean
        get() {
            if (userLevel == null) {
                userLevel = UserLevelBean().apply {
                    this.coin = 0
                    this.daily = 0
                    this.exp = 0
                    this.extra = ""
                    this.level = 0
                    this.share = 0
                    this.userid = this@UserBean.id
                }
            }
            return this.userLevel!!
        }


    fun setServerUser(user: UserBean) {
        this.id = user.id
        this.nickname = user.nickname
        this.sign = user.sign
        this.mobile = user.mobile
        this.language = user.language
        this.city = user.city
        this.province = user.province
        this.country = user.country
        this.headimgurl = user.headimgurl
        this.photo = user.photo
        this.status = user.status
        this.sex = user.sex
        this.openid = user.openid
        this.unionid = user.unionid
        this.appOpenid = user.appOpenid
        this.comicAccessToken = user.comicAccessToken
        this.comicAccessTokenExpires = user.comicAccessTokenExpires
        this.createTime = user.createTime
        this.updateTime = user.updateTime
        this.userLevel = user.userLevel
        // An empty bg or splash in the source never overwrites the value already held here.
        if (!TextUtils.isEmpty(user.bg)) {
            this.bg = user.bg
        }
        if (!TextUtils.isEmpty(user.splash)) {
            this.splash = user.splash
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun parseJson(json: String): UserBean {
            return Gson().fromJson(json, UserBean::class.java)
        }
    }

}
