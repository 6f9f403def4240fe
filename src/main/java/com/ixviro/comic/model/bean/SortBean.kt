package com.ixviro.comic.model.bean

/**
 * Body of a pica keyword search: the keyword and the sort order ("dd" newest first).
 */
data class SortBean(val keyword: String, val sort: String)
