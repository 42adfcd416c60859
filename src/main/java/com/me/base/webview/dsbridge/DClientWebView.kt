/*
 * Extends DWebView with scroll reporting, a small touch adjustment at the top of the page, and a
 * WebViewClient that forwards page lifecycle events and errors to the IDWebView passed to
 * setIdWebView. The client is built and installed only when setIdWebView is called, so no
 * forwarding happens before that. Navigation first passes through an optional history bridge and
 * then through an optional NewUrlLoadIntercept that may take over the load. The bridge rewrites
 * window.history.go into a marker URL, which shouldOverrideUrlLoading turns into native back or
 * forward steps. hasLoadSuccess tracks the latest page start against later error callbacks.
 */
package com.me.base.webview.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.webview.WebViewDelegateHolder

open class DClientWebView : DWebView {

    /**
     * Optional hook consulted by shouldOverrideUrlLoading and onLoadResource; null means nothing
     * is intercepted.
     */
    private var mNewUrlLoadIntercept: NewUrlLoadIntercept? = null
    private var mScrollListener: IScrollListener? = null

    fun interface IScrollListener {
        /**
         * vertical scroll callback.
         * @param top vertical scroll offset
         */
        fun onScrollChanged(top: Int)
    }
    /**
     * Set true when a page starts and false by each error callback, so it shows whether an error
     * has arrived since the last page start.
     */
    private var hasLoadSuccess = false

