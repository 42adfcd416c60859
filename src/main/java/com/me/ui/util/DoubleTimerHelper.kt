/*
 * Throttles repeated actions. tryExecute runs an action at once if at least the interval has
 * passed since the last immediate run. Otherwise it cancels any pending task and schedules a new
 * one on the shared Timer after the interval, so only the latest postponed action is kept. Only
 * immediate runs and resetLastTime move lastTime.
 */
package com.me.ui.util

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import java.util.Timer

class DoubleTimerHelper {

    val timer = Timer()

    val intervalMillis: Long = 600

    val refreshIntervalMillis: Long = UiRefreshTimeManager.instance.updateRefreshTime()

    var lastTime: Long = 0
    var pendingTask: RefreshTimerTask? = null

    // Runs the action now, or postpones it when the last run was less than the interval ago
    @Synchronized
    fun tryExecute(interval: Long = intervalMillis, action: () -> Unit): Boolean {
        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis - lastTime < interval) {

            val message = "doubleTimerHelper ->  本次间隔时间是 ${currentTimeMillis - lastTime}"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }

            pendingTask?.cancel()

            val newTask = RefreshTimerTask(action)
            pendingTask = newTask

            // Example: with an interval of 600 and a last run 200 ms ago, the action waits a full
            // 600 ms, not the remaining 400.
            timer.schedule(newTask, interval)
            return false
        } else {
            lastTime = currentTimeMillis
            pendingTask?.cancel()
            action.invoke()
            return true
        }
    }

    /** Runs the action once on the timer thread after delayMillis. */
    fun doInAsyncDelay(delayMillis: Long, action: () -> Unit) {
        timer.schedule(RefreshTimerTask(action), delayMillis)
    }

    fun resetLastTime() {
        lastTime = System.currentTimeMillis()
    }
}
