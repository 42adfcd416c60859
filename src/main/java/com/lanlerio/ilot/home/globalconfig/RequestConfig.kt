/*
 * Builds date strings for requests: today or a shifted day as yyyy-MM-dd, and start-of-day or
 * end-of-day timestamps that append a fixed time and the ±HH:MM offset of the default time zone.
 * The offset is computed once and cached in the companion's currentTimeZoneDefault, which every
 * instance shares.
 */
package com.lanlerio.ilot.home.globalconfig

import com.me.base.util.system.DateFormatHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class RequestConfig {

    companion object {
        var currentTimeZoneDefault: String? = null

        const val timeAppendStart = "T00:00:00"
        const val timeAppendEnd = "T23:59:59"

        const val PAGE_SIZE_50 = 50

        const val PAGE_SIZE_20 = 20
    }

    fun getCurrentDayDefault(): String = DateFormatHelper.getFormat("yyyy-MM-dd").format(Date())

    /**
     * A non-empty currentDayDefault is used as the date part exactly as given. A day string D
     * becomes D + "T23:59:59" + the offset.
     */
    fun getCurrentDayDefaultEndTime(currentDayDefault: String = ""): String {
        if (currentDayDefault.isNotEmpty()) {
            return "$currentDayDefault$timeAppendEnd${getCurrentTimeZone()}"
        }
        return "${getCurrentDayDefault()}$timeAppendEnd${getCurrentTimeZone()}"
    }

    fun getCurrentDayDefaultStartTime(currentDayDefault: String = ""): String {
        if (currentDayDefault.isNotEmpty())
            return "$currentDayDefault$timeAppendStart${getCurrentTimeZone()}"
        return "${getCurrentDayDefault()}$timeAppendStart${getCurrentTimeZone()}"
    }

    /**
     *获取时区
     */
    fun getCurrentTimeZone(): String {
        // The value is built only on the first call, so later changes to the default zone are not
        // picked up. rawOffset excludes daylight saving; in minutes, 330 gives "+05:30" and -300
        // gives "-05:00".
        if (currentTimeZoneDefault == null) {
            val localeTimeZone = TimeZone.getDefault()
            var rawOffset: Int = localeTimeZone.rawOffset / 60000
            // The also block runs only in the negative branch, so rawOffset becomes its absolute
            // value before it is split into hours and minutes.
            val pre = if (rawOffset >= 0) '+' else '-'.also {
                rawOffset = -rawOffset
            }
            val buf = StringBuilder(9).append(pre)
            val hours = "${rawOffset / 60}"
            repeat(2 - hours.length) {
                buf.append('0')
            }
            buf.append(hours)

            //分钟补0
            buf.append(":")
            val mins = "${rawOffset % 60}"
            repeat(2 - mins.length) {
                buf.append('0')
            }
            buf.append(mins)
            currentTimeZoneDefault = buf.toString()
        }
        return currentTimeZoneDefault!!
    }

    /**
     * A negative increaseDays moves backwards, and Calendar carries over month and year
     * boundaries.
     */
    fun getNextDayFromNow(increaseDays: Int): String {
        val format = DateFormatHelper.getFormat("yyyy-MM-dd")
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        calendar.add(Calendar.DATE, increaseDays)
        return format.format(calendar.time)
    }
}
