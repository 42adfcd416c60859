package com.mivoria.app.plugins.api

import com.lanlerio.ilot.businessinterface.BuildConfig
import kotlin.LazyThreadSafetyMode

/**
 * Created once on first use; the base URL is BuildConfig.API_SERVICE_URL, which Retrofit requires
 * to end in "/" so relative paths resolve.
 */
val popMessageApiService: PopWindowApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ApiRequestCommon.INSTANCE.getApi(
        PopWindowApi::class.java, BuildConfig.API_SERVICE_URL
    )
}
