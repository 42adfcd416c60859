/*
 * Logs the value returned by a JavaScript bridge call under the AppLog tag, only while
 * LogConfig.isDebug is set; the value is expected to be a String or null.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.LogConfig
import com.me.base.webview.dsbridge.OnReturnValue

class CallHandlerAppendLogger : OnReturnValue<Any?> {
    override fun onValue(returnValue: Any?) {
        val returnStr: String = "webView.callHandler -> call succeed, append string is: " + (returnValue as String?)
        if (LogConfig.isDebug && !TextUtils.isEmpty(returnStr)) {
            Log.d("AppLog", returnStr)
        }
    }
}
