/*
 * Holds one airing-schedule entry and derives episode numbers from its start time and rule string.
 * getDramaNumber feeds both getDrama's label and hasFinish's check. getWeekDay also writes its
 * result back into the weekday field.
 */
package com.ixviro.libarch.model.bean

import com.ixviro.libarch.utils.DateUtils

open class TimeLineBean {
    var id = 0
    var title: String? = ""
    var total = 0 //总集数 -1表示连载中
    var rule: String? = "7" //更新规则 可能为  7 或者2:7， 表示断更后第一部的更新时间与接下来的更新时间，2:7 表示断更后的第二部开始更新，7天后鸟！
    var time = 0L //起始更新时间
    var image: String? = ""
    var status = 0
    var updateTime: Long = 0L
    var weekday = 1
    var endTime = 1L
    var bgmid: Int = 0//bgm ID

    val startTime: Long
        get() = time

    /**
     * Reads rule as offset:interval, or as a bare interval with offset 1; a null rule or
     * non-numeric parts throw. Example: rule "2:7" with DateUtils.y results 14 days apart gives
     * 14/7 + 2 = 4.
     */
    private fun getDramaNumber(time: Long): Int {
        val rule: String = rule!!
        val regex = ":"
        val list: List<String> = rule.split(regex)
        var offset: Int
        var interval: Int
        if (list.size == 2) {
            offset = Integer.parseInt(list[0])
            interval = Integer.parseInt(list[1])
        } else if (list.size == 1) {
            offset = 1
            interval = Integer.parseInt(list[0])
        } else {
            offset = 1
            interval = 7
        }
        return ((DateUtils.y(time) - DateUtils.y(
            startTime
        )) / (interval * 86400000L) + offset).toInt()
    }

    fun getDrama(time: Long): String {
        return "第" + getDramaNumber(time) + "集"
    }

    fun hasFinish(time: Long): Boolean {
        // A total of -1 marks a show still airing, so it is never finished; a non-positive episode
        // number counts as finished.
        if (total == -1) return false
        val number: Int = getDramaNumber(time)
        return if (number <= 0) true else total < number
    }

    fun getWeekDay(): Int {
        val week = DateUtils.getWeekDay(startTime)
        weekday = week
        return week
    }

    fun getBangumiTime(): String {
        return DateUtils.formatTime(
            startTime,
            "HH:mm"
        )
    }
}
