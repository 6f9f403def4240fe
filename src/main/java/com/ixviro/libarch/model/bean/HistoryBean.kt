/*
 * Holds one history record: its titles, description, ids, order number, date and cover.
 */
package com.ixviro.libarch.model.bean

data class HistoryBean (
    var title:String,
    var titleJp:String,
    var description:String,
    var id:Int,
    var orderNo:Int,
    var date:Long,
    var cover:String,
    var wikiId:Long
)
