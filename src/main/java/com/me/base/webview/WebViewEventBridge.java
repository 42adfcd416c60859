/*
 * Turns each IDWebView callback into an EventBusBaseBean posted on EventBusHelper's default bus,
 * so other components can react to WebView events without implementing IDWebView themselves. Every
 * bean carries the matching DClientWebViewHelper.WebViewEventCode code, the callback's name as a
 * string, and one payload taken from the arguments. The WebView argument itself is never used.
 */
package com.me.base.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;

import eventbus.EventBusHelper;

import com.me.base.bean.EventBusBaseBean;
import com.me.base.webview.dsbridge.IDWebView;

import org.jetbrains.annotations.Nullable;

public final class WebViewEventBridge implements IDWebView {

	@Override
	public final void onCloseWindow(@Nullable WebView view) {
		// There is nothing to report here, so the bean gets an empty string as its payload.
		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onCloseWindow.getCode(),
			"onCloseWindow",
			""));
	}

	@Override
	public final boolean onCreateWindow(
		@Nullable WebView view, boolean isDialog, boolean isUserGesture, @Nullable Message resultMsg) {
		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onCreateWindow.getCode(),
			"onCreateWindow",
			resultMsg));
		// Returns false whatever is posted; resultMsg itself is the payload.
		return false;
	}

	@Override
	public final void onPageError(
		@Nullable WebView view, @Nullable Exception e, @Nullable String description) {

		// Only the exception's message is sent and description is dropped; String.valueOf turns a
		// null exception or a null message into the text "null".
		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onPageError.getCode(),
			"onPageError",
			String.valueOf(e != null ? e.getMessage() : null)));

	}

	@Override
	public final void onPageFinished(@Nullable WebView view, @Nullable String url) {

		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onPageFinished.getCode(),
			"onPageFinished",
			url));

	}

	@Override
	public final void onPageStart(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {

		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onPageStart.getCode(),
			"onPageStart",
			url));

	}

	@Override
	public final void onProgressChanged(int newProgress, @Nullable WebView view) {

		// The progress value is posted as given, with no range check.
		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onProgressChanged.getCode(),
			"onProgressChanged",
			newProgress));

	}

	@Override
	public final void onReceivedIcon(@Nullable WebView view, @Nullable Bitmap icon) {

		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onReceivedIcon.getCode(),
			"onReceivedIcon",
			icon));

	}

	@Override
	public final void onReceivedTitle(@Nullable WebView view, @Nullable String title) {

		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.onReceivedTitle.getCode(),
			"onReceivedTitle",
			title));

	}

	@Override
	public final void shouldInterceptRequest(@Nullable WebView view, @Nullable String url) {

		// Only announces the URL; the interface method is void, so nothing here can supply a
		// replacement response.
		EventBusHelper.getDefault().post(new EventBusBaseBean(
			DClientWebViewHelper.WebViewEventCode.shouldInterceptRequest.getCode(),
			"shouldInterceptRequest",
			url));

	}
}
