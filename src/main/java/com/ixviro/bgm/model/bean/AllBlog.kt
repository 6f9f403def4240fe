package com.ixviro.bgm.model.bean

/**
 * 所有日志
 */
data class AllBlog(val list: ArrayList<Blog>, val hasMore: Boolean)
