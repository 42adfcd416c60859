package com.lanlerio.ilot.businessinterface.helper

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import urls.AppUrls

/**
 * Keeps URL prefix lists filled once in init; every check below is a startsWith match, so a listed
 * entry also covers longer URLs under it.
 */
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

    init {
        val newTabCmds = arrayListOf<String>()
        val newTabUrls = arrayListOf<String>()

        nonCacheUrls += "https://www.portal.example/virtualcup"

        newTabCmds += "sports"

        newTabUrls += "https://www.portal.example/sports"
        newTabUrls += "https://www.portal.example/lives"
        newTabUrls += "https://www.portal.example/account"
        newTabUrls += "https://www.portal.example/casino?from=footer"
        newTabUrls += "https://www.portal.example/betslip"
        newTabUrls += "https://www.portal.example/my-bets"
        newTabUrls += AppUrls.login_register
        newTabUrls += AppUrls.login

        jsListUrls += "https://www.portal.example/sports"
        jsListUrls += "https://www.portal.example/lives"
        jsListUrls += "https://www.portal.example/casino?from=footer"
        jsListUrls += "https://www.portal.example/lotto"
        jsListUrls += "https://www.portal.example/az-menu"
        jsListUrls += "https://www.portal.example/betslip"
        jsListUrls += "https://www.portal.example/my-bets"
        jsListUrls += "https://www.portal.example/account"
    }

    /**
     * 是否是 URL的 jsList
     * @param url : WebUrl
     * @return Boolean
     */
    fun isJsListUrl(url: String): Boolean {
        // realUrl only feeds the debug log; the match below tests the full url, query included.
        val realUrl = if (url.contains("?")) {
            val params = url.indexOf("?")
            url.substring(params - 1)
        } else {
            url
        }
        val msg = "loadUrlIsJsList -> WebUrl : $url, tempUrl : $realUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("AppLog", msg)
        }
        return jsListUrls.any { url.startsWith(it) }
    }

    /**
     * 可以缓存应用内缓存的URL集合
     * @param url : WebUrl
     * @return false : 不可以缓存
     */
    fun isCacheableUrl(url: String): Boolean {
        // True unless url starts with a listed prefix, so ".../virtualcup?id=3" is not cacheable.
        return nonCacheUrls.none { url.startsWith(it) }
    }
}
