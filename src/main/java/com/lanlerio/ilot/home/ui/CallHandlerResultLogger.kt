/*
 * Receives the result of a home web view bridge call made by HomeActHelper.callWebViewHandler and
 * logs it under AppLog while LogConfig.isDebug is set; the result must be a String or null.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.LogConfig
import com.me.base.webview.dsbridge.OnReturnValue

class CallHandlerResultLogger : OnReturnValue<Any?> {
    override fun onValue(returnValue: Any?) {
        val returnStr: String = "webView.callHandler -> call succeed, append string is: " + (returnValue as String?)
        if (LogConfig.isDebug && !TextUtils.isEmpty(returnStr)) {
            Log.d("AppLog", returnStr)
        }
    }
}
