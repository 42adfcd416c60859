/*
 * Adds a web view to the header activity. getWebView gets a DClientWebView from
 * DClientWebViewHelper.preLoadWebUrl under one fixed key, using the container's id and getUrl(),
 * then sets caching, a page listener, this activity as new-URL intercept and optional go-back
 * support. getUrl() is the address handed to the helper, while contactUrl(), which is loadUrl by
 * default, is what actually gets loaded. When needLoadBackground is set, createObserver loads
 * contactUrl once, guarded by hasLoadUrl. loadNewUrl switches the web view already in the
 * container to a new url, and removeWebView drops the helper's cache entry for the key.
 */
package com.me.ui.actvity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.WebViewDelegateHolder
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.base.webview.dsbridge.IDWebView

abstract class BaseWebHeadColorActivity<VM: BaseViewModel, DB: ViewDataBinding>(isFullScreen: Boolean = false, needEventBus: Boolean = false, private var needLoadBackground: Boolean = false, isSuperClass: Boolean = false) : BaseMainHeadColorActivity<VM, DB>(isFullScreen, needEventBus, isSuperClass), DClientWebView.NewUrlLoadIntercept {

    private val mIsFullScreen = isFullScreen
    private val mNeedEventBus = needEventBus
    private val mIsSuperClass = isSuperClass

    @JvmField var url = ""
    /**
     * Every instance uses this same constant as the preLoadWebUrl key and as the beanCache key
     * that removeWebView removes.
     */
    private val activity_web_view_key = "activity_web_view_key"
    /**
     * Set to true after the first successful loadUrl(true), which makes later calls do nothing
     * until setHasLoadUrl(false) resets it.
     */
    private var hasLoadUrl = false
    @JvmField var loadUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getNeedEventBus(): Boolean {
        return mNeedEventBus
    }

    override fun isSuperClass(): Boolean {
        return mIsSuperClass
    }

    abstract fun urlNeedCache(): Boolean
    open fun createIDWebViewListener(): IDWebView? { return null }
    open fun addWebViewGoBackSupport(): WebViewDelegateHolder? { return null }
    abstract fun getWebViewContainer(): ViewGroup

    fun setLoadUrl(loadUrl: String) {
        this.loadUrl = loadUrl
    }

    fun getLoadUrl(): String {
        return loadUrl
    }

    fun getHasLoadUrl(): Boolean {
        return hasLoadUrl
    }

    fun setHasLoadUrl(hasLoadUrl: Boolean) {
        this.hasLoadUrl = hasLoadUrl
    }

    fun getNeedLoadBackground(): Boolean {
        return needLoadBackground
    }

    fun setNeedLoadBackground(needLoadBackground: Boolean) {
        this.needLoadBackground = needLoadBackground
    }

    open fun contactUrl(): String {
        return this.loadUrl
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isFullScreen(): Boolean {
        return mIsFullScreen
    }

    /**
     * All three must hold: login true, not yet loaded, and a non-empty getUrl(). For example, with
     * an empty url nothing loads and hasLoadUrl stays false, so a later call can still load. What
     * gets loaded is contactUrl(), not getUrl().
     */
    private fun loadUrl(login: Boolean) {
        if (login && !hasLoadUrl && getUrl().isNotEmpty()) {
            getWebView()!!.loadUrl(contactUrl())
            hasLoadUrl = true
        }
    }

    override fun createObserver() {
        if (needLoadBackground) {
            loadUrl(true)
        }
    }

    open fun getUrl(): String {
        return url
    }

    /**
     * Each call goes through preLoadWebUrl again and reapplies the settings. With getFromOnDestroy
     * true, the cache flag, the listener and the intercept are skipped so teardown does not
     * register them, but go-back support is still applied.
     */
    fun getWebView(getFromOnDestroy: Boolean = false): DClientWebView {
        val webView =
            DClientWebViewHelper.preLoadWebUrl(
                DClientWebViewHelper.instance,
                activity_web_view_key,
                this,
                getAppPrimaryColor(),
                getWebViewContainer().id,
                getUrl()
            )
        if(!getFromOnDestroy) {
            webView.setNeedCache(urlNeedCache())
            this.createIDWebViewListener()?.let {
                webView.idWebView = it
            }
            webView.addNewUrlLoadIntercept(this)
        }
        this.addWebViewGoBackSupport()?.let {
            webView.setWebViewGoBackSupport(it)
        }
        return webView
    }

    open fun setUrl(url: String) {
        this.url = url
    }

    /**
     * Returns the container's first child without going through the helper, or null if the
     * container is empty. A first child of any other type throws ClassCastException.
     */
    fun getWebViewByContainer(): DClientWebView? {
        val viewGroup = getWebViewContainer()
        val view = viewGroup.getChildAt(0)
        return if(view == null) {
            null
        } else {
            view as DClientWebView
        }
    }

    fun loadNewUrl(url: String?) {
        if (url != null) {
            loadUrl = ""
            setUrl(url)
            val loadUrlLog = "loadNewUrl WebUrl -> activity load new url : $url"
            if (Logger2.isDebug && !TextUtils.isEmpty(loadUrlLog)) {
                Log.d("Tesseran", loadUrlLog)
            }
            getWebViewByContainer()?.let {
                // JS-call navigation is switched off only for this load, then set back to the
                // helper's shared useJsCall value.
                it.setNavWebViewUseJsCall(false)
                it.loadUrl(contactUrl())
                it.setNavWebViewUseJsCall(DClientWebViewHelper.instance.useJsCall)
            }
        }
    }

    fun removeWebView() {
        DClientWebViewHelper.instance.beanCache.remove(activity_web_view_key)
    }

    override fun interceptLoadNewUrl(
        homeUrl: String?,
        newUrl: String?,
        dWebView: DWebView?,
        whichMethod: String?
    ): Boolean {
        // Returning false lets every new URL load go ahead. Subclasses override this to intercept.
        return false
    }
}
