package com.ixviro.bgm.model.bean

/**
 * 所有条目
 */
data class AllSubject(val list: List<SimpleBgmBean>, val hasMore: Boolean)
