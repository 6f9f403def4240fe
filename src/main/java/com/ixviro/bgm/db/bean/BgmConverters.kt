/*
 * Lets Room store BgmCover fields as Gson JSON text and rebuild them on read. The two methods
 * share a name and differ only in their parameter type.
 */
package com.ixviro.bgm.db.bean

import androidx.room.TypeConverter
import com.ixviro.bgm.model.bean.BgmCover
import com.google.gson.Gson

class BgmConverters {

    @TypeConverter
    fun bgmCoverToString(cover: BgmCover): String {
        return Gson().toJson(cover)
    }

    @TypeConverter
    fun bgmCoverToString(cover: String): BgmCover {
        return Gson().fromJson(cover, BgmCover::class.java)
    }
}
