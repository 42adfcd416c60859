package com.me.base.webview.dsbridge;

/**
 * Completion handler for the callback from JavScript.
 *
 * @param <T> the type of the value passed back to JavaScript.
 */
public interface CompletionHandler<T> {

  /**
   * Complete the callback from JavaScript.
   *
   * @param retValue The return value passed to JavaScript.
   */
  void complete(T retValue);

  /**
   * Set the progress data, JavaScipt can listen this data.
   *
   * @param value progress data.
   */
  void setProgressData(T value);

  /**
   * Complete the callback from javascript.Don't return any value to
   * JavaScript.
   */
  void complete();
}
