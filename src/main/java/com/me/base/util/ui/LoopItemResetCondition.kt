/*
 * Reset check for the ViewPager loop; it reads itemCount through a shared Ref, so later updates to
 * the count are seen.
 */
package com.me.base.util.ui

import android.text.TextUtils
import android.util.Log
import kotlin.jvm.internal.Ref

import com.me.base.util.system.Logger2

/**
 * @description: 重置条件
 */
internal class LoopItemResetCondition(
    private val itemCount: Ref.ObjectRef<Int?>
) : Function1<Int, Boolean> {

    override fun invoke(it: Int): Boolean {
        // True when the count is a whole multiple of itemCount, e.g. 6 with 3 items; a null
        // itemCount throws, and so does a zero one.
        val isReset = it % itemCount.element!! == 0
        val message =
            "loopViewPagerUseTimer viewPager, reset looper status : $isReset , itemCount : ${itemCount.element}, it : ${it}"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        return isReset
    }

}
