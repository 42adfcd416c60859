/*
 * Configures the shared Retrofit client for the plugin's API calls. One lazily created instance
 * overrides two builder hooks inherited from BaseNetworkApi: one adds header, signing and
 * cache-control interceptors plus connect, read and write timeouts to the OkHttp client, and the
 * other adds a Gson converter to Retrofit.
 */
package com.mivoria.app.plugins.api

import app.network.HeaderInterceptor
import app.network.SignInterceptor
import app.network.cache.CacheControlInterceptor
import com.google.gson.GsonBuilder
import com.me.base.network.http.retrofittwo.BaseNetworkApi
import kotlin.LazyThreadSafetyMode
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.lanlerio.ilot.businessinterface.servicemodule.api.ApiConfigCommon

class ApiRequestCommon : BaseNetworkApi() {
    companion object {
        /**
         * With SYNCHRONIZED, the first caller on any thread builds the single instance, and
         * concurrent callers wait until it exists.
         */
        val INSTANCE: ApiRequestCommon by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiRequestCommon()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added, so each request passes
        // header, then sign, then cache-control handling.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(CacheControlInterceptor())
        // All three timeouts are read as seconds.
        builder.connectTimeout(ApiConfigCommon.CONNECT_TIME_OUT, TimeUnit.SECONDS)
        builder.readTimeout(ApiConfigCommon.READ_TIME_OUT, TimeUnit.SECONDS)
        builder.writeTimeout(ApiConfigCommon.WRITE_TIME_OUT, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().create()
            )
        )
        return builder
    }
}
