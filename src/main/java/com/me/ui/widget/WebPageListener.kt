/*
 * Implements the IDWebView callbacks and leaves every one empty except two. onPageFinished logs
 * the URL, only when Logger2.isDebug is true, and then clears the WebView's back and forward
 * history. onCreateWindow returns false for every request.
 */
package com.me.ui.widget

import android.graphics.Bitmap
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import com.me.base.util.system.Logger2
import com.me.base.webview.dsbridge.IDWebView

class WebPageListener : IDWebView {
    override fun onPageFinished(view: WebView?, url: String?) {
        val msg = " webView onPageFinished $url"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }
        // Runs after every finished load, so the loaded page becomes the first history entry and
        // back navigation cannot return to earlier pages.
        view?.clearHistory()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onReceivedIcon(view: WebView?, bitmap: Bitmap?) {

    }

    override fun onProgressChanged(newProgress: Int, webView: WebView?) {

    }

    override fun onPageStart(view: WebView?, url: String?, icon: Bitmap?) {

    }

    override fun onCloseWindow(window: WebView?) {}
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        return false
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?) {

    }

    override fun onPageError(view: WebView?, exception: Exception?, url: String?) {

    }


}
