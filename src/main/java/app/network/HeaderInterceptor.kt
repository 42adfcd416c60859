/*
 * OkHttp interceptor that copies each outgoing request and adds Country-Code, Content-Type and
 * Accept-Language headers, plus a User-Token header when HelperConfig.enabled is true, before
 * passing the copy down the chain.
 */
package app.network

import app.currency.CountryCurrency
import com.lanlerio.ilot.businessinterface.helper.HelperConfig
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader("Country-Code", CountryCurrency.countryCode)
        requestBuilder.build()
        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
        requestBuilder.build()
        requestBuilder.addHeader("Accept-Language", "en")
        requestBuilder.build()

        if (HelperConfig.enabled) {
            var token = UserSession.getToken()
            // A null or empty token is still sent, as an empty User-Token header, rather than
            // being left out.
            if (token == null || token.isEmpty()) {
                token = ""
            }
            requestBuilder.addHeader("User-Token", token)
            requestBuilder.build()
        }
        // Only this final build is passed on; addHeader appends, so a same-named header already on
        // the original request stays alongside the new one.
        val build = requestBuilder.build()
        return chain.proceed(build)
    }
}
