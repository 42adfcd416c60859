/*
 * Holds one public, nullable delegate; the constructor's argument, null included, replaces the
 * DefaultWebViewDelegate set by the field initializer.
 */
package com.me.base.webview;

import androidx.annotation.Nullable;

public final class WebViewDelegateHolder {
  @Nullable
  public WebViewDelegate delegate = new DefaultWebViewDelegate();

  public WebViewDelegateHolder(@Nullable WebViewDelegate delegate) {
    this.delegate = delegate;
  }

  public interface WebViewDelegate {

  }
}
