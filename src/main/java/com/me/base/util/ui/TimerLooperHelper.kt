/*
 * Keeps one TimerHelper per view in the view's plain tag and drives timer loops through it.
 * loopRunnableForever and loopOnceTimer reuse the tagged helper, and so its Timer, or make a new
 * one. They then stop its current task, start a new loop and write the helper back into the tag.
 * stopLooper cancels only the task, while stopGroupLooper also cancels the Timer and clears the
 * tag. Callbacks fire on the Timer thread.
 */
package com.me.base.util.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.lanlerio.ilot.home.ui.head.HeadAnimationInvoker
import com.me.base.util.system.Logger2

/**
 * @Note: 该工具类主要走 定时器( timer ) 来实现的
 */
class TimerLooperHelper {
    companion object {
        /**
         * 停止循环任务
         */
        fun stopLooper(view: View) {
            val helper = getLooperHelper(view)
            helper?.cancelTask()
        }

        /**
         * 停止父容器的循环任务并释放定时器
         */
        fun stopGroupLooper(group: ViewGroup) {
            getLooperHelper(group)?.let {
                it.cancelTask()
                it.cancelTask()
                it.timer?.cancel()
                it.timer = null
                group.tag = null
            }
        }

        fun getLooperHelper(view: View, tagId: Int? = null): TimerHelper? {
            try {
                // If the tag holds something other than a TimerHelper, the cast throws, the
                // exception is caught and null is returned, so a later start overwrites that tag.
                return (if (tagId == null) view.tag else view.getTag(tagId))?.let { it as TimerHelper }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun loopRunnableForever(
            view: View,
            delay: Long = 1000L,
            skipIfRunning: Boolean = false,
            resetLooper: (Int) -> Boolean,
            exitLooper: (View, Int) -> Boolean,
            callback: ((View, Int) -> Unit)? = null,
            ) {
            // delay is used as the period between ticks and the first tick runs at once; a delay
            // of 0 or less starts nothing.
            if (delay > 0) {
                val helper = getLooperHelper(view)
                // Skips only when a helper exists and its task has ticked and not exited.
                if (skipIfRunning && (helper != null && helper.isLooping())) return
                stopLooper(view)
                val timerHelper = helper ?: TimerHelper()
                val looperName = view.javaClass.simpleName + "-loopRunnableForever"
                if (Logger2.debugEnabled) Log.d("AppLog", "loopRunnableForever -> start : $looperName looper")
                timerHelper.startTimer(
                    looperName,
                    0,
                    delay,
                    resetLooper,
                    { exitLooper(view, it) },
                    { callback?.invoke(view, it) }
                )
                view.tag = timerHelper
            }
        }

        fun loopOnceTimer(view: AppCompatImageView, invoker: HeadAnimationInvoker?) {
            val timerHelper = getLooperHelper(view) ?: TimerHelper()
            stopLooper(view)
            val looperName = view.javaClass.simpleName + "-loopOnceTimer"
            if (Logger2.debugEnabled) Log.d("AppLog", "loopRunnableForever -> start : $looperName looper")
            val callback: (Int) -> Unit = { invoker?.invoke(view, it) }
            // After 3 s it ticks with count 0 and calls invoker with the view and 0; the next
            // tick, one second later, sees count 1, exits and cancels.
            timerHelper.startTimer(
                looperName,
                3000,
                1000,
                { false },
                { it > 0 },
                callback
            )
            view.tag = timerHelper
        }
    }
}
