package app.network.cache

import com.me.base.util.system.AppHolder
import com.me.base.util.system.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 缓存拦截器
 */
class CacheControlInterceptor : Interceptor {

    /**
     * Number of days multiplied by the one-day maxStale below.
     */
    @JvmField
    val cacheDays: Int = 7

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        //网络是否连接正常
        if (!NetworkUtils.isNetworkAvailable(AppHolder.getApplication())) {
            //根据CacheControl缓存策略将其强制设置为FORCE_CACHE 只读取缓存里面的数据
            val cacheControl: CacheControl = CacheControl.FORCE_CACHE
            // FORCE_CACHE only reads the cache; with no stored response OkHttp answers 504 instead
            // of touching the network.
            request = request.newBuilder().cacheControl(cacheControl).build()
        }

        //返回Response
        val response: Response = chain.proceed(request)

        // Connectivity is checked again after proceed, so the header rewrite follows the state at
        // response time, not at request time. Online: cache for an hour; offline: serve the cache
        // for up to cacheDays.
        return if (NetworkUtils.isNetworkAvailable(AppHolder.getApplication())) {
            //使用CacheControlHeader
            val maxAge = 60 * 60   //缓存一个小时
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + maxAge)
                .build()
        } else {
            //使用ForceCacheHeader
            val maxStale = 60 * 60 * 24   //默认保留7天缓存
            // With cacheDays = 7, max-stale is 7 * 86400 = 604800 seconds.
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + cacheDays * maxStale)
                .build()
        }
    }
}
