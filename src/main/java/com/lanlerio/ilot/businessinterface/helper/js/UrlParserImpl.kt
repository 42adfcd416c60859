/*
 * Implements the DWebView URL parser by delegating to the whitelist and URL-parsing helpers. It
 * names "receiveMessageDs" as the page method for every URL and tracks the first load for each
 * instance.
 */
package com.lanlerio.ilot.businessinterface.helper.js

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.helper.UrlWhiteListInterceptHelper
import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.DWebView

class UrlParserImpl : DWebView.UrlParser {

    private var loadiTimes = 0

    override fun loadWithJsBridge(url: String): Boolean {
        if (Logger2.isDebug && !TextUtils.isEmpty("WebUrl loadWithJsBridge")) {
            Log.d("AppLog", "WebUrl loadWithJsBridge")
        }
        return UrlWhiteListInterceptHelper.isJsListUrl(url = url)
    }

    override fun webViewIsFirstLoad(): Boolean {
        // The counter stops at 10 so it cannot grow without bound; the first call returns true and
        // every later call returns false.
        if (loadiTimes < 10) loadiTimes += 1
        return !(loadiTimes > 1)
    }

    override fun getJsBridgeMethod(url: String?): String {
        return "receiveMessageDs"
    }

    override fun parser(url: String?): String {
        // A null URL throws here.
        return UrlParserHelper.parserUrl(url!!)
    }
}
