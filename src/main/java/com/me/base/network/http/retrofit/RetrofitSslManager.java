/*
 * Groups SSL-related objects: a TrustAllManager and a hostname verifier created once per instance,
 * plus public socket factory and context fields. The nested verifier hands every check to the
 * platform's default HttpsURLConnection hostname verifier, so its answer is whatever that default
 * decides.
 */
package com.me.base.network.http.retrofit;

import android.annotation.SuppressLint;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public final class RetrofitSslManager {

    public static RetrofitSslManager instance;

    public final TrustAllManager trustManager = new TrustAllManager();
    public final AllowAllHostnameVerifier hostnameVerifier = new AllowAllHostnameVerifier();
    public SSLSocketFactory sslSocketFactory;
    public SSLContext sslContext;

    public static final class AllowAllHostnameVerifier implements HostnameVerifier {

        @Override
        @SuppressLint("BadHostnameVerifier")
        public boolean verify(String host, SSLSession session) {
            // 使用系统默认的主机名校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }
    }
}
