/*
 * Hosts a bridged web page in a fragment, reports the country code from CountryCurrency and
 * attaches a JS API object to the web view. The lifecycle hooks set and clear isOnResume. callJs
 * reaches the page only while that flag is set, so onStop sends "appDeactivated" before it clears
 * the flag. While the fragment is visible, URL loads are filtered through NewUrlLoadInterceptImpl.
 * Back navigation prefers the container web view over the fragment's own web view.
 */
package com.lanlerio.ilot.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import app.currency.CountryCurrency
import com.lanlerio.ilot.businessinterface.helper.NewUrlLoadInterceptImpl
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.fragment.MyWebViewFragment

class CommonJsWebFragment : MyWebViewFragment(true, false, false) {

    private var newUrlLoadInterceptImpl = NewUrlLoadInterceptImpl()

    private var tabName = ""
    /**
     * Set in initView only when the host activity is a HomeActivity; otherwise it stays null.
     */
    private var homeActivity: HomeActivity? = null

    companion object {

    }

    override val countryCodeKey: String?
        get() = null

    /**
     * Read from CountryCurrency on every access, not cached here.
     */
    override val countryCode: String?
        get() = CountryCurrency.countryCode

    override fun initData() {
        super.initData()

    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        activity?.let {
            if(it is HomeActivity){
                homeActivity = it
            }
        }
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
    }

    override fun whiteListUrlNotReLoadOnResume(url: String): Boolean {
        // Exact string match: only the account page returns true, so the same address with a
        // trailing slash or a query string returns false.
        if(url == "https://www.app-site.example/account"){//个人中心页面
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true
    }

    override fun onStop() {
        super.onStop()
        // Must run before isOnResume is cleared, because callJs drops any call once the flag is
        // false.
        notifyStopJs()
        isOnResume = false
    }

    private fun notifyStopJs() {
        callJs("appDeactivated", "")
    }

    fun callJs(jsMethod: String, jsMessage: String) {
        // Calls made while not resumed are dropped rather than queued; the callback only logs the
        // page's reply when debug logging is enabled.
        if (this.isOnResume) {
            webView.callHandler(
                jsMethod,
                arrayOf(jsMessage),
                { retValue: String? ->
                    val appendToLogString =
                        "webView.callHandler -> call succeed, append string is: " + retValue
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(appendToLogString)) {
                        Log.d("ExampleCo", appendToLogString)
                    }
                })
        }
    }

    override fun getJsCall(webView: DClientWebView): Any {
        // The tag joins the class name with the current url, so pages at different urls get
        // different tags.
        return IJsApiImpl(webView, "CommonJsWebFragment${url}")
    }

    override fun interceptLoadNewUrl(
        homeUrl: String?,
        newUrl: String?,
        dWebView: DWebView?,
        whichMethod: String?
    ): Boolean {
        if (Logger2.debugEnabled && !TextUtils.isEmpty("CommonJsWebFragment.interceptLoadNewUrl---> homeUrl:$homeUrl, newUrl: $newUrl")) {
            Log.d("ExampleCo", "CommonJsWebFragment.interceptLoadNewUrl---> homeUrl:$homeUrl, newUrl: $newUrl")
        }

        // While hidden, every load passes through (false). While visible, sports or live URLs are
        // always intercepted, and any other URL is decided by interceptHomeUrl using this
        // fragment's url.
        if(this.isVisible){

            if(newUrlLoadInterceptImpl.isSportsOrLive(newUrl)){
                return true
            }
            return newUrlLoadInterceptImpl.interceptHomeUrl(
                homeUrl, newUrl,
                url, null
            )
        }

        return false
    }

    /**
     * 处理后退逻辑
     * @return 处理结果
     */
    fun canGoBack(): Boolean {

        return getWebViewByContainer()?.let {
            if (Logger2.debugEnabled && !TextUtils.isEmpty("webViewByContainer-url : ${it.url} , src url : ${url}")) {
                Log.d("ExampleCo", "webViewByContainer-url : ${it.url} , src url : ${url}")
            }

            return@let it.canGoBack()
        } ?: let{
            try {
                return webView.canGoBack()
            }catch (e: java.lang.Exception){
                e.printStackTrace()
                return false
            }
        }
    }

    //处理后退逻辑
    fun webViewGoBack() {
        if (this is CommonJsWebFragment) {
            // With no container web view, nothing happens.
            getWebViewByContainer()?.let {
                it.goBack()
            }
        }
    }

    fun clearWebView() {
        // The web view is removed from its parent only while resumed; otherwise it stays attached.
        if (isOnResume) {
            val parent: ViewParent? = webView.parent
            if (parent != null) {
                val mParent: ViewGroup = parent as ViewGroup
                mParent.removeView(webView)
            }
        }
    }
}
