/*
 * Immutable record of one topic; unlike NewsBean, every text field is non-nullable and the class
 * is not Parcelable.
 */
package com.ixviro.today.model.bean

data class TopicBean(val id: Int,
                     val title: String,
                     val cover: String, //页头的图片
                     val author: String,
                     val content: String,
                     val price: Int,
                     val description: String,
                     val status: Int, //状态
                     val extra: String,
                     val publishTime: Long) //发布时间
