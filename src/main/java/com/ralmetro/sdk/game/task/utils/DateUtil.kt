/*
 * Formats timestamps with SimpleDateFormat in the default time zone and locale, measures the time
 * left until the next local midnight, classifies a date as yesterday, today or tomorrow, and maps
 * Calendar weekday constants to Chinese labels. Each call creates its own formatter, so no
 * formatter is shared between calls.
 */
package com.ralmetro.sdk.game.task.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

object DateUtil {
    val TAG = "DateUtil"

    /**
     * One day in milliseconds, 86,400,000. comparisonDay matches day differences against it
     * exactly.
     */
    val DAY = 24 * 60 * 60 * 1000L

    fun getTime(): String {
        return getTime(System.currentTimeMillis())
    }

    /**
     * Milliseconds from now until the next local midnight, for example 3,600,000 at 23:00.
     */
    fun getRemainingDayTime(): Long {
        val midnight = LocalDateTime.now().plusDays(1).withHour(0).withMinute(0)
            .withSecond(0).withNano(0)
        val millSeconds = ChronoUnit.MILLIS.between(LocalDateTime.now(), midnight)
        return millSeconds
    }

    /**
     * @param time     时间戳
     * @param format   日期样式
     * @return 时间显示格式
     */
    fun getTime(time: Long?, format: String): String {
        if (null == time) {
            return ""
        }
        val date = Date(time)
        val df = SimpleDateFormat(format)
        return df.format(date)
    }

    /**
     * @param time 时间戳
     * @return 时间显示格式
     */
    fun getTime(time: Long?): String {
        return getTime(time, "HH:mm:ss")
    }

    fun getDate(): String {
        val date = Date(System.currentTimeMillis())
        val df = SimpleDateFormat("yyyy/MM/dd/")
        return df.format(date)
    }

    /**
     * @param comparisonDay 要比较的时间戳
     * @return 0今天，-1昨天，1明天，其余-2
     */
    fun comparisonDay(comparisonDay: Long): Int {
        return comparisonDay(Date(comparisonDay))
    }

    /**
     * @return 0今天，-1昨天，1明天，其余-2
     */
    fun comparisonDay(comparisonDay: Date?): Int {
        if (null == comparisonDay) {
            return -2
        }
        // Formatting and then parsing back drops the time of day and leaves each date's local
        // midnight, so 09:00 and 22:00 on the same day both give d = 0.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val t1 = format.format(Date(System.currentTimeMillis()))
        val t2 = format.format(comparisonDay)
        val today = format.parse(t1)!!.time
        val target = format.parse(t2)!!.time
        val d = today - target

        //一样
        if (d == 0L) {
            return 0
        }

        //前一天
        if (d == DAY) {
            return -1
        }

        if (d == -DAY) {
            return 1
        }

        return -2
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value, where SUNDAY is 1. Anything outside 1 to 7 gives an
     * empty string.
     */
    fun getWeek(week: Int): String {
        var w = ""
        when (week) {
            Calendar.SUNDAY -> w = "周日"
            Calendar.MONDAY -> w = "周一"
            Calendar.TUESDAY -> w = "周二"
            Calendar.WEDNESDAY -> w = "周三"
            Calendar.THURSDAY -> w = "周四"
            Calendar.FRIDAY -> w = "周五"
            Calendar.SATURDAY -> w = "周六"
        }
        return w
    }


}
