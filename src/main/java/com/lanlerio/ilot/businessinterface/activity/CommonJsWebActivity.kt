/*
 * Hosts a web page whose address arrives as the "loadUrl" intent extra, builds the final URL once
 * with extra query parameters, and hands JavaScript calls to IJsApiImpl. Event-bus codes close the
 * page, and new intents load a new URL into the same activity. A shared pop-window manager is
 * attached in initView only when GlobalConfig.loadPopWindowWithWebView is true. Without it, every
 * pop-window call here does nothing. URL interception and cache decisions go to helper classes,
 * passing this activity's name as its tag.
 */
package com.lanlerio.ilot.businessinterface.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.NewUrlLoadInterceptImpl
import com.lanlerio.ilot.businessinterface.helper.UrlWhiteListInterceptHelper
import com.lanlerio.ilot.businessinterface.helper.js.IJsApiImpl
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.WebViewPopWindowManager
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.base.util.system.StringStack
import com.me.base.util.system.UrlParamBuilder
import com.me.base.webview.WebViewDelegateHolder
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.actvity.MyWebHeadColorActivity

import kotlinx.coroutines.launch

class CommonJsWebActivity: MyWebHeadColorActivity(webViewCanSupportPullToRefresh = false) {


    companion object {
        /**
         * The URL travels as the "loadUrl" extra, and whoCallMe is used only in the debug log.
         */
        fun start(context: Context, url: String,whoCallMe: String) {
            val intent = Intent(context, CommonJsWebActivity::class.java)
            intent.putExtra("loadUrl",url)
            val message = "start common Js Web Activity whoCallMe : $whoCallMe, url : $url"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            context.startActivity(intent)

        }
    }
    /**
     * Receives the raw url, without the added parameters, each time contactUrl builds a new
     * address.
     */
    private var loadNewUrlStack = StringStack()
    private var loadNewUrlByIntercept = ""

    /**
     * Uses a safe call, so this is a no-op when initView did not attach a manager.
     */
    fun doPopWindowFinish() {
        if (Logger2.isDebug && !TextUtils.isEmpty("CommonJsWebActivity -> call doPopWindowFinish")) {
            Log.d("LanleRio", "CommonJsWebActivity -> call doPopWindowFinish")
        }
        webViewPopWindowManager?.finishPopByActFinish(this)
    }

    /**
     * Once loadUrl is non-empty it is returned directly, so parameters are added and the stack is
     * pushed only on the first build. For example, a url without "browser=" gets browser=webview
     * appended. A url that already has it keeps its own value. The check is case-sensitive. The
     * returned value comes from super, after loadUrl is set.
     */
    override fun contactUrl(): String {
        if (loadUrl.isNotEmpty()) {
            return loadUrl
        }
        val builder = UrlParamBuilder(url)
        builder.addFromHome() //添加H5需要的参数
        if (!url.contains("browser=", false)) {
            //如果url里没包含 browser 参数，设置默认值为 webview
            builder.addParam("browser", "webview")
        }
        loadUrl = builder.build()
        loadNewUrlStack.pushString(url)
        val iframeMessage = "contactUrl iframe weburl $loadUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(iframeMessage)) {
            Log.d("LanleRio", iframeMessage)
        }
        val stackMessage = "contactUrl weburl loadNewUrlStack size  ${loadNewUrlStack.size}"
        if (Logger2.isDebug && !TextUtils.isEmpty(stackMessage)) {
            Log.d("LanleRio", stackMessage)
        }
        return super.contactUrl()
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
        super.doPOSTINGEvent(eventBusBean)
        val message = "CommonJsWebActivity 收到 eventBus 的消息： JsHelper -> " + eventBusBean.code
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // Codes 107, 116 and 144 close the page only when the event names this activity. Code 131
        // always closes it.
        when(eventBusBean.code) {
            107 -> {
                gotoFinish(eventBusBean)
            }
            116 -> {
                gotoFinish(eventBusBean)
            }
            // HOME_EVENT_CODE_GOTO_HOME_TAB
            131 -> {
                if (Logger2.isDebug && !TextUtils.isEmpty("Js Helper finish Page HOME_EVENT_CODE_GOTO_HOME_TAB")) {
                    Log.d("LanleRio", "Js Helper finish Page HOME_EVENT_CODE_GOTO_HOME_TAB")
                }
                // A failure while clearing history or closing the pop window is only printed, so
                // finish() still runs.
                try {
                    getWebViewByContainer()?.clearHistory()
                    doPopWindowFinish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }
            144 -> {
                gotoFinish(eventBusBean)
            }
        }
    }

    override fun getJsCall(webView: DClientWebView): Any {
        return IJsApiImpl(webView, "CommonJsWebActivity")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (GlobalConfig.loadPopWindowWithWebView) {
            //其他进入弹框
            webViewPopWindowManager = WebViewPopWindowManager.INSTANCE
            webViewPopWindowManager!!.init()
        }
    }

    override fun onBackPressed() {
        // The pop window is closed before the default back handling finishes or navigates the
        // page.
        doPopWindowFinish()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing loadUrl extra reaches loadNewUrl as null, which keeps the current page.
        val tempUrl =  intent?.getStringExtra("loadUrl")
        val urlMessage = "WebView : onNewIntent is call,url : $url "
        if (Logger2.isDebug && !TextUtils.isEmpty(urlMessage)) {
            Log.d("LanleRio", urlMessage)
        }
        val tempUrlMessage = "WebView : onNewIntent is call,tempUrl : $tempUrl "
        if (Logger2.isDebug && !TextUtils.isEmpty(tempUrlMessage)) {
            Log.d("LanleRio", tempUrlMessage)
        }
        loadNewUrl(tempUrl)
    }

    override fun onResume() {
        // Marks this page as current with the manager before the base resume logic runs.
        webViewPopWindowManager?.setCurrentPage("CommonJsWebActivity", true, "CommonJsWebActivity_onResume")
        super.onResume()
    }

    // 只有事件指定的是本页面时才关闭
    private fun gotoFinish(eventBusBean: EventBusBaseBean) {
        // Runs on the main-thread scope. A null or empty whichModel, or any other value than
        // exactly "CommonJsWebActivity", leaves the page open.
        coroutineScopeMain.launch {
            if (!eventBusBean.whichModel.isNullOrEmpty()) {
                if (eventBusBean.whichModel == "CommonJsWebActivity") {
                    doPopWindowFinish()
                    finish()
                }
            }
        }
    }

    override fun interceptLoadNewUrl(homeUrl: String?, newUrl: String?,dWebView: DWebView?, whichMethod: String?): Boolean {
        // Creates a new interceptor on every call and passes this activity's name as the caller
        // tag.
        return NewUrlLoadInterceptImpl().interceptHomeUrl(homeUrl,newUrl,"CommonJsWebActivity",dWebView)
    }




    /**
     * Description: 判定如果在定义的页面内，就不再缓存该页面
     */
    override fun urlNeedCache(): Boolean {
        // Uses the raw url, not the built loadUrl with added parameters.
        return UrlWhiteListInterceptHelper.isCacheableUrl(url)
    }



    //处理返回逻辑
    override fun addWebViewGoBackSupport(): WebViewDelegateHolder? {
        return null
    }

}
