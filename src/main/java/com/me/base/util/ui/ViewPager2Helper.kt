/*
 * Advances a ViewPager2 that has more than one page every 5 s and wraps back to the first page,
 * using the view-tagged timer loop.
 */
package com.me.base.util.ui

import androidx.viewpager2.widget.ViewPager2

object ViewPager2Helper {
    fun loopViewPagerUseTimer(viewPager: ViewPager2) {
        val itemCount = viewPager.adapter?.itemCount ?: 0
        if (itemCount > 1) {
            TimerLooperHelper.loopRunnableForever(
                view = viewPager,
                delay = 5000L,
                skipIfRunning = true,
                resetLooper = { it >= itemCount },
                exitLooper = { _, _ -> false },
                callback = { _, looperTimes -> viewPager.post { viewPager.currentItem = looperTimes } }
            )
        }
    }
}
