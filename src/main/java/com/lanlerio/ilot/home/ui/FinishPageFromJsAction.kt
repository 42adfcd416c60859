/*
 * Closes the web view when the JS finish-page request came from HomeActivity; requests from any
 * other model are ignored.
 */
package com.lanlerio.ilot.home.ui

/**
 * HomeActivity 中 doPOSTINGEvent 方法中 js 通知关闭页面的处理。
 */
class FinishPageFromJsAction(private val whichModel: String,private val homeActivity : HomeActivity) {
    fun execute() {
        if ("HomeActivity" == whichModel) {
            homeActivity.finishWebView(closeWebView = true,
                fromWhichMethod = "HOME_EVENT_CODE_FINISH_PAGE_FROM_JS")
        }
    }
}
