package com.mivoria.app.plugins.api

import kotlin.LazyThreadSafetyMode

/**
 * Created once on first use; Retrofit requires this base URL to end in "/" so relative paths
 * resolve.
 */
val popMessageApiService: PopWindowApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ApiRequestCommon.INSTANCE.getApi(
        PopWindowApi::class.java, "https://api.service.example/"
    )
}
