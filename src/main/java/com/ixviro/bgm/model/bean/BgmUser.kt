/*
 * User record stored as JSON text: toJson serializes it with Gson and parseJson rebuilds it from
 * that text.
 */
package com.ixviro.bgm.model.bean

import com.google.gson.Gson

data class BgmUser(
    val id: String,
    var nickname: String,
    var avatar: BgmCover? = null,
    val sign: String? = null,
    var url: String = "",
    var username: String = "",
    var uid: String? = null,
    var cookie: String? = null
) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        /**
         * Gson builds the object without calling the constructor, so keys absent from the JSON
         * leave fields null rather than their declared defaults.
         */
        fun parseJson(json: String): BgmUser {
            val gson = Gson()
            return gson.fromJson(json, BgmUser::class.java)
        }
    }
}
