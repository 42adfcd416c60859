/*
 * Binds a view to an optional (View, Int) task run on each loop tick; a null task is skipped.
 */
package com.me.base.util.ui

import android.view.View

/**
 * @description: 循环执行任务使用此对象
 */
internal class LoopTask(
    /**
     * 执行任务
     */
    private val doTask: ((View, Int) -> Unit)?,
    private val view: View
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        doTask?.invoke(view, p1)
    }

}
