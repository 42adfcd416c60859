/*
 * Declares the one method a WebView page can call through the bridge, passing a parameter and
 * getting its answer through a String CompletionHandler.
 */
package com.lanlerio.ilot.businessinterface.helper.js;

import android.webkit.JavascriptInterface;

import com.me.base.webview.dsbridge.CompletionHandler;

public interface IJsApi {

    /**
     * @param handler 回调
     */
    @JavascriptInterface
    void nativeBridge_common(Object param, CompletionHandler<String> handler);
}
