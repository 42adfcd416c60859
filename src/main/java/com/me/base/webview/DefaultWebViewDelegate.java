/*
 * Empty final WebViewDelegate that WebViewDelegateHolder's field initializer uses as its default.
 */
package com.me.base.webview;

public final class DefaultWebViewDelegate implements WebViewDelegateHolder.WebViewDelegate {
}
