/*
 * Exit check for the ViewPager loop: it logs the count under tag LanleRio when Logger2.isDebug is
 * set, then returns false every time.
 */
package com.me.base.util.ui

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.me.base.util.system.Logger2

/**
 * @description: 通知是否退出循环
 */
internal object ExitLooperLogger : (View, Int) -> Boolean {

    override fun invoke(view: View, p2: Int): Boolean {
        val message = "loopViewPagerUseTimer viewPager, exitLooper : $p2 "
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        return false
    }

}
