/*
 * Turns a web URL into the JSON command string the page expects. The URL's path becomes "path" and
 * its query string becomes a "query" object. Both are wrapped with the api name "changeWebPage"
 * and serialized with Gson. Incoming "from" and "time" parameters are dropped, and "from" is set
 * to "footer" for casino pages under the web service base URL and to "home" otherwise.
 */
package com.lanlerio.ilot.businessinterface.helper.js

import com.lanlerio.ilot.businessinterface.BuildConfig
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.me.base.util.system.Logger2

/**
 *  URL 链接 Helper 处理 - 参考指南：
 *  创建 JSON 格式 ：
 *          {
             "api": "changeWebPage",
             "data": {
                 "path": "/casino",
                 "query": {
                     "from": "footer",
                 }
             }
         }
 *  解析URL 字符串    -       例如："https://www.portal.example/casino?from=footer"
 *  参数名               值             说明
 *  path               string         请求地址
 *  query              object         请求参数
 */

object UrlParserHelper {

    class Data(val path: String, val query: Any?)

    /**
     *  指令ID - 暂时设置方法名为 "changeWebPage"
     */
    private fun getJsApiMethod(url: String): String {
        return "changeWebPage"
    }

    class JsBean(val api: String, val data: Data?)

    /**
     * 解析URL
     * @param url : 参考 URL = https://test.portal.example/casino?token=1234567&language=ZH_CN&loginAs=&currencyName=RM&platform=H5&country=&action=login#/signIn
     */
    fun parserUrl(url: String): String {
        // The path starts at the first "/" after the scheme's "://", e.g. "/casino?from=footer".
        val appendUrl = url.substring(url.indexOf("/", url.indexOf("://") + 3))

        val srcMsg = "UrlParserHelper -> src WebUrl : $url"
        if (Logger2.isDebug && !TextUtils.isEmpty(srcMsg)) {
            Log.d("AppLog", srcMsg)
        }
        val parserMsg = "UrlParserHelper -> parser WebUrl : $appendUrl"
        if (Logger2.isDebug && !TextUtils.isEmpty(parserMsg)) {
            Log.d("AppLog", parserMsg)
        }

        /**
         * Only the text before the first "?" and between the first and second "?" is used;
         * "/casino?from=footer&token=1&a" splits into "/casino" and "from=footer&token=1&a".
         */
        val split = appendUrl.split("?")

        var dataStr: Data? = null
        if (split.isNotEmpty()) {
            if (split.size > 1) {
                val jsonObject = JsonObject()
                val data = mutableMapOf<String, Any?>()

                val params = split[1].split("&")
                if (params.isNotEmpty()) {
                    params.iterator().forEach {
                        val key_value = it.split("=")
                        // A parameter without "=" gets an empty value, for "k=v=w" only "v" is
                        // kept, and a fragment stays inside the last value, so
                        // "action=login#/signIn" gives "login#/signIn".
                        val value = if (key_value.size > 1) key_value[1] else ""

                        val key = key_value[0]
                        if (key != "from" && key != "time") {
                            jsonObject.addProperty(key, value)
                        }
                    }

                    // from 字段：casino 页面为 footer，其余为 home
                    if (url.startsWith("${BuildConfig.WEB_SERVICE_URL}/casino")) {
                        jsonObject.addProperty("from", "footer")
                    } else {
                        jsonObject.addProperty("from", "home")
                    }

                }
                dataStr = Data(split[0], jsonObject)
            } else {
                // Without a query string the query is null, which Gson leaves out by default,
                // giving {"api":"changeWebPage","data":{"path":"/casino"}}.
                dataStr = Data(split[0], null)
            }
        }

        val api = getJsApiMethod(url)
        val jsBean = JsBean(api, dataStr)
        val json = Gson().toJson(jsBean)
        val resultMsg = "UrlParserHelper -> parser WebUrl result: $json"
        if (Logger2.isDebug && !TextUtils.isEmpty(resultMsg)) {
            Log.d("AppLog", resultMsg)
        }
        return json
    }

}
