/*
 * Binds a view to an optional (View, Int) task for one-shot timers; a null task does nothing.
 */
package com.me.base.util.ui

import android.view.View

/**
 * @description: loopOnceTimer 中执行任务使用此对象
 */
internal class LoopOnceTask(
    private val doTask: ((View, Int) -> Unit)?,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        doTask?.invoke(view, p1)
    }

}
