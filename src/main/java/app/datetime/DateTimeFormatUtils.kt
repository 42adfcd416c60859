package app.datetime

import com.me.base.util.system.DateFormatHelper

/**
 * Time format utils
 *
 */
object DateTimeFormatUtils {

    fun formatTime(time: String): String {
        val timespan = DateFormatHelper.parseTime(time, DateFormatHelper.getFormat("yyyy-MM-dd'T'HH:mm:ssZ"))
        // Returns only HH:mm, or an empty string when parsing yields no positive timestamp.
        return if (timespan > 0) DateFormatHelper.formatDate(
            timespan,
            "HH:mm"
        ) else ""
    }

    /** Formats a zoned date-time as dd/MM, optionally followed by a label derived from the full date and time */
    fun formatDateLabel(string: String, showTime: Boolean): String {

        val array = string.split("+")
        return if (array.isNotEmpty()) {
            val timeStr = array[0].replace("T", " ")

            // Parses the full string, including its offset, not the part before '+'.
            val date = DateFormatHelper.parseDate(string, "yyyy-MM-dd'T'HH:mm:ssZ")
            val dateLabel = DateFormatHelper.formatDate(date, "yyyy-MM-dd HH:mm:ss")
            val weekLabel = DateFormatHelper.formatWeekday(dateLabel)

            val month = DateFormatHelper.formatDate(date, "dd/MM")

            // With showTime, the weekday label follows dd/MM after a space.
            if(showTime) month + " " +  weekLabel else month
        } else {
            ""
        }
    }
}
