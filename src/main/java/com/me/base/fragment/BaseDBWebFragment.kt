/*
 * Hosts a web view supplied by DClientWebViewHelper and loads the fragment's url argument into it
 * at most once, until hasLoadUrl is cleared. createObserver, onHiddenChanged, setUserVisibleHint
 * and loadUrlWithSystemTime all funnel into loadUrl, which checks visibility and the hasLoadUrl
 * flag before building the final url with country and from parameters. Each read of the webView
 * property asks the helper for the view keyed by url and reapplies tag, cache flag, listener and
 * url intercept. Subclasses supply the color, country code, container and JavaScript object, and
 * onDestroy drops the url's entry from the helper's beanCache.
 */
package com.me.base.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.me.base.network.http.retrofittwo.manager.NetState
import com.me.base.util.system.Logger2
import com.me.base.util.system.UrlParamBuilder
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.base.webview.dsbridge.IDWebView

/**
 *
 *  DataBinding -- WebView Fragment = BaseFragment + DB + VM
 *
 *@param VM extends BaseViewModel
 *@param DB extends ViewDataBinding
 *@property needLoadBackground load the url as soon as observers are created
 */
abstract class BaseDBWebFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    override val modelIsShared: Boolean = false, override var needEventBus: Boolean = false, isSuperClass: Boolean = false,
    var needLoadBackground: Boolean = false,
) : BaseFragment<VM, DB>(modelIsShared, needEventBus, isSuperClass), DClientWebView.NewUrlLoadIntercept {

    /**
     * Filled in initView from the arguments; it keys the helper preload, becomes the web view's
     * tag and names the beanCache entry removed in onDestroy.
     */
    var url: String = ""

    /**
     * Set true after the first real load so later visibility callbacks do nothing; within this
     * class only loadUrlWithSystemTime(true) clears it.
     */
    var hasLoadUrl: Boolean = false

    abstract fun getAppPrimaryColor(): Int

    /**
     * Assigned from requireContext inside the webView getter whenever the fragment is added or
     * resumed; reading webView before that happens fails because the lateinit value is unset.
     */
    lateinit var currentContext: Context

    /**
     * When non-empty it is added to the url under countryCodeKey, or under "country" when that key
     * is null or empty.
     */
    abstract val countryCode: String?

    abstract val countryCodeKey: String?

    abstract fun getWebViewContainer(): ViewGroup

    /**
     * The returned object is registered on the web view with a null namespace right before each
     * first load.
     */
    abstract fun getJsCall(webView: DClientWebView): Any

    override fun layoutId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If there are no arguments, url keeps its empty default.
        arguments?.let {
            url = it.getString("url").toString()
        }
    }

    /**
     * Called on every webView read; a non-null result is set on the view each time.
     */
    open fun createIDWebViewListener(): IDWebView? {
        return null
    }

    /**
     * Loads the url into the web view once, until hasLoadUrl is reset.
     *
     * @param loadTag        names the caller, used for logging
     * @param hasFromParam   when false, the from parameter is added to the url
     */
    fun loadUrl(
        visible: Boolean, withSystemTime: Boolean = false, loadTag: String, viewGroup: ViewGroup, hasFromParam: Boolean,
    ) {
        // An invisible call returns without touching hasLoadUrl, so a later visible call can still
        // load.
        if (!visible) {
            return
        }
        if (!hasLoadUrl) {
            // Reading the property runs the getter, which fetches the view from the helper and
            // re-registers the listener and intercept.
            val webView: DClientWebView = this.webView
            // Clears the back list so history from any earlier page is not reachable after this
            // load.
            webView.clearHistory()
            webView.addJavascriptObject(getJsCall(webView), null)
            val urlBuilder = UrlParamBuilder(url)
            val countryCode = this.countryCode
            val countryCodeKey = this.countryCodeKey
            // Example: countryCode "BR" with a null key goes to addCountry under "country", while
            // with key "cc" it goes under "cc".
            if (!countryCode.isNullOrEmpty()) {
                if (countryCodeKey.isNullOrEmpty()) {
                    urlBuilder.addCountry(countryCode, "country")
                } else {
                    urlBuilder.addCountry(countryCode, countryCodeKey)
                }
            }
            // The in-class callers pass checkUrlHasFromParam(), which returns true, so addFromHome
            // is skipped on those paths.
            if (!hasFromParam) {
                urlBuilder.addFromHome()
            }
            val realUrl: String = urlBuilder.build()
            val msg = "real load WebUrl ：$realUrl, tag is $loadTag"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("LanleRio", msg)
            }

            // A view with no parent is attached to the given container before loading, and a view
            // that is already attached is left where it is.
            if (webView.getParent() == null) {
                val msg2 = "real load WebUrl ：$realUrl, load webUrl parent is Null"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg2)) {
                    Log.d("LanleRio", msg2)
                }
                viewGroup.addView(webView)
            }
            webView.loadUrl(realUrl)
            hasLoadUrl = true
        }
    }

    /**
     * reload true clears hasLoadUrl so loadUrl runs again, and the same value is passed as
     * withSystemTime.
     */
    open fun loadUrlWithSystemTime(reload: Boolean = false) {
        if (reload) {
            hasLoadUrl = false
        }
        loadUrl(true, reload, "loadUrlWithSystemTime", getWebViewContainer(), checkUrlHasFromParam())
    }

    fun checkUrlHasFromParam(): Boolean {
        return true
    }

    /**
     * Get It Use WebView
     *
     * @return WebView
     */
    val webView: DClientWebView
        get() {
            // Every read calls preLoadWebUrl with url, context, color and container id, then
            // repeats the tag, cache, listener and intercept setup.
            if (isAdded || isResumed) {
                currentContext = requireContext()
            }
            if (currentContext == null) {
                throw IllegalStateException("BaseDBWebFragment currentContext is null")
            }
            val helper = DClientWebViewHelper.instance
            val primaryColor = getAppPrimaryColor()
            val webView = DClientWebViewHelper.preLoadWebUrl(helper, url, currentContext, primaryColor, getWebViewContainer().id, url)
            webView.setTag(url)
            webView.setNeedCache(urlNeedCache())
            createIDWebViewListener()?.let {
                webView.setIdWebView(it)
            }
            webView.addNewUrlLoadIntercept(this)
            return webView
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the helper's cached entry for this url so the view is not kept under it after
        // the fragment goes away.
        DClientWebViewHelper.instance.beanCache.remove(url)
    }

    abstract fun urlNeedCache(): Boolean

    override fun onResume() {
        super.onResume()
    }

    override fun createObserver() {
        // With needLoadBackground the load runs with visible forced true, before the fragment is
        // shown.
        if (!needLoadBackground) {
            return
        }
        loadUrl(true, false, "createObserver", getWebViewContainer(), checkUrlHasFromParam())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val msg = "real load url - > hidden : $hidden"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("LanleRio", msg)
        // loadUrl's first argument means visible, so a shown fragment (hidden false) loads.
        loadUrl(!hidden, false, "onHiddenChanged", getWebViewContainer(), checkUrlHasFromParam())
    }

    /**
     * 懒加载  记载url 只是目前只加载了一次
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val msg = "real load url - > isVisibleToUser : $isVisibleToUser"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) Log.d("LanleRio", msg)
        // Loads when the fragment becomes visible; once hasLoadUrl is true, further calls change
        // nothing.
        loadUrl(isVisibleToUser, false, "setUserVisibleHint", getWebViewContainer(), checkUrlHasFromParam())
    }

    /**
     * Returning false leaves every new url to normal handling unless a subclass overrides it.
     */
    override fun interceptLoadNewUrl(homeUrl: String?, newUrl: String?, dWebView: DWebView?, whichMethod: String?): Boolean {
        return false
    }

    override fun onNetworkStateChanged(netState: NetState) {
        val webView = this.webView
        // On regaining the network it reloads only if the view reports no successful load, and
        // losing the network does nothing.
        if (netState.enabled) {
            if (!webView.isHasLoadSuccess()) {
                webView.reload()
            }
        }
    }

    fun checkHasParent(dClientWebView: DClientWebView?): Boolean {
        // A null view counts as having a parent (true); otherwise the result is true only when the
        // view is attached.
        return dClientWebView?.let { return dClientWebView.getParent() != null } ?: true
    }
}
