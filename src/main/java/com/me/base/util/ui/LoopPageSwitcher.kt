/*
 * Receives loop tick indices, logs them when Logger2.isDebug is set, and moves the ViewPager2 to
 * the page at that index.
 */
package com.me.base.util.ui

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.me.base.util.system.Logger2

/**
 * @description: 轮播逻辑中执行切换Page的操作
 * 定时器触发发送消息，此对象接收消息来切换View Pager当前item位置
 */
internal class LoopPageSwitcher(
    private val viewPager2: ViewPager2
) : (View, Int) -> Unit {

    override fun invoke(view: View, p2: Int) {
        val message = "loopViewPagerUseTimer viewPager 收到轮播的消息 index : $p2"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // The page change runs through runOnUiThread, so ticks from a timer thread can update the
        // view; if the context is not an Activity, the tick is dropped.
        viewPager2.context?.takeIf { it is Activity }?.also {
            (it as Activity).runOnUiThread {
                viewPager2.currentItem = p2
            }
        }
    }

}
