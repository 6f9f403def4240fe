/*
 * Holds optional lists of items, blogs, tags and topics, each null by default.
 */
package com.ixviro.bgm.model.bean

data class ChannelData(
        var items: List<SimpleBgmBean>? = null,
        var blogs: List<Blog>? = null,
        var tags: List<TagBean>? = null,
        var topics: List<Topic>? = null)
