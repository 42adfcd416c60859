/*
 * Handles a JS request to return home. It first lets the web-view pop window react to the current
 * tab, then either closes HomeActivity's own web view or, for other models, reselects tab 0 and
 * shows the navigation bar. It keeps no state of its own and reads the tab index, view model and
 * pop manager from HomeActivity.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

/**
 * HomeActivity 中 doPOSTINGEvent 方法中 js 通知回到首页的处理。
 */
class GotoHomeFromJsAction(private val eventBusBean: EventBusBaseBean,
                       private val homeActivity : HomeActivity
    ) {
    fun execute() {
        val whichModel = eventBusBean.whichModel
        // The pop manager is given the current tab's text, not its numeric index.
        val pageIndex = homeActivity.mViewModel.getTabText(homeActivity.curTabPageIndex)
        val message = "doPOSTINGEvent -> showOrHideWebViewContainer BasePopWindowManager 收到了 js 回到home 页面的消息，显示弹层, HOME_EVENT_GOTO_HOME_FROM_JS,whichModel : " + whichModel
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        val webViewPopWindowManager: BasePopWindowManager? = homeActivity.webViewPopWindowManager
        // Nothing is updated when HomeActivity has no pop window manager.
        webViewPopWindowManager?.showOrHideByPageChanged(pageIndex)
        if ("HomeActivity" == whichModel) {
            //finish 当前的WEBVIEW
            homeActivity.finishWebView(fromWhichMethod = "HOME_EVENT_GOTO_HOME_FROM_JS")
        } else {
            val homeActHelper = homeActivity.homeActHelper
            if (UserSession.isLoggedIn()) {
                if (Logger2.isDebug && !TextUtils.isEmpty("showOrHideWebViewContainer-> call onTabSelected from gotoHomeFromJs")) {
                    Log.d("LanleRio", "showOrHideWebViewContainer-> call onTabSelected from gotoHomeFromJs")
                }
                // Index 0 selects the first tab, and "FromJs" tags who asked for the switch.
                homeActivity.onTabSelected(null, 0, "FromJs")
            } else {
                if (Logger2.isDebug && !TextUtils.isEmpty("showOrHideWebViewContainer-> call onTabSelected from gotoHomeFromJs")) {
                    Log.d("LanleRio", "showOrHideWebViewContainer-> call onTabSelected from gotoHomeFromJs")
                }
                homeActivity.onTabSelected(null, 0, "FromJs")
            }
            // Only this non-HomeActivity path shows the navigation bar again; the HomeActivity
            // path leaves it unchanged.
            HomeActHelper.setNavViewVisible(true, homeActivity.mDatabind)
        }
    }
}
