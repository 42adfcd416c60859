/*
 * Declares a receiver that takes a message path, its data and a completion handler, and returns a
 * String.
 */
package com.lanlerio.ilot.businessinterface.helper.js;

import com.me.base.webview.dsbridge.CompletionHandler;

public interface IJsCallBack {

    String receiveJsMessage(String path, String data, CompletionHandler<String> handler);
}
