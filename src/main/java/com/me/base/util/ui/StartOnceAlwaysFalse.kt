/*
 * Condition for startOnceTimer that returns false for every count.
 */
package com.me.base.util.ui

/**
 * @description: startOnceTimer 中使用，始终返回 false
 */
internal object StartOnceAlwaysFalse : Function1<Int, Boolean> {

    override fun invoke(p1: Int): Boolean {
        return false
    }

}
