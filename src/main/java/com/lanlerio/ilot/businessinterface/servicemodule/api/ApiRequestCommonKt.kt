@file:JvmName("ApiRequestCommonKt")

package com.lanlerio.ilot.businessinterface.servicemodule.api

import api.service.MainApiService
import kotlin.LazyThreadSafetyMode

/**
 * Built once on first access and shared by all callers; the base URL is fixed here.
 */
val apiService: MainApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    ApiRequestCommon.INSTANCE.getApi(MainApiService::class.java, "https://api.service.example/")
}
