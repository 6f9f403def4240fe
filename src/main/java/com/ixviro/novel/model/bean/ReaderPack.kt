package com.ixviro.novel.model.bean

import com.ixviro.novel.reader.element.BookChapterData

data class ReaderPack(
        val novelId: String,//本地小说ID
        val title: String,//标题
        val vid: String,//卷ID
        val cid: String,//章节ID
        val index: Int,//卷次序
        val offsetIndex: Int,//章次序
        val dir: Int,//跳转方向
        val isAuto: Boolean,//是否是自动加载
        val isEnd: Boolean//是否是最后一章
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var data: BookChapterData? = null//章节数据
}
