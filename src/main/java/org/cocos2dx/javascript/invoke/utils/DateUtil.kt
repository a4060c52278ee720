/*
 * Formats the current time as strings, using a new SimpleDateFormat on every read with the default
 * locale and time zone.
 */
package org.cocos2dx.javascript.invoke.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    val TAG = "DateUtil"

    val time: String
        get() {
            val date = Date(System.currentTimeMillis())
            // 24-hour clock, so an afternoon hour reads as 13 to 23.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return df.format(date)
        }

    /**
     * 获取日期
     */
    val date: String
        get() {
            val date = Date(System.currentTimeMillis())
            // The result ends with a trailing slash after the day.
            val df = SimpleDateFormat("yyyy/MM/dd/")
            return df.format(date)
        }
}
