/*
 * Predicate over loop ticks that ignores the view. It logs the index when Logger2 reports debug
 * mode, then answers true only when the index equals loopTime's current value.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Ref

internal class LoopIndexMatcher(private val loopTime: Ref.IntRef) : (View, Int) -> Boolean {
    override fun invoke(view: View, index: Int): Boolean {
        val message = "loopRunnableForever-> index : $index, loopTime : ${loopTime.element}"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.w("LanleRio", message)
        }
        return index == loopTime.element
    }
}
