/*
 * Configures the shared WebView helper and preloads the app's start URL into a WebView before it
 * is shown. init switches the helper to a single common WebView, enables preloading, seeds the
 * recycled pool with one WebView and installs UrlParserImpl. doPreloadUrl then gets a WebView from
 * the helper, attaches the JS bridge, and loads the start URL with country and browser parameters
 * added.
 */
package com.lanlerio.ilot.businessinterface.helper.js

import android.content.MutableContextWrapper
import androidx.databinding.ViewDataBinding
import app.currency.CountryCurrency
import base.R
import com.me.base.activity.BaseActivity
import com.me.base.util.system.AppHolder
import com.me.base.util.system.LogUtil
import com.me.base.util.system.UrlParamBuilder
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.ui.widget.BottomNavigationBar
import urls.AppUrls
import java.lang.ref.SoftReference

object WebViewPreLoadHelper {

    fun init() {
        val singletonAccessor = DClientWebViewHelper.instance
        singletonAccessor.commonWebView = true
        singletonAccessor.preloadEnabled = true
        singletonAccessor.recycledViews.offer(
            SoftReference(DClientWebView(MutableContextWrapper(AppHolder.getApplication())))
        )
        singletonAccessor.urlParser = UrlParserImpl()
    }

    fun <T : BaseViewModel,R: ViewDataBinding> doPreloadUrl(
        tabs: MutableList<BottomNavigationBar.Tab>,
        activity: BaseActivity<T,R>,
        webViewContainerId: Int?
    ) {
        // Tabs only gate the loop, and every pass preloads the same AppUrls.gotoUrl; with extras
        // [null, X, Y] the first tab is skipped, the second preloads, and the loop stops because
        // commonWebView is true.
        for (tab in tabs) {
            if (tab.extra == null) {
                continue
            }

            val gotoUrl = AppUrls.gotoUrl
            val singletonAccessor = DClientWebViewHelper.instance
            val preLoadWebUrl = DClientWebViewHelper.preLoadWebUrl(singletonAccessor, gotoUrl, activity, activity.getAppPrimaryColor(), webViewContainerId, gotoUrl)
            val webViewUrl =  preLoadWebUrl.url
            LogUtil.debug("doPreloadUrl -> WebUrl is $webViewUrl")

            if (!checkNeedReloadUrl(webViewUrl)) {
                LogUtil.debug("preLoadWebUrl -> 检测到不需要重新加载哦")
                break
            }
            val urlParamBuilder = UrlParamBuilder(gotoUrl)
            urlParamBuilder.addCountry(CountryCurrency.countryCode, "country")
            // 未带 browser 参数时追加
            if (!gotoUrl.contains("browser=")) {
                urlParamBuilder.addParam("browser", "webview")
            }

            val url = urlParamBuilder.build()

            val activityName = activity::class.java.simpleName
            // The activity's simple class name becomes the model name that IJsApiImpl passes with
            // every JS call, and the object is registered under an empty namespace.
            preLoadWebUrl.addJavascriptObject(IJsApiImpl(preLoadWebUrl, activityName), "")
            // The JS-call navigation flag is false only for this loadUrl and is set back to true
            // right after it.
            preLoadWebUrl.setNavWebViewUseJsCall(false)
            DClientWebViewHelper.instance
                .reuseEnabled = false
            preLoadWebUrl.loadUrl(url)
            preLoadWebUrl.setNavWebViewUseJsCall(true)
            // Marks this WebView as having loaded a page, stored under a shared tag id that other
            // code can read.
            preLoadWebUrl.setTag(R.id.base_tag_id_webview_has_load, true)
            LogUtil.debug("preLoadWebUrl -> 预加载 $url, model : $activityName")

            // 应用采取单 WebView 的方式
            if (DClientWebViewHelper.instance.commonWebView) {
                LogUtil.debug("preLoadWebUrl -> 单 webView 的方式，仅仅 预加载一次哦")
                break
            }
        }
    }

    /**
     * 是否需要重新预加载 URL，目前总是需要
     */
    private fun checkNeedReloadUrl(url: String?): Boolean {
        return true
    }
}
