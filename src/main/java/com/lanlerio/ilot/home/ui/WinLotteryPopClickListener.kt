/*
 * Click handler for the win-lottery popup: switches HomeActivity to tab 3 with a null extra
 * argument, then dismisses the popup if one was given. PopupOrBannerClickListener's kind 0 path
 * passes "activeTab=1" instead.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import com.me.base.util.system.LogConfig

internal class WinLotteryPopClickListener(
    private val activity: HomeActivity,
    private val popupWindow: PopupWindow?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (LogConfig.isDebug) {
            if (!TextUtils.isEmpty("showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindow_2")) {
                Log.d("AppLog", "showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindow_2")
            }
        }
        activity.onTabSelected(null, 3, null)
        if (null != popupWindow) {
            popupWindow.dismiss()
        }
    }
}
