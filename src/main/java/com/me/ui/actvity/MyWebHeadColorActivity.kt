/*
 * A web-page base activity built on BaseUiActivityWebviewBinding. initView reads the "loadUrl"
 * intent extra into url, hides the header, attaches the helper's web view with the subclass's
 * JavaScript object to mWebViewContainer, and loads contactUrl. Pull-to-refresh on refreshLayout
 * is enabled only when webViewCanSupportPullToRefresh is set. It reloads contactUrl and is ended
 * by the page listener on finish, error, close or progress 100. onScrollStateChanged turns refresh
 * off during scroll states and restores the flag at state 0. onDestroy tears the web view down
 * through doEndWebView before the parent's onDestroy runs.
 */
package com.me.ui.actvity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lanlerio.ilot.home.ui.common.WebHeadScrollListener
import com.me.base.ui.databinding.BaseUiActivityWebviewBinding
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.IDWebView
import com.me.ui.util.ToastUtil

@Suppress("LeakingThis")
abstract class MyWebHeadColorActivity(
    var addIsAppToUrl: Boolean = true,
    var addSystemTime: Boolean = false,
    var webViewCanSupportPullToRefresh: Boolean = false
): BaseWebHeadColorActivity<BaseViewModel, BaseUiActivityWebviewBinding>(needEventBus = true, isSuperClass = true) {
    /**
     * Supplies the object registered on the given web view through addJavascriptObject with a null
     * namespace.
     */
    abstract fun getJsCall(webView: DClientWebView): Any

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This must run before getWebView, which passes getUrl() to preLoadWebUrl. A missing extra
        // becomes an empty string.
        this.setUrl(this.intent.getStringExtra("loadUrl").orEmpty())
        // The header built by super.initView is hidden here, which is why headEvents is left
        // empty.
        getHeadHepler()?.header?.visibility = View.GONE
        val webView = getWebView()
        webView.clearHistory()
        webView.addJavascriptObject(getJsCall(webView), null)
        try {
            // addView throws if the web view already has a parent. On failure the activity shows a
            // toast, tears the web view down and finishes, skipping the rest of setup.
            getMDatabind().mWebViewContainer.addView(webView)
        } catch (e: Exception) {
            ToastUtil.showStatusToast("page error, please try again", true)
            doEndWebView()
            e.printStackTrace()
            finish()
            return
        }
        if(webViewCanSupportPullToRefresh) {
            webView.setOnScrollListener(WebHeadScrollListener(this))
        }
        getMDatabind().apply {
            refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
            // Each refresh sets the enable flag again, because scroll events may have switched
            // refresh off.
            refreshLayout.setOnRefreshListener {
                webView.loadUrl(contactUrl())
                refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
            }
        }

        //先把url设为tag再加载url
        webView.tag = getUrl()
        // The history cleared above and the tag set just before are both in place before this
        // first load of contactUrl.
        webView.loadUrl(contactUrl())
        val sendUrlLog = "send url -> " + getUrl()
        val isDebug = Logger2.isDebug
        if (isDebug && !TextUtils.isEmpty(sendUrlLog)) {
            Log.d("Tesseran", sendUrlLog)
        }
        val loadUrlLog = "load url -> " + getLoadUrl()
        if (isDebug && !TextUtils.isEmpty(loadUrlLog)) {
            Log.d("Tesseran", loadUrlLog)
        }
    }

    override fun onDestroy() {
        val onDestroyLog = "Activity onDestroy -> WebUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(onDestroyLog)) {
            Log.d("Tesseran", onDestroyLog)
        }
        // The web view is torn down while the binding and container are still available, before
        // the parent clears its fields.
        doEndWebView()
        super.onDestroy()
    }

    /**
     * Does nothing when the helper's commonWebView is true. Otherwise it blanks the page, clears
     * history and detaches the view from the container through clearParentLayout. getWebView(true)
     * avoids registering the listener and intercept again.
     */
    private fun doEndWebView() {
        if(!DClientWebViewHelper.instance.commonWebView) {
            val mWebView = getWebView(true)
            mWebView.removeJavascriptObject("")
            if(!DClientWebViewHelper.instance.commonWebView) {
                mWebView.loadUrl("about:blank")
            }
            mWebView.clearHistory()
            DClientWebViewHelper.clearParentLayout(mWebView, getWebViewContainer().id, getUrl())
        }
    }

    override fun getWebViewContainer(): ViewGroup {
        return getMDatabind().mWebViewContainer
    }

    override fun headEvents(viewId: Int) {
    }

    override fun urlNeedCache(): Boolean {
        // With false, getWebView calls setNeedCache(false) on every web view fetched for this
        // activity.
        return false
    }

    override fun createIDWebViewListener(): IDWebView? {
        return object : IDWebView {
            override fun onPageError(webView: WebView?, error: Exception?, description: String?) {
                // The spinner always stops on error, but refresh is enabled again only when the
                // failing page's url contains getUrl(). For example, a url of "a/b" matches
                // "a/b?x=1".
                finishRefresh()
                webView?.url?.let {
                    if(it.contains(getUrl())) {
                        getMDatabind().apply {
                            refreshLayout.setEnableRefresh(webViewCanSupportPullToRefresh)
                        }
                    }
                }
            }

            override fun onPageStart(webView: WebView?, url: String?, bitmap: Bitmap?) {
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                finishRefresh()
                // History is cleared after every finished page, so back navigation in this web
                // view has no earlier pages to return to.
                webView?.clearHistory()
            }

            override fun shouldInterceptRequest(webView: WebView?, url: String?) {
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
            }

            override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
            }

            override fun onProgressChanged(newProgress: Int, webView: WebView?) {
                // Only full progress ends the refresh; lower values leave the spinner running.
                if(newProgress == 100) {
                    finishRefresh()
                }
            }

            override fun onCloseWindow(webView: WebView?) {
                finishRefresh()
            }

            override fun onCreateWindow(
                webView: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                return false
            }
        }
    }

    fun finishRefresh() {
        getMDatabind().refreshLayout.finishRefresh()
    }

    companion object {
        @JvmStatic
        fun onScrollStateChanged(activity: MyWebHeadColorActivity, newState: Int) {
            if (newState == 0) {
                activity.getMDatabind().refreshLayout.setEnableRefresh(activity.webViewCanSupportPullToRefresh)
            } else {
                activity.getMDatabind().refreshLayout.setEnableRefresh(false)
            }
        }
    }
}
