/*
 * Groups a flat list of timeline entries by weekday into one BangumiBean per date returned by
 * DateUtils.getNearlyWeekDates, in that order. It keeps only the entries that hasFinish reports as
 * not finished at that date.
 */
package com.ixviro.bangumi.ui.bangumi

import com.ixviro.libarch.model.bean.BangumiBean
import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.utils.DateUtils
import io.reactivex.rxjava3.functions.Function

class TimeLineToBangumiMapper : Function<List<TimeLineBean>, List<BangumiBean>> {

    companion object {
        val INSTANCE = TimeLineToBangumiMapper()
    }

    override fun apply(list: List<TimeLineBean>): List<BangumiBean> {
        val result = mutableListOf<BangumiBean>()
        val nearlyWeek = DateUtils.getNearlyWeekDates()
        for (d in nearlyWeek) {
            val bangumiList = mutableListOf<TimeLineBean>()
            val time = d.time
            val weekDay = DateUtils.getWeekDay(time)
            for (t in list) {
                // Empty input still yields one BangumiBean per date, each with an empty list.
                if (!t.hasFinish(time) && weekDay == t.getWeekDay()) {
                    bangumiList.add(t)
                }
            }
            val bangumi = BangumiBean(DateUtils.formatDate(time), time, bangumiList)
            result.add(bangumi)
        }
        return result
    }
}
