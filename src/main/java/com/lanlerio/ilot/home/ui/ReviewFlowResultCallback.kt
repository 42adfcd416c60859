/*
 * Sends the outcome of the review flow back to the H5 page through the JS handler
 * "callBackInReviewFlow". It is invoked as a (Boolean) -> Unit callback. If the home web view
 * container is visible, it reuses the web view already in it. Otherwise it preloads
 * Constant.GOTO_URL into that container so that a page exists to receive the result.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.lanlerio.ilot.home.databinding.HomeActivityMainBinding
import com.me.base.util.system.Logger2
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DWebView

import config.Constant

/**
 * 评价流程结束后把结果回调给 H5。
 */
class ReviewFlowResultCallback(private val homeActivity : HomeActivity) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        val mDatabind: HomeActivityMainBinding = homeActivity.mDatabind
        var webView: DWebView? = null
        // The container's first child is taken as the live DWebView. If the container is empty,
        // webView stays null and the JS call is skipped.
        if (mDatabind.mHomeWebViewContainer.isShown) {
            val childAt: View? = mDatabind.mHomeWebViewContainer.getChildAt(0)
            if (childAt != null) {
                webView = childAt as DWebView
            }
        } else {
            val gotoUrl = Constant.GOTO_URL
            webView = DClientWebViewHelper.preLoadWebUrl(
                DClientWebViewHelper.instance,
                gotoUrl,
                homeActivity,
                homeActivity.getAppPrimaryColor(),
                mDatabind.mHomeWebViewContainer.id,
                gotoUrl,
                true
            )
        }
        val message = "HomeActHelper.doCallJs--------->webView: $webView"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }

        webView?.callHandler(
            "callBackInReviewFlow",
            arrayOf(show.toString()),
            CallHandlerAppendLogger()
        )
        if (show) {
            if (Logger2.isDebug && !TextUtils.isEmpty("HomeActivity ---> 用户完成了评价流程")) {
                Log.d("LanleRio", "HomeActivity ---> 用户完成了评价流程")
            }
        } else if (Logger2.isDebug && !TextUtils.isEmpty("HomeActivity ---> 用户未能完成评价流程")) {
            Log.d("LanleRio", "HomeActivity ---> 用户未能完成评价流程")
        }
    }
}
