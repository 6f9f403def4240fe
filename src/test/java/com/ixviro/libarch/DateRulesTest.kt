/*
 * Checks DateUtils day arithmetic and TimeLineBean episode counting. The instants come from
 * time(), which builds each one on a cleared calendar in the default time zone.
 */
package com.ixviro.libarch

import com.ixviro.libarch.model.bean.TimeLineBean
import com.ixviro.libarch.utils.DateUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The day arithmetic the airing timeline stands on.
 */
@RunWith(RobolectricTestRunner::class)
class DateRulesTest {
    /**
     * clear() zeroes seconds and milliseconds, so every instant sits exactly at minute 30 of the
     * given hour.
     */
    private fun time(day: Int, hour: Int): Long = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MAY, day, hour, 30)
    }.timeInMillis

    @Test
    fun dayStartsAndWeekdays() {
        // y() of 23:30 on day 5 gives that day's midnight: time(5, 0) is 00:30, minus 30 minutes.
        assertEquals(time(5, 0) - 30 * 60_000, DateUtils.y(time(5, 23)))
        // getWeekDay numbers Sunday as 0 and Saturday as 6.
        assertEquals(0, DateUtils.getWeekDay(time(5, 10)))  // a Sunday
        assertEquals(6, DateUtils.getWeekDay(time(11, 10))) // a Saturday
        val week = DateUtils.getNearlyWeekDates()
        assertEquals(7, week.size)
        // The seven dates are centered on today, with index 3 holding today's start time.
        assertEquals(DateUtils.getTodayStartTime(), week[3].time)
    }

    @Test
    fun episodeNumbersCountWholeDaysFromTheFirstAiring() {
        val show = TimeLineBean().apply { time = time(5, 23); total = 12 }
        // First airing on day 5 at 23:30. Day 11 at 01:30, six calendar days later, is still 第1集.
        // Day 19, fourteen days later, is 第3集.
        assertEquals("第1集", show.getDrama(time(11, 1)))
        assertEquals("第3集", show.getDrama(time(19, 1)))
        show.rule = "2:7"
        // With this rule set, the same day-19 instant yields 第4集 instead of 第3集.
        assertEquals("第4集", show.getDrama(time(19, 1)))
        assertEquals(0, show.getWeekDay())
        show.total = 3
        // With only 3 episodes, the show has finished by day 19 but not yet by day 12.
        assertTrue(show.hasFinish(time(19, 1)))
        assertFalse(show.hasFinish(time(12, 1)))
    }
}
