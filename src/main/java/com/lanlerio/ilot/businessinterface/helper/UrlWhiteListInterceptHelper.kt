/*
 * Keeps two URL prefix lists, built once from the web service base URL, and answers two questions
 * about a WebView URL: whether it is one of the pages that load with the JS list, and whether it
 * may be cached inside the app. Both checks are plain startsWith tests against every entry, so an
 * entry also matches any longer URL that begins with it. The lists are filled only in the
 * initializer and are not modified anywhere else in this object.
 */
package com.lanlerio.ilot.businessinterface.helper

import com.lanlerio.ilot.businessinterface.BuildConfig
import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import urls.AppUrls

object UrlWhiteListInterceptHelper {
    /**
     * 不需要应用内缓存的URL集合
     */
    private val nonCacheUrls = arrayListOf<String>()

    /**
     *
     * 需要加载js list的url
     * ['sports', 'lives', 'casino?from=footer','lotto' , 'az-menu','betslip','my-bets','account'],
     */
    private val jsListUrls = arrayListOf<String>()

    /**
     * Runs once on first access of the object, so both lists are complete before either check can
     * be called.
     */
    init {
        val newTabCmds = arrayListOf<String>()
        val newTabUrls = arrayListOf<String>()

        nonCacheUrls += "${BuildConfig.WEB_SERVICE_URL}/virtualcup"

        newTabCmds += "sports"

        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/sports"
        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/lives"
        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/account"
        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/betslip"
        newTabUrls += "${BuildConfig.WEB_SERVICE_URL}/my-bets"
        newTabUrls += AppUrls.login_register
        newTabUrls += AppUrls.login

        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/sports"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/lives"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/lotto"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/az-menu"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/betslip"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/my-bets"
        jsListUrls += "${BuildConfig.WEB_SERVICE_URL}/account"
    }

    /**
     * 是否是 URL的 jsList
     * @param url : WebUrl
     * @return Boolean
     */
    fun isJsListUrl(url: String): Boolean {
        val realUrl = if (url.contains("?")) {
            val params = url.indexOf("?")
            url.substring(0, params)
        } else {
            url
        }
        val msg = "loadUrlIsJsList -> WebUrl : $url, tempUrl : $realUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }
        // Matching uses startsWith on the full URL, so the casino entry needs its query:
        // ".../casino?from=footer&x=1" matches, ".../casino" alone does not, and ".../sportsbook"
        // matches the ".../sports" entry.
        return jsListUrls.any { url.startsWith(it) }
    }

    /**
     * 可以缓存应用内缓存的URL集合
     * @param url : WebUrl
     * @return false : 不可以缓存
     */
    fun isCacheableUrl(url: String): Boolean {
        // Returns false only for URLs starting with a non-cache entry, here the virtualcup path;
        // any other URL gives true.
        return nonCacheUrls.none { url.startsWith(it) }
    }
}
