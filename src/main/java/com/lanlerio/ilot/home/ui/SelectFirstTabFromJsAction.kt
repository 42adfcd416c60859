/*
 * Switches to the first home tab when JS asks for it. It logs the current tab first, then builds
 * the tag passed to onTabSelected from the model name and the current index.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

/**
 * 切换到首页第一个 Tab。
 */
class SelectFirstTabFromJsAction(private val whichModel : String,
                          private val homeActivity: HomeActivity) {
    fun execute() {
        val message = "showOrHideWebViewContainer-> call onTabSelected from HOME_EVENT_GOTO_SPORTS_FROM_JS-1 ,whichModel: " + whichModel +
                ",curTabPageIndex : " + homeActivity.curTabPageIndex
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // For example, whichModel "Web" with curTabPageIndex 2 produces the tag "Web2".
        homeActivity.onTabSelected(null, 0, whichModel + homeActivity.curTabPageIndex)
    }

}
