/*
 * Records the spl subscription result into a Ref.BooleanRef shared with the epl and ipl lambdas,
 * so each callback sees the others' latest results.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Ref

internal class SplSubscriptionLambda(
    private val spl: Ref.BooleanRef,
    private val helper: HomeVFootballWebSocketHelper,
    private val epl: Ref.BooleanRef,
    private val ipl: Ref.BooleanRef
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        spl.element = it
        // True only once all three have reported true; any later false resets it, e.g. spl false
        // after all were true.
        helper.isSubscrible = epl.element && spl.element && ipl.element
        val vFootballSubscriptionStatus =
            "vFootballSubscriptionStatus 订阅 spl ：${spl.element} ${helper.isSubscrible}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(
                vFootballSubscriptionStatus
            )
        ) Log.d(
            "AppLog",
            vFootballSubscriptionStatus
        )
    }
}
