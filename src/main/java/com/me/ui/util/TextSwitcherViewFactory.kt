/*
 * Builds each TextView a TextSwitcher shows: single-line, ellipsized at the end, filling its
 * parent, with the given gravity and a color resource read through the application context. The
 * text size comes from ScreenUtils.getDimenPixelSize. Each view takes the helper's nextViewId and
 * advances it, so views from factories sharing one helper get ids 1, 2, 3 and so on.
 */
package com.me.ui.util

import android.text.TextUtils
import android.util.TypedValue
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2
import com.me.base.util.ui.ScreenUtils

class TextSwitcherViewFactory(val switcher: TextSwitcher,
                              val textSizeDp: Int,
                              val gravity: Int,
                              val textColorRes: Int,
                              val helper: TextSwitcherHelper):ViewSwitcher.ViewFactory{
    override fun makeView(): View {
        val view = TextView(switcher.context)
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val createMessage = "looperTextSwitcher -> create TextView  ${switcher.context.javaClass.simpleName}"
        // Logged through Log.e every time, unlike the other messages, which are gated on
        // Logger2.debugEnabled.
        Log.e("LanleRio", createMessage)
        view.ellipsize = TextUtils.TruncateAt.END
        view.maxLines = 1

        val toFloat = ScreenUtils.getDimenPixelSize(textSizeDp)
        val sizeMessage = "looperTextSwitcher ->toFloat $toFloat"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(sizeMessage)) {
            Log.d("LanleRio", sizeMessage)
        }


        // The dimension is already in pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, toFloat.toFloat())
        view.gravity = gravity

        view.setTextColor(
            AppHolder.getApplication().applicationContext.resources.getColor(textColorRes)
        )
        view.setId(helper.nextViewId)
        // The increment runs after setId, so the first view keeps the helper's starting value.
        ++helper.nextViewId

        return view
    }
}
