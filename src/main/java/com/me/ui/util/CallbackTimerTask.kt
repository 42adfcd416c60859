/*
 * A TimerTask that, each time it fires, logs the current wall-clock time when Logger2.debugEnabled
 * is set and then invokes the supplied callback.
 */
package com.me.ui.util

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.DateFormatHelper
import com.me.base.util.system.Logger2
import java.util.Date
import java.util.TimerTask

class CallbackTimerTask (val callback: () -> Unit): TimerTask(){

    override fun run() {
        val timeSpan = System.currentTimeMillis()
        val message = "TimerHelper : startTimer -> millis2String ：" + DateFormatHelper.getFormat("yyyy-MM-dd HH:mm:ss")
            .format(Date(timeSpan))
        if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        // The callback runs after the log line, on the Timer's own thread rather than the UI
        // thread.
        callback.invoke()
    }
}
