package com.ixviro.bgm.model.bean

/**
 * 所有标签
 */
data class AllTag(val list: ArrayList<TagBean>, val hasMore: Boolean)
