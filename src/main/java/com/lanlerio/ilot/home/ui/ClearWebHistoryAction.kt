/*
 * Clears the back/forward history of the home screen's bottom web view, but only while its
 * container is visible, logging a debug line before the lookup and another just before the clear.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.me.base.util.system.Logger2

/**
 * 功能：页面加载完成后，清空历史记录。（如果包含底部的 webview）
 */
internal class ClearWebHistoryAction(
    private val homeActivity: HomeActivity
) {
    operator fun invoke() {
        if (homeActivity.mDatabind.mHomeWebViewContainer.visibility == View.VISIBLE) {
            val debug = Logger2.isDebug
            if (debug && !TextUtils.isEmpty("WebViewEventCode.onPageFinished -> 准备清空历史记录")) {
                Log.d("LanleRio", "WebViewEventCode.onPageFinished -> 准备清空历史记录")
            }
            // If the helper finds no web view, nothing is cleared and the second log line is
            // skipped.
            HomeActHelper.getHomeWebView(homeActivity.mDatabind)?.also {
                if (debug && !TextUtils.isEmpty("WebViewEventCode.onPageFinished -> 执行 清空历史记录 的方法")) {
                    Log.d("LanleRio", "WebViewEventCode.onPageFinished -> 执行 清空历史记录 的方法")
                }
                it.clearHistory()
            }
        }
    }
}
