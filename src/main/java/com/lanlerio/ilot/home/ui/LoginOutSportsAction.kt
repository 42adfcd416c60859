/*
 * After a logout, loads the sports tab's URL from a coroutine on the activity's main scope, but
 * only when no web URL has been loaded yet; otherwise it does nothing. The class implements () ->
 * Unit, so an instance can be passed wherever such a callback is expected.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.me.base.util.system.Logger2
import kotlinx.coroutines.launch

/**
 * 功能：尚未加载网页时，跳转到 sports 页面
 */
internal class LoginOutSportsAction(private val homeActivity: HomeActivity) : (() -> Unit) {
    override fun invoke() {
        if (!homeActivity.hasLoadWebUrl) {
            val message =
                "hasLoadWebUrl -> doLoginOutEvent ${homeActivity.hasLoadWebUrl}, 准备加载 sports 或者 live 的页面"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            homeActivity.coroutineScopeMain.launch {
                val sport = HomeTabItemEnum.sports
                homeActivity.loadUrl(
                    sport.gotoUrl,
                    false,
                    tabName = sport.name,
                    whoCallMe = "HOME_EVENT_GOTO_SPORTS_FROM_JS"
                )
            }
        }
    }
}
