/*
 * Carries one news item, plus optional nested items in wikis, between Android components through a
 * Parcel. The secondary constructor reads the fields in the exact order that writeToParcel writes
 * them. CREATOR rebuilds both the outer item and each nested one, so the two sequences must always
 * change together.
 */
package com.ixviro.today.model.bean

import android.os.Parcel
import android.os.Parcelable

data class NewsBean(val id: Int, //新闻资讯的id
                    val title: String?,
                    val cover: String?, //页头的图片
                    val description: String?, //简介
                    val type: Int, //新闻资讯基本类型
                    val wikitype: Int, //专题资讯的类型
                    val wikiid: Int, //专题ID
                    val typeid: Int, //专题类型
                    val srcUrl: String?, //外站的链接地址
                    val srcName: String?,
                    val publishTime: Long, //发布时间
                    val createTime: Long, //创建时间
                    val updateTime: Long, //更新时间
                    val status: Int, //状态
                    val wikis: List<NewsBean>?) : Parcelable {

    /**
     * Nested wikis are rebuilt recursively through CREATOR; a null list written by writeTypedList
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.createTypedArrayList(CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Null strings are written as empty, so a null title, cover, description, srcUrl or
        // srcName comes back as an empty string after a round trip.
        parcel.writeString(title ?: "")
        parcel.writeString(cover ?: "")
        parcel.writeString(description ?: "")
        parcel.writeInt(type)
        parcel.writeInt(wikitype)
        parcel.writeInt(wikiid)
        parcel.writeInt(typeid)
        parcel.writeString(srcUrl ?: "")
        parcel.writeString(srcName ?: "")
        parcel.writeLong(publishTime)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(status)
        parcel.writeTypedList(wikis)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The NEWS_TYPE_ codes share the object with the Parcelable factory; codes 0 through 5 are
     * contiguous and the topic code is set apart at 10.
     */
    companion object CREATOR : Parcelable.Creator<NewsBean> {
        val NEWS_TYPE_NORMAL: Int = 0
        val NEWS_TYPE_SPECIAL: Int = 1
        val NEWS_TYPE_WIKI: Int = 2
        val NEWS_TYPE_TEXT: Int = 3
        val NEWS_TYPE_AD: Int = 4
        val NEWS_TYPE_NULL: Int = 5

        val NEWS_TYPE_TOPIC: Int = 10

        override fun createFromParcel(parcel: Parcel): NewsBean {
            return NewsBean(parcel)
        }

        override fun newArray(size: Int): Array<NewsBean?> {
            return arrayOfNulls(size)
        }
    }

}
