package com.me.base.webview.dsbridge;

/**
 * Result handler for the callback from JavScript.
 * @param <T> the type of the result
 */
public interface OnReturnValue<T> {

    /**
     * On received the result from JavaScript.
     *  @param retValue
     *         the result returned from JavaScript.
     */
    void onValue(T retValue);
}
