/*
 * Appends query parameters to a URL path. Each add call records a key only when the path has no
 * key= substring anywhere. build joins the recorded pairs with & in insertion order, and returns
 * the path unchanged when none were recorded.
 */
package com.me.base.util.system

import android.text.TextUtils
import android.util.Log

class UrlParamBuilder(private val urlPath:String){

    /**
     * Insertion-ordered map; adding the same key again replaces its value in place.
     */
    private val params:MutableMap<String,String?> = mutableMapOf()

    fun addFromHome(){
        if (!urlPath.contains("from=")){
            addParam(key = "from",value = "home")
        }
    }

    fun addCountry(countryCode:String,countryKey:String){
        if (!urlPath.contains("$countryKey=")){
            addParam(key = countryKey,value = countryCode)
        }
    }

    fun addParam(key:String,value:String?){
        if (!urlPath.contains("$key=")){
            params[key] = value
        }
    }

    fun build(): String {
        var params = ""
        var isFirst = true
        this.params.forEach { (key, value) ->
            if (isFirst){
                params += "$key=$value"
            }else{
                params += "&$key=$value"
            }
            isFirst = false
        }
        if (params.isEmpty()){
            return urlPath
        }
        // The join depends on the path: /a becomes /a?from=home, /a? becomes /a?from=home, and
        // /a?x=1 becomes /a?x=1&from=home.
        val url = if (urlPath.contains("?")){
            if (urlPath.last() == '?'){
                "$urlPath$params"
            }else{
                "$urlPath&$params"
            }
        }else{
            "$urlPath?$params"
        }
        val msg = " [UrlParamHelper] build url is  $url"
        if (!TextUtils.isEmpty(msg)){
            if (Logger2.isDebugEnabled) {
                Log.d("AppLog", msg)
            }
        }
        return url
    }
}
