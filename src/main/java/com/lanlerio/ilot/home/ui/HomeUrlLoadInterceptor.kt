/*
 * Decides, for each new URL a home web view is about to load, whether that web view should cache.
 * Cacheability comes from UrlWhiteListInterceptHelper, and a null URL keeps the default of true.
 * The intercept decision itself comes from interceptHomeUrl on a new NewUrlLoadInterceptImpl, with
 * the HomeActivity label, and that Boolean is returned unchanged.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.helper.NewUrlLoadInterceptImpl
import com.lanlerio.ilot.businessinterface.helper.UrlWhiteListInterceptHelper
import com.me.base.util.system.LogConfig
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView

internal class HomeUrlLoadInterceptor : DClientWebView.NewUrlLoadIntercept {

    override fun interceptLoadNewUrl(
        sourceUrl: String?,
        url: String?,
        dWebView: DWebView?,
        htmlMd5Url: String?
    ): Boolean {
        var urlNeedCache = true
        if (null != url) {
            urlNeedCache = UrlWhiteListInterceptHelper.isCacheableUrl(url)
            var wrapString: String = "urlNeedCache : $urlNeedCache"
            wrapString = "homeActivity -> " + wrapString
            if (LogConfig.isDebug && !TextUtils.isEmpty(wrapString)) {
                Log.d("AppLog", wrapString)
            }
        }
        // Caching is set before the delegate runs, so it applies whatever interceptHomeUrl
        // returns.
        dWebView?.setNeedCache(urlNeedCache)
        val interceptImpl = NewUrlLoadInterceptImpl()
        return interceptImpl.interceptHomeUrl(sourceUrl, url, "HomeActivity", dWebView)
    }
}
