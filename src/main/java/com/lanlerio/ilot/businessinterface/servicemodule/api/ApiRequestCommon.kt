/*
 * Sets up Retrofit and OkHttp for the shared network client. JSON bodies are parsed with a default
 * Gson, and every call passes through the header, sign and cache-control interceptors with
 * ten-second limits. One lazily created instance is shared.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.api

import app.network.HeaderInterceptor
import app.network.SignInterceptor
import app.network.cache.CacheControlInterceptor
import com.google.gson.GsonBuilder
import com.me.base.network.http.retrofittwo.BaseNetworkApi
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiRequestCommon : BaseNetworkApi() {

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added, so HeaderInterceptor
        // sees each request before SignInterceptor, then CacheControlInterceptor.
        builder.addInterceptor(HeaderInterceptor())
            .addInterceptor(SignInterceptor())
            .addInterceptor(CacheControlInterceptor())
            .connectTimeout(ApiConfigCommon.CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(ApiConfigCommon.READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(ApiConfigCommon.WRITE_TIME_OUT, TimeUnit.SECONDS)
        return builder
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers receive the same single instance.
         */
        val INSTANCE: ApiRequestCommon by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiRequestCommon()
        }
    }
}
