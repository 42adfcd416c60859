/*
 * Bridges JavaScript calls from a DWebView to native code. The exposed method turns the call
 * payload into a string and hands it to a JsHelper together with the model name given at
 * construction. It then returns the helper's result to the page through the completion handler.
 * For payloads naming the shopping-cart or bet-mode calls, it logs how long the helper call and
 * the completion each took, when debug logging is on.
 */
package com.lanlerio.ilot.businessinterface.helper.js

import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.CompletionHandler
import com.me.base.webview.dsbridge.DWebView

class IJsApiImpl(view: DWebView, private val whichModel: String) : IJsApi {

    private var mWebView: DWebView? = null
    /**
     * Internal and mutable, so code in the same module can replace the helper that every bridge
     * call goes through.
     */
    internal var jsHelper = JsHelper()

    @JavascriptInterface
    override fun nativeBridge_common(o: Any, handler: CompletionHandler<String>) {
        val dataStr = o.toString()
        val begin = System.currentTimeMillis()
        val result = jsHelper.doJsCall(dataStr, handler, whichModel)
        val middle = System.currentTimeMillis()
        if (dataStr.contains("getAppShoppingCart") || dataStr.contains("getBetMode")) {
            val beforeMsg = "nativeBridge_common -> before stransform - ${middle - begin}"
            if (Logger2.isDebug && !TextUtils.isEmpty(beforeMsg)) {
                Log.d("AppLog", beforeMsg)
            }
        }
        handler.complete(result)
        val end = System.currentTimeMillis()
        if (dataStr.contains("getAppShoppingCart") || dataStr.contains("getBetMode")) {
            val afterMsg = "nativeBridge_common -> after stransform - ${end - middle}"
            if (Logger2.isDebug && !TextUtils.isEmpty(afterMsg)) {
                Log.d("AppLog", afterMsg)
            }
        }
    }

    fun addJsCallBackForVue(back: IJsCallBack) {
        jsHelper.addJsCallBackForVue(back)
    }
}
