/*
 * Arithmetic, comparison, formatting and parsing helpers for amounts given as Double or String,
 * built on BigDecimal and DecimalFormat. Most methods catch their own exceptions and return a
 * fallback such as 0, null, -2 or "0" instead of throwing. Formatters come from
 * DecimalFormatHelper's cache, a per-thread instance, or a new one per call.
 */
package com.me.base.util.system

import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

object NumberUtil {

    private val decimalFormat: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat {
            return NumberFormat.getInstance() as DecimalFormat
        }
    }

    /**
     * BigDecimal(Double) takes the exact binary value, so add2(0.1, 0.2) sums to
     * 0.30000000000000001665… and rounds to 0.30. HALF_EVEN sends ties to the even digit, so
     * add2(0.125, 0.0) gives 0.12. NaN or infinite input returns 0.
     */
    fun add2(one:Double,two:Double): BigDecimal {
        return try {
            (
                    BigDecimal(one).add(
                        BigDecimal(two)
                    )
            ).setScale(
                2,
                RoundingMode.HALF_EVEN
            )
        }catch (e:Exception){
            e.printStackTrace()
            BigDecimal(0)
        }
    }

    /**
     * 求两个金额的和
     */
    fun addStrings(one:String?,two:String?): BigDecimal? {
        return try {
            val first = if (CharSequenceUtils.isNullOrEmpty(one)) "0" else one
            val second = if (CharSequenceUtils.isNullOrEmpty(two)) "0" else two
            // Non-numeric text returns null; DOWN truncates toward zero, so 1.239 plus an empty
            // string gives 1.23.
            BigDecimal(first).add(BigDecimal(second)).setScale(2, RoundingMode.DOWN)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 数据比较
     * 逆序比较
     * 后面比前面返回1
     */
    fun compare(d1: Double, d2: Double): Int {
        return try {
            // Returns 1 when d2 is larger, -1 when smaller, 0 when equal, and -2 when either is
            // NaN or infinite.
            BigDecimal(d2).compareTo(
                BigDecimal(d1)
            )
        }catch (e:Exception){
            e.printStackTrace()
            -2
        }
    }

    /**
     * 格式化
     */
    fun formatPlain(amount: Double): String {
        var value = "0"
        val format = DecimalFormatHelper.getDefaultFormat()
        try {
            value = format.format(amount)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return value
    }

    /**
     * 格式化，保留两位小数
     */
    fun formatMoney(moneyStr: String?): String {
        if (CharSequenceUtils.isNullOrEmpty(moneyStr)) {
            return "0"
        }
        var value = "0"
        val decimalFormat = DecimalFormat("#0.00")
        try {
            // The string is parsed exactly and rounded with DecimalFormat's default HALF_EVEN, so
            // 2.345 gives 2.34; unparseable text leaves 0.
            value = decimalFormat.format(BigDecimal(moneyStr))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return value
    }

    /**
     * 使用指定格式格式化
     */
    fun formatWith(format: DecimalFormat, moneyStr: String): String {
        return try {
            format.format(BigDecimal(moneyStr))
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0"
        }
    }

    /**
     * 格式化
     */
    fun formatTwoDecimals(value: Double): String {
        val format: DecimalFormat = decimalFormat.get()
        // Applied on every call to this thread's instance, e.g. 1234.567 gives 1234.57 without
        // grouping, and 0.125 gives 0.13 under HALF_UP.
        format.apply {
            this.isGroupingUsed = false
            roundingMode = RoundingMode.HALF_UP
            minimumIntegerDigits = 1
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return format.format(value)
    }

    /**
     * 获取数字
     */
    fun parseSafe(value: String?): Double {
        if (CharSequenceUtils.isNullOrEmpty(value)) {
            return 0.0
        }
        try {
            return value!!.toDouble()
        } catch (e: NumberFormatException) {
            Log.e("AppLog", e.message!!)
        }
        return 0.0
    }
}
