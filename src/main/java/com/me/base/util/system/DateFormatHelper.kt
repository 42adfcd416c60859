/*
 * Formats and parses dates with SimpleDateFormat instances cached by pattern. getFormat keeps a
 * separate map per thread, so each thread builds and reuses its own formatter. formatWeekday takes
 * its English weekday formatter from DateFormatCache as a soft reference and rebuilds it once
 * cleared. Parse failures are not thrown to the caller: parseTime returns 0 and formatWeekday
 * returns an empty string.
 */
package com.me.base.util.system

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import java.lang.ref.SoftReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object DateFormatHelper {

    private val threadLocalCache: DateFormatThreadLocal = DateFormatThreadLocal()

    class DateFormatThreadLocal : ThreadLocal<HashMap<String, SimpleDateFormat>>() {
        // Each thread starts from an empty map the first time it calls get.
        override fun initialValue() = hashMapOf<String, SimpleDateFormat>()
    }

    /**
     * ThreadLocal
     *
     * create DateFormat
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getFormat(format: String): SimpleDateFormat {
        val map = threadLocalCache.get()
        var dateFormat: SimpleDateFormat? = map[format]
        if (dateFormat == null) {
            // Built with the default locale and time zone; invalid pattern syntax throws
            // IllegalArgumentException here, uncaught.
            dateFormat = SimpleDateFormat(format)
            map[format] = dateFormat
        }
        return dateFormat
    }

    fun formatWeekday(timeString: String):String{
        val myFormat = getFormat("yyyy-MM-dd HH:mm:ss")
        val myDate: Date? = try {
            myFormat.parse(timeString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        val formatCache = DateFormatCache.dateFormatCache
        val reference = formatCache["EEEE"]
        val format: SimpleDateFormat
        val cached = reference?.get()
        if (cached != null) {
            format = cached
        } else {
            // Locale.US keeps weekday names in English, such as Monday, whatever the device
            // language.
            format = SimpleDateFormat("EEEE", Locale.US)
            formatCache["EEEE"] = SoftReference(format)
            if (Logger2.isDebugEnabled) {
                val msg = "DateFormatInstanceHelper -> create DecimalFormat"
                if (!TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }
            }
        }
        return if (myDate == null) "" else format.format(myDate)
    }

    fun formatDate(time: Long,format: String):String{
        val sdf = getFormat(format)
        val date = Date(time)
        return sdf.format(date)
    }

    /**
     * Any failure, including a parse error, yields 0L, the same value as the epoch itself.
     */
    fun parseTime(timeString: String,sdf:SimpleDateFormat):Long{
        var timeMillis = 0L
        try {
            val cctime = sdf.parse(timeString)
            timeMillis = cctime.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeMillis
    }

    @JvmStatic
    fun parseDate(timeString: String,format: String):Long{
        val sdf = getFormat(format)
        return parseTime(timeString,sdf)
    }
}
