/*
 * Refreshes the home screen after a login. It re-requests data, tells the current tab that the app
 * is active and closes open popups. It then starts the download-plugin, trigger, coupon and
 * pop-message requests and ends by re-checking the web-view popup against the new user.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2

/**
 * 功能：登录成功后，更新界面
 */
internal class LoginEventAction(private val homeActivity: HomeActivity) {
    operator fun invoke() {
        homeActivity.doRequest()
        val message = "webUrl current page : ${homeActivity.curTabPageIndex}"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        HomeActHelper.notifyAppActivated(
            homeActivity.curTabPageIndex,
            homeActivity.mDatabind,
            ""
        )
        homeActivity.popupWindowManager.dismissAll()
        // Banner plugins are requested 2000 ms later through the nav view, after every request
        // below has already been started.
        homeActivity.mDatabind.navView.postDelayed({
            homeActivity.bannerPopWindowManagerViewModel.requestBannerPlugins()
        }, 2000)
        // Passes checkDelivery = true here. The logout path calls it without that argument.
        homeActivity.fetchDownloadPlugin(checkDelivery = true)
        homeActivity.mViewModel.callTrigger()
        homeActivity.shoppingCardViewModel.queryCoupon("doLoginEvent")
        // the user's user_inbox / t_msg subscriptions start with the login
        homeActivity.bannerPopWindowManagerViewModel.requestPopWindowMessages()
        homeActivity.webViewPopWindowManager?.checkShowByUseInfoChanged()
    }
}
