/*
 * Holds only a nested DownloadCallback interface declaring no methods.
 */
package com.me.base.download.retrofit;

public class DownloadRetrofit {

    public interface DownloadCallback {
    }
}
