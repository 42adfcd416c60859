/*
 * Loads the URL sent by JS into the sports tab, tagging the call with the JS event name so loadUrl
 * can tell who called it.
 */
package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.home.bean.HomeTabItemEnum

/**
 * 在 sports Tab 中加载指定地址。
 */
class LoadSportsUrlFromJsAction(private val homeActivity: HomeActivity,
                            private val url: String) {
    fun execute() {
        homeActivity.loadUrl(
            url,
            false,
            tabName = HomeTabItemEnum.sports.name,
            whoCallMe = "HOME_EVENT_GOTO_SPORTS_FROM_JS"
        )
    }
}
