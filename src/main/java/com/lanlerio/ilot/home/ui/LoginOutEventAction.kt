/*
 * Resets the home screen after a logout. It selects the first tab, loads the login tab's URL into
 * the bottom sheet, clears the web-view popups and cancels pending pop-window requests. It then
 * re-enables the nav bar, closes popups, requests banner plugins and the download plugin again,
 * and shows the registration-bonus popup over the container.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2

/**
 * 功能：登出成功后，更新界面
 */
internal class LoginOutEventAction(
    private val eventBusBean: EventBusBaseBean,
    private val homeActivity: HomeActivity
) {
    operator fun invoke() {
        val message = "LOGIN_OUT_FROM_JS --> ${eventBusBean.whichModel} 发过来了js 消息哦"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // Selects tab index 0, with the other two arguments passed as null.
        homeActivity.onTabSelected(null, 0, null)
        homeActivity.homeActHelper.loadBottomSheetUrl(
            HomeTabItemEnum.Login.gotoUrl.toString(),
            true,
            false,
            homeActivity,
            homeActivity.mDatabind,
        )
        homeActivity.webViewPopWindowManager?.clear(true)
        // the user's user_inbox / t_msg subscriptions end at logout
        homeActivity.bannerPopWindowManagerViewModel.cancelPopRequests("doLoginOutEvent", true)
        // The nav bar stays usable while logged out; tabs that need login open the login sheet.
        homeActivity.mDatabind.navView.setOnTabCheckListener(homeActivity)
        homeActivity.mDatabind.navView.setTabsEnabled(true)
        homeActivity.popupWindowManager.dismissAll()
        homeActivity.bannerPopWindowManagerViewModel.requestBannerPlugins()
        // Unlike the login path, this call passes no checkDelivery argument.
        homeActivity.fetchDownloadPlugin()
        homeActivity.homeActHelper.showRegistrationBonusPopWindow(
            homeActivity, homeActivity.mDatabind.container
        )
    }
}
