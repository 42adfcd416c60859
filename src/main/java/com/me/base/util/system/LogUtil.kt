/*
 * Wraps android.util.Log under the fixed tag T: each method writes only when
 * Logger2.isDebugEnabled is true and the message is neither null nor empty, and otherwise does
 * nothing. The top-level logDebug and logWarn forward to debug and warn.
 */
package com.me.base.util.system

import android.text.TextUtils
import android.util.Log

/**
 * 该类是对log的一个封装，使用T作为log的标识
 */
object LogUtil {

    private const val T = "AppLog"

    fun debug(msg:String?){
        if (Logger2.isDebugEnabled){
            if(!TextUtils.isEmpty(msg)){
                Log.d(T, msg)
            }
        }
    }

    fun warn(msg:String?){
        if (Logger2.isDebugEnabled){
            if(!TextUtils.isEmpty(msg)){
                Log.w(T, msg)
            }
        }
    }

    // Short names some callers use for the same two levels, plus an error level.
    fun d(msg: String?) = debug(msg)

    fun w(msg: String?) = warn(msg)

    fun logd(msg: String?) = debug(msg)

    fun loge(msg:String?){
        if (Logger2.isDebugEnabled){
            if(!TextUtils.isEmpty(msg)){
                Log.e(T, msg)
            }
        }
    }
}

fun logDebug(msg: String?) = LogUtil.debug(msg)

fun logWarn(msg: String?) = LogUtil.warn(msg)
