/*
 * Data class where cid and vid default to "-1" and extraPos must be given.
 */
package com.ixviro.site.model.bean

data class HistoryEvent(
    var cid: String = "-1",
    var vid: String = "-1",
    var extraPos: Long,
)
