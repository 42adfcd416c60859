/*
 * Opens data in a new HomeActivity tab, logging it when Logger2 debugging is on. The pop-window
 * manager's token view is cleared first, and whichModel is recorded as the source module
 * afterwards.
 */
package com.lanlerio.ilot.home.ui

import android.util.Log

import com.me.base.util.system.Logger2

internal fun loadNewTab(
    data: String,
    activity: HomeActivity,
    whichModel: String,
) {
    // 记录日志，标明是新的标签页启动
    val tempString = "homeAct - > HOME_EVENT_CODE_LOAD_NEW_TAB -> 启动 新的页面, data : $data"
    if (Logger2.debugEnabled && !tempString.isEmpty()) {
        Log.d("AppLog", tempString)
    }

    // 清空当前的 token 视图
    activity.webViewPopWindowManager?.tokenView = null

    // 加载新的标签页，调用 activity 中的方法
    activity.loadUrlWithNewTab(data, "HOME_EVENT_CODE_LOAD_NEW_TAB")

    // 设置跳转时的模块
    activity.webViewPopWindowManager?.gotoPagaFromWhichModel = whichModel
}
