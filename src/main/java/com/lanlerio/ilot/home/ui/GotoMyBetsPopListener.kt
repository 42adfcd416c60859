/*
 * Reacts to pop-window messages whose actCmd is "gotoMyBets" by switching the HomeActivity to tab
 * index 3 and passing the message data along as the active-tab argument. Messages with a null or
 * any other command are ignored, and the listener returns null in every case.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.LogConfig
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.bean.PopNotifyBaseBean

internal class GotoMyBetsPopListener(private val activity: HomeActivity) : BasePopWindowBean.IPopListener {
    override fun onReceivedPopMessage(actNotifyBaseBean: PopNotifyBaseBean): String? {
        val actCmd = actNotifyBaseBean.actCmd
        if (null != actCmd) {
            if (actCmd == "gotoMyBets") {
                val data = actNotifyBaseBean.data
                // The payload is cast straight to String, so this command needs string data.
                val activeTab = data as String
                if (LogConfig.isDebug) {
                    if (!TextUtils.isEmpty("showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindowNew")) {
                        Log.d(
                            "AppLog",
                            "showOrHideWebViewContainer-> call onTabSelected from showWinLotteryPopWindowNew"
                        )
                    }
                }
                activity.onTabSelected(null, 3, activeTab)
            }
        }
        return null
    }
}
