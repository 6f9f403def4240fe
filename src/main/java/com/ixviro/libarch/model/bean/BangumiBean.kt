/*
 * Groups a list of TimeLineBean entries under a nullable date string and a Long time.
 */
package com.ixviro.libarch.model.bean

data class BangumiBean(
        var date: String?,
        var time: Long,

        var list: List<TimeLineBean>
) {
}
