/*
 * Callback contract for WebView events: window close and create, page start, finish and error,
 * load progress, title, favicon, and resource requests. Only onCreateWindow returns a value;
 * shouldInterceptRequest is void, so implementers see the URL but cannot supply a response.
 */
package com.me.base.webview.dsbridge;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;

public interface IDWebView {

	/**
	 * 关闭窗口触发回调.
	 */
	void onCloseWindow(WebView window);

	boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

	void onPageError(WebView webView, Exception exception, String desc);

	void onPageFinished(WebView view, String url);

	/**
	 * 网页开始加载调用.
	 */
	void onPageStart(WebView view, String url, Bitmap favicon);

	void onProgressChanged(int newProgress, WebView view);

	/**
	 * 加载favicon icon后调用.
	 */
	void onReceivedIcon(WebView view, Bitmap icon);

	void onReceivedTitle(WebView view, String title);

	/**
	 * 资源请求调用.
	 */
	void shouldInterceptRequest(WebView view, String url);
}