    constructor(context: Context?) : super(context) {
        init(true)
    }

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        init(true)
    }

    /**
     * Forwards only the new vertical offset t to the listener, after the superclass has updated
     * its scroll state.
     */
    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        if (null != mScrollListener) {
            mScrollListener?.onScrollChanged(t)
        }
        val msg = """
                    DClientWebView : onScrollChanged -> t $t, getScrollY ${scrollY}
                    """.trimIndent()
        if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }
    }

    /**
     * On a finger down at a scroll offset of 0 or less, scrolls to y = 1 before the superclass
     * handles the touch, so a gesture never begins with the page exactly at its top. The event
     * must be non-null; the !! throws otherwise.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action!!
        val scrollY = scrollY
        if (action == MotionEvent.ACTION_DOWN) {
            val msg = "DClientWebView : onTouchEvent -> action $action, getScrollY $scrollY";
            if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                Log.d("LanleRio", msg)
            }
            if (scrollY <= 0) {
                //处于顶部时下移 1px
                scrollTo(0, 1)
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Replaces any previous intercept; passing null removes it.
     */
    fun addNewUrlLoadIntercept(intercept: NewUrlLoadIntercept?) {
        mNewUrlLoadIntercept = intercept
    }

    fun setOnScrollListener(listener: IScrollListener?) {
        mScrollListener = listener
    }

    interface NewUrlLoadIntercept {
        /**
         * Gives the host application a chance to take over loading a new url.
         * @param currentUrl The current url of the WebView.
         * @param newUrl The url to be loaded.
         * @param webView Home WebView.
         * @param from Load url source.
         * @return true if the host application handles loading the new url(newUrl) itself,
         * otherwise return false.
         */
        fun interceptLoadNewUrl(
            currentUrl: String?,
            newUrl: String?,
            webView: DWebView?,
            from: String?
        ): Boolean
    }

    /**
     * When set, every finished page gets the history bridge script, and marker URLs are handled
     * natively; only its presence and its delegate are checked in this class.
     */
    private var webViewGoBackSupport: WebViewDelegateHolder? = null

    /**
     * bind  WebViewGoBackSupport .
     * @param webViewGoBackSupport  WebView goBack .
     */
    fun setWebViewGoBackSupport(webViewGoBackSupport: WebViewDelegateHolder?) {
        this.webViewGoBackSupport = webViewGoBackSupport
    }



    /**
     * After passing the bridge to the superclass, builds a fresh WebViewClient and installs it, so
     * each call replaces the previous client.
     */
    override fun setIdWebView(webView: IDWebView?) {
        super.setIdWebView(webView)
        initWebViewClient()
        setWebViewClient(mWebViewClient)
    }

    private var mWebViewClient: WebViewClient? = null

    /**
     * init  WebViewClient.
     */
    private fun initWebViewClient() {
        mWebViewClient = object : WebViewClient() {

            // For each resource loaded while the page URL contains "/iframe?", notifies the
            // intercept with the page URL as both the current and the new URL. The return value is
            // ignored, so loading continues.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                val currentUrl = view.getUrl()
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.contains("/iframe?")) {
                    val msg = "home WebUrl "+"onLoadResource ->" +
                                "${currentUrl}, goto url : $currentUrl";
                    if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                        Log.d("LanleRio", msg)
                    }
                    if (null != mNewUrlLoadIntercept) {
                        mNewUrlLoadIntercept?.interceptLoadNewUrl(currentUrl,
                            currentUrl, this@DClientWebView, "onLoadResource")
                    }
                }
            }

            override fun onPageFinished(
                view: WebView?,
                url: String
            ) {
                super.onPageFinished(view, url)
                // Redefines window.history.go in the page so that go(n) navigates to a
                // "/ilot_GO_BACK#n" marker, which shouldOverrideUrlLoading catches. It is injected
                // again after every finished page because a new document starts with fresh script
                // globals.
                webViewGoBackSupport?.let {
                    val goBackJs =
                        "javascript:(function(){window.history.go = function(index){window.location.href='/ilot_GO_BACK#'+index;}})()"
                view?.loadUrl(goBackJs)
                }
               // The bridge is notified after the script load has been requested.
               idWebView?.onPageFinished(view, url)
                val currentUrl = view?.getUrl()
                val msg = "home url onPageFinished ->${currentUrl}, goto url$url";
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                idWebView?.onPageStart(view, url, favicon)
                val currentUrl = view?.getUrl()
                val msg = "home url onPageStarted ->$currentUrl, goto url : $url"
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                hasLoadSuccess  = true;
            }


            // Apart from the SSL callback, only this overload forwards errors to
            // idWebView.onPageError; the HTTP-error and legacy error callbacks only log and clear
            // hasLoadSuccess.
            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode = error.errorCode
                    val url = request.url
                    val viewUrl = view.getUrl()
                    var msg = "dismissPop -> web_view_onPageError home url onReceivedError ->" +
                            "$viewUrl, goto url, " +
                            "errorCode : $errorCode , url $url";
                    if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                        Log.d("LanleRio", msg)
                    }
                    idWebView?.onPageError(view, Exception("onReceivedError"), url.toString())
                }
                hasLoadSuccess  = false;
            }

            // WebView reports HTTP status errors for any resource, not only the main page, yet
            // this still clears hasLoadSuccess.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse

            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtil.debug(
                    "dismissPop -> web view onPageError :onReceivedHttpError  " +
                            "\$url"
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val errorCode = errorResponse.statusCode
                    val requestResourceUrl = request.url.toString()
                    val viewUrl = view?.getUrl()
                    LogUtil.debug("dismissPop -> web view onPageError : onReceivedHttpError viewUrl Url: $viewUrl")
                    LogUtil.debug(
                        "dismissPop -> web view onPageError : onReceivedHttpError" +
                                " request Url: $requestResourceUrl"
                    )
                    LogUtil.debug(
                        "dismissPop -> web view onPageError : onReceivedHttpError" +
                                " errorCode: $errorCode"
                    )
                    LogUtil.debug(
                        "dismissPop -> web view onPageError : onReceivedHttpError" +
                                " reasonPhrase: ${errorResponse.reasonPhrase}"
                    )
                }
                hasLoadSuccess  = false;

            }

            // The superclass call comes first, and for WebViewClient it cancels the load; the
            // error URL is then reported to the bridge.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                idWebView?.onPageError(view, Exception("onReceivedSslError"), error?.url)
                var msg = "dismissPop -> web view onPageError : onReceivedSslError: ${error.toString()}";
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
              msg = "dismissPop -> web view onPageError : onReceivedSslError: ${error?.url}";
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                hasLoadSuccess  = false;
            }



            // The history marker is checked before the intercept, and the superclass result is
            // used only when neither of them claims the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val currentUrl: String? = view.getUrl()
                var msg = "home WebUrl -> shouldOverrideUrlLoading , url $currentUrl, goto url str : $url";
                if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                webViewGoBackSupport?.let {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("/ilot_GO_BACK#")) {
                            var number = 0
                            try {
                                // Example: ".../ilot_GO_BACK#-2" splits to "-2", so it goes two
                                // pages back. An unparsable or missing index leaves 0, which reloads.
                                number = url.split("#").toTypedArray()[1].toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // If the history cannot move that far, it only logs. The go-back URL
                            // is consumed either way.
                            if (number == 0) {
                                view.reload()
                            } else if (view.canGoBackOrForward(number)) {
                                view.goBackOrForward(number)
                            } else {
                                if (it.delegate != null) {
                                    val msg =  "WebViewGoBackSupport ->  onBackListnerSuccess ";
                                    if (Logger2.isDebugEnabled && !TextUtils.isEmpty(msg)) {
                                        Log.d("LanleRio", msg)
                                    }
                                }
                            }
                            return true
                        }
                    }
                }

              // A true return from the intercept consumes the URL; false lets the WebView load it
              // normally.
              if (null != mNewUrlLoadIntercept) {
                 val intercept = mNewUrlLoadIntercept?.interceptLoadNewUrl(view.getUrl(),
                        url, this@DClientWebView, "shouldOverrideUrlLoading_url")
                 if (intercept!!) {
                     return true
                 }
              }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Both overloads let the bridge see the URL but ignore its return value, and always
            // return the superclass response, which by default is null, so the WebView fetches the
            // resource itself.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request.url.toString()
                } else {
                    null
                }
                var result: WebResourceResponse? = null
                idWebView?.shouldInterceptRequest(view, url)
                result = super.shouldInterceptRequest(view, request)
                return result
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                var result: WebResourceResponse? = null
                idWebView?.shouldInterceptRequest(view, url)
                result = super.shouldInterceptRequest(view, url)
                return result
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)

                LogUtil.debug("dismissPop -> web view onPageError : errorCode: $errorCode")
                LogUtil.debug("dismissPop -> web view onPageError : failingUrl: $failingUrl")
                LogUtil.debug("dismissPop -> web view onPageError : description: $description")
                hasLoadSuccess  = false;
            }
        }
    }

    /**
     * 判断页面是否加载成功
     */
    fun isHasLoadSuccess(): Boolean {
        // Returns only the latest flag value, so a page that started after an error reads true
        // again until another error arrives.
        return hasLoadSuccess
    }



}
