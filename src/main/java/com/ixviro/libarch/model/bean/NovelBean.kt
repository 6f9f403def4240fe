/*
 * Carries one novel's metadata; most text fields are nullable, so readers must handle missing
 * values.
 */
package com.ixviro.libarch.model.bean

/**
 * Every parameter except ossCover must be supplied at construction.
 */
data class NovelBean (
    var id:Int,
    var wikiid:Int,
    var bgmid:Int,
    var cover:String?,
    var author:String?,
    var title:String?,
    var japanTitle:String?,
    var total:Int,
    var company:String?,
    var publishDate:String?,
    var createTime:Long,
    var updateTime:Long,
    var publishTime:Long,
    var description:String ?,
    var category:String?,
    val ossCover: OssCoverBean? = null,
    var score: Float
)
