/*
 * Holds mutable app-wide settings in a singleton. initBarHeight reads the system status-bar and
 * navigation-bar heights once from the application's resources. raiseRewardType selects single,
 * multi or system betting and posts an event-bus message on each change. The remaining fields are
 * plain flags and values read and written elsewhere.
 */
package com.lanlerio.ilot.businessinterface.config

import android.text.TextUtils
import android.util.Log

import eventbus.EventBusHelper

import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.AppHolder
import com.me.base.util.system.Logger2

object GlobalConfig {

    var bottomNavBarHeight = 0
    var topNavBarHeight = 0

    var isUiScroll = false
    var mGlobalLock = false
    /**
     * Each height is looked up only while it is zero or negative. A missing system dimen leaves it
     * at 0, so the lookup is retried on the next call.
     */
    fun initBarHeight() {

        if (topNavBarHeight <= 0) {
            val resources = AppHolder.getApplication().resources
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = 0
            if (resId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resId)
            }
            val topMessage = "getTopNavBarHeight : $statusBarHeight"
            if (Logger2.isDebug && !TextUtils.isEmpty(topMessage)) {
                Log.w("LanleRio", topMessage)
            }
            topNavBarHeight = statusBarHeight
        }

        if (bottomNavBarHeight <= 0) {

            var navigationBarHeight = 0
            val context = AppHolder.getApplication()
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            val bottomMessage = "getBottomNavigationBarHeight : $navigationBarHeight"
            if (Logger2.isDebug && !TextUtils.isEmpty(bottomMessage)) {
                Log.w("LanleRio", bottomMessage)
            }
            bottomNavBarHeight = navigationBarHeight
        }
    }

    //-1 不处理 0 单注 1 多串 2 系统
    var raiseRewardType = 1
        set(value){
            field = value
            val message = "GlobalConfig -> 投注方发生了变化 + $value"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }

            EventBusHelper.getInstance().post(EventBusBaseBean(138,"",""))
        }


    fun isSingleBet() = (raiseRewardType == 0)

    fun isMultiBet() = (raiseRewardType == 1)

    fun isSystemBet() = (raiseRewardType == 2)


    //是否由 WebView 打开的 webView 还是原生窗口
    var loadPopWindowWithWebView = true

    var isReviewMode = false

    //websocket对应的phone
    var userPlayCodeForWebSocket = ""

    //是否已经下载完成资源包
    var hadResPackage = false

    //是否支持在切换投注方式（单注，多注，系统）时候，自动在 0,1,2 这3个状态循环
    var openAutoChangeRaiseRewardType = true
}
