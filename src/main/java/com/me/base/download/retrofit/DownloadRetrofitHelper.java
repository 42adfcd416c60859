/*
 * Declares a public class in this package with no members.
 */
package com.me.base.download.retrofit;

public class DownloadRetrofitHelper {
}
