/*
 * Runs a repeating, counted task on a java.util.Timer that is created on first use and reused
 * across restarts. startTimer cancels the previous task and schedules a fresh LoopRunnableTask. On
 * each tick the task checks exitLooper, then calls the callback, then asks resetLooper. Ticks run
 * on the Timer's background thread, not the UI thread.
 */
package com.me.base.util.ui

import android.util.Log
import com.me.base.util.system.Logger2
import java.util.Timer
import java.util.TimerTask

class TimerHelper {

    private var looperTask: LoopRunnableTask? = null
    var timer: Timer? = null
    /**
     * Stops only the task; the Timer thread stays alive for the next startTimer.
     */
    fun cancelTask() {
        looperTask?.cancel()
        looperTask = null
    }

    /**
     * running becomes true only inside run(), so a task still in its first delay, or one that has
     * exited, reports false and is dropped here.
     */
    fun isLooping(): Boolean {
        looperTask?.let {
            val running = it.running
            if (!running) this.looperTask = null
            return running
        }
        return false
    }

    fun startTimer(
        looperName: String,
        delay: Long,
        period: Long,
        resetLooper: (Int) -> Boolean,
        exitLooper: (Int) -> Boolean,
        callback: ((Int) -> Unit)? = null,
    ) {
        if (Logger2.debugEnabled) Log.d("AppLog", "TimerHelper : startTimer -> 开启定时器")
        looperTask?.cancel()
        if (timer == null) timer = Timer()
        val realDelay = if (delay < 0) 0L else delay
        // Example: a delay of -5 and a period of 0 become 0 ms and 1000 ms.
        val realPeriod = if (period <= 0) 1000L else period
        // A new task each time, since a TimerTask cannot be scheduled twice.
        looperTask = LoopRunnableTask(
            looperName,
            resetLooper,
            exitLooper,
            callback
        )
        timer?.schedule(looperTask, realDelay, realPeriod)
    }

    class LoopRunnableTask(
        val looperName: String,
        val resetLooper: (Int) -> Boolean,
        val exitLooper: (Int) -> Boolean,
        val callback: ((Int) -> Unit)? = null,
    ) : TimerTask() {

        /**
         * 记录循环次数
         */
        private var looperTimes: Int = 0
        var running: Boolean = false
        override fun run() {
            running = true
            if (Logger2.debugEnabled) Log.d("AppLog", "updateSwitcherText start, looperTimes : $looperTimes")
            if (exitLooper(looperTimes)) {
                this.cancel()
                running = false
                Log.e("AppLog", "LoopRunnableTask $looperName  is call  cancel")
            } else {
                callback?.invoke(looperTimes)
            }
            // The count rises after every tick; with resetLooper { it >= 3 } the callback sees 0,
            // 1, 2, 0, 1 and so on.
            val reset = resetLooper(++looperTimes)
            if (reset) looperTimes = 0
            if (Logger2.debugEnabled)
                Log.d("AppLog", "updateSwitcherText start, looperTimes : $looperTimes,  resetLooper : $reset")
        }
    }
}
