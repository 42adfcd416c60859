/*
 * Caches DecimalFormat instances by pattern in soft references, building and logging a new one
 * when the pattern was never cached or the collector has cleared it.
 */
package com.me.base.util.system

import android.text.TextUtils
import android.util.Log
import java.lang.ref.SoftReference
import java.text.DecimalFormat
import java.util.HashMap

object DecimalFormatHelper {

    /**
     * 将DecimalFormat存入Map集合,避免重复创建和销毁
     */
    private val formatCache: HashMap<String,SoftReference<DecimalFormat>> = hashMapOf()

    /**
     * 获取DecimalFormat
     */
    fun getFormat(format:String): DecimalFormat {
        val value = formatCache[format]
        val cached = value?.get()
        if (cached == null){
            val decimalFormat = DecimalFormat(format)
            formatCache[format] = SoftReference(decimalFormat)
            if (Logger2.isDebugEnabled){
                val msg = "DecimalFormatInstanceHelper -> create DecimalFormat"
                if (!TextUtils.isEmpty(msg)){
                    Log.d("AppLog",msg)
                }
            }
            return decimalFormat
        }
        return cached
    }
    /**
     * 获取DecimalFormat
     */
    fun getDefaultFormat():DecimalFormat{
        // 0.## prints up to two fraction digits and drops trailing zeros, e.g. 3.10 gives 3.1 and
        // 5.0 gives 5.
        return getFormat("0.##")
    }
}
