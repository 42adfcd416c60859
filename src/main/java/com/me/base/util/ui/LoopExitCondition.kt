/*
 * Binds a view to a (View, Int) exit check so callers can test just the count.
 */
package com.me.base.util.ui

import android.view.View

/**
 * @description: 检查是否会退出循环
 */
internal class LoopExitCondition(
    private val exitLooper: (View, Int) -> Boolean,
    private val view: View
) : Function1<Int, Boolean> {

    override fun invoke(it: Int): Boolean {
        return exitLooper.invoke(view, it)
    }

}
