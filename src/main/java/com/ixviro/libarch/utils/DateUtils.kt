package com.ixviro.libarch.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates for display and day arithmetic, in the device's time zone.
 */
class DateUtils {
    companion object {
        const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000L

        private fun calendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }

        /**
         * The start (00:00) of the day that holds time.
         */
        fun y(time: Long): Long = calendar(time).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        fun getTodayStartTime(): Long = y(System.currentTimeMillis())

        /**
         * 0 for Sunday to 6 for Saturday.
         */
        fun getWeekDay(time: Long): Int = calendar(time).get(Calendar.DAY_OF_WEEK) - 1

        fun formatTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm"): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

        fun formatDate(time: Long): String = formatTime(time, "yyyy-MM-dd")

        fun formatLimitDateTime(time: Long): String = formatTime(time, "MM-dd HH:mm")

        /** "星期一" … */
        fun formatWeek(time: Long): String = SimpleDateFormat("EEEE", Locale.CHINA).format(Date(time))

        fun today(): String = formatDate(System.currentTimeMillis())

        fun getCurrentTime(): String = formatTime(System.currentTimeMillis(), "HH:mm")

        fun getTitleDate(): String = formatTime(System.currentTimeMillis(), "yyyy年M月d日")

        /**
         * The zone id sent with time-bound requests, e.g. "Asia/Shanghai".
         */
        fun getTimestamp(): String = TimeZone.getDefault().id

        /**
         * Seven days, today in the middle, each at its start.
         */
        fun getNearlyWeekDates(): List<Date> {
            val today = getTodayStartTime()
            return (-3..3).map { Date(y(today + it * DAY_IN_MILLIS + DAY_IN_MILLIS / 2)) }
        }

        /**
         * "今天", "昨天", or the date, for grouping a history by day.
         */
        fun getTimeLabel(time: Long): String {
            val days = (getTodayStartTime() - y(time)) / DAY_IN_MILLIS
            return when (days) {
                0L -> "今天"
                1L -> "昨天"
                else -> formatDate(time)
            }
        }

        /**
         * "刚刚", "5分钟前", "3小时前", "2天前", then the date after a week.
         */
        fun getPrettyDate(time: Long): String {
            val minutes = (System.currentTimeMillis() - time) / 60000
            return when {
                minutes < 1 -> "刚刚"
                minutes < 60 -> "${minutes}分钟前"
                minutes < 24 * 60 -> "${minutes / 60}小时前"
                minutes < 7 * 24 * 60 -> "${minutes / (24 * 60)}天前"
                else -> formatDate(time)
            }
        }

        /**
         * This year back to 1980, newest first, as "2024", "2023" …
         */
        fun getYearList(): List<String> =
            (Calendar.getInstance().get(Calendar.YEAR) downTo 1980).map { it.toString() }
    }
}
