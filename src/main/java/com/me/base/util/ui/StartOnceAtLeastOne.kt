package com.me.base.util.ui

/**
 * @description: startOnceTimer 中使用，计数不小于 1 时返回 true
 */
internal object StartOnceAtLeastOne : Function1<Int, Boolean> {

    override fun invoke(p1: Int): Boolean {
        // True from count 1 upward; 0 and negative counts give false.
        return p1 >= 1
    }

}
