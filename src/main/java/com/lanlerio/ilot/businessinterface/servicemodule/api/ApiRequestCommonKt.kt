@file:JvmName("ApiRequestCommonKt")

package com.lanlerio.ilot.businessinterface.servicemodule.api

import api.service.MainApiService
import com.lanlerio.ilot.businessinterface.BuildConfig
import kotlin.LazyThreadSafetyMode

/**
 * Built once on first access and shared by all callers; the base URL is BuildConfig.API_SERVICE_URL.
 */
private val apiServiceLazy: MainApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    ApiRequestCommon.INSTANCE.getApi(MainApiService::class.java, BuildConfig.API_SERVICE_URL)
}

fun getApiService(): MainApiService = apiServiceLazy
