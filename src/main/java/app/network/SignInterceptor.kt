/*
 * OkHttp interceptor that adds common device fields to GET and POST requests and signs them. GET
 * gets extra query parameters, form POSTs are rebuilt with extra fields, and other non-multipart
 * POST bodies are parsed as a JSON object through addCommonParams. In each case the resulting
 * name/value pairs go to makeSign, whose output is sent in a Sign header. The deviceId and
 * softVersion fields are filled on first use and reused by later requests. Other methods,
 * multipart bodies and POSTs without a body go on unchanged.
 */
package app.network

import android.text.TextUtils
import android.util.Log
import app.json.GsonUtils
import app.sign.SignEncoder
import com.me.base.util.system.HexEncoder
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.CharSequenceUtils
import com.me.base.util.ui.AppInfoUtils
import com.me.ui.util.DeviceIdUtil
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TreeMap

class SignInterceptor : Interceptor {
    @JvmField
    var deviceId: String? = null
    @JvmField
    var softVersion: String? = null

    companion object {
        @JvmStatic
        fun makeSign(jsonObject: HashMap<String?, String?>): String {
            val str =
                "jsonObject string : makeSignCommon  准备签名 " + GsonUtils.toJson(jsonObject)
            if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
                Log.w("AppLog", str)
            }

            // 使用TreeMap对key进行排序
            val treeMap = TreeMap<String?, String?>()
            val iterator: MutableIterator<MutableMap.MutableEntry<String?, String?>> =
                jsonObject.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                treeMap.put(entry.key, entry.value)
            }

            // 使用StringBuffer进行字符串连接
            val sb = StringBuffer()
            for (key in treeMap.keys) {
                if (CharSequenceUtils.isNullOrEmpty(treeMap[key])) {
                    continue
                }
                if (sb.length > 0) {
                    sb.append("&").append(key).append("=").append(treeMap[key])
                } else {
                    sb.append(key).append("=").append(treeMap[key])
                }
            }
            val str1 = "jsonObject string : makeSignCommon  组装后的数据是 " + sb.toString()
            if (Logger2.debugEnabled && !TextUtils.isEmpty(str1)) {
                Log.w("AppLog", str1)
            }

            // 对拼接后的数据做 MD5 并转成十六进制
            var md5Str = ""
            // When every value was empty the joined text is empty, md5Str stays empty and only an
            // empty string reaches SignEncoder.
            if (sb.toString().isNotEmpty()) {
                val bytes = sb.toString().toByteArray(StandardCharsets.UTF_8)
                var md5: ByteArray? = null
                if (bytes.isNotEmpty()) {
                    try {
                        val messageDigest = MessageDigest.getInstance("MD5")
                        messageDigest.update(bytes)
                        md5 = messageDigest.digest()
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    }
                }
                md5Str = HexEncoder.encode(md5)
            }
            var base64Str = ""
            val s = " 拦截需要加密的 数据是：$md5Str"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(s)) {
                Log.w("AppLog", s)
            }
            try {
                // The hex digest is lower-cased first, so the signed text does not depend on the
                // letter case HexEncoder emits.
                base64Str = SignEncoder.encode(
                    md5Str.lowercase(Locale.getDefault())
                )
            } catch (e: Exception) {
                val f = "签名失败"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(f)) {
                    Log.d("AppLog", "签名失败")
                }
            }
            return base64Str
        }
    }

    /**
     * Device id with every ':' replaced by '-', so "aa:bb:cc" becomes "aa-bb-cc"; the raw id is
     * fetched once and cached in deviceId with its colons kept.
     */
    val deviceCode: String
        /**
         * 获取设备唯一 ID
         */
        get() {
            if (deviceId == null || deviceId!!.isEmpty()) {
                deviceId = DeviceIdUtil.getDeviceId()
            }
            return deviceId!!.replace(":", "-")
        }

    /**
     * 将 jsonStr 中的字段放入 bodyMap，并在 bodyMap 和 json 中加入公共参数
     */
    fun addCommonParams(jsonStr: String?, bodyMap: HashMap<String?, String?>): String {
        var jsonStr = jsonStr
        // Null or empty input is treated as an empty JSON object, so the common fields are still
        // added and signed.
        if (jsonStr == null || jsonStr.isEmpty()) {
            jsonStr = "{}"
        }
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(jsonStr)
        } catch (e: JSONException) {
            val f = "json 转换异常"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(f)) {
                Log.d("AppLog", "json 转换异常")
            }
            val n = "jsonObject string : jsonObject is null"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(n)) {
                Log.w("AppLog", n)
            }
            // On a parse failure the text is returned as given and bodyMap is left untouched, so
            // makeSign then sees no pairs.
            return jsonStr
        }
        try {
            val keys: MutableIterator<*> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                    .toString()
                // Each top-level value goes into bodyMap as its optString text, so nested objects
                // and arrays are signed as their JSON text.
                val value = jsonObject[key]
                val optString = jsonObject.optString(key)
                var needPut = true

                // Empty arrays are left out of bodyMap but stay in the JSON; {"ids":[],"name":"x"}
                // signs name=x plus the common fields.
                if (value is JSONArray) {
                    needPut = value.length() != 0
                    val str1 = "jsonToMapAndAdd : optString value " + optString + ",key : " + key
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(str1)) {
                        Log.w("AppLog", str1)
                    }
                    val str2 = "jsonToMapAndAdd : needPut $needPut"
                    if (Logger2.debugEnabled && !TextUtils.isEmpty(str2)) {
                        Log.w("AppLog", str2)
                    }
                }
                if (needPut) {
                    bodyMap[key] = optString
                }
            }

            // The same timestamp and device code go into both bodyMap and the JSON, so the signed
            // values match the values sent.
            val timestamp = System.currentTimeMillis().toString()
            val model = DeviceIdUtil.getDeviceModelInfo()
            val deviceCode = deviceCode

            bodyMap["platform"] = "2"
            bodyMap["platformModel"] = model
            bodyMap["timestamp"] = timestamp
            bodyMap["deviceSoftVersion"] = softVersion
            bodyMap["deviceCode"] = deviceCode
            bodyMap["virtualKey"] = deviceCode
            // 加入的时候讲时间更新
            try {
                jsonObject.put("platform", "2")
                jsonObject.put("platformModel", model)
                jsonObject.put("timestamp", timestamp)
                jsonObject.put("deviceSoftVersion", softVersion)
                jsonObject.put("deviceCode", deviceCode)
                jsonObject.put("virtualKey", deviceCode)
            } catch (e: JSONException) {
                // Rethrown unchecked, so it is not caught by the outer JSONException handler and
                // leaves this method.
                throw RuntimeException(e)
            }
        } catch (e: JSONException) {
            val f = "json 转换异常"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(f)) {
                Log.d("AppLog", "json 转换异常")
            }
        }

        // The returned text becomes the new request body, so it carries the same common fields
        // that were put into bodyMap.
        val jsonObjectString = jsonObject.toString()
        val string = "jsonObject string : $jsonObjectString"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(string)) {
            Log.w("AppLog", string)
        }
        return jsonObjectString
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        val method = originalRequest.method
        if ("GET" == method) {
            // The version name is looked up only once; later requests reuse the stored value.
            if (softVersion.isNullOrEmpty()) {
                softVersion = AppInfoUtils.getVersionName()
            }

            // GET adds the common fields as query parameters; unlike the POST paths it adds no
            // virtualKey.
            val modifiedUrl = originalRequest.url.newBuilder()
            val deviceCode = deviceCode
            val timestamp = System.currentTimeMillis().toString()

            modifiedUrl.addQueryParameter("platform", "2")
            modifiedUrl.addQueryParameter("platformModel", DeviceIdUtil.getDeviceModelInfo())
            modifiedUrl.addQueryParameter("timestamp", timestamp)
            modifiedUrl.addQueryParameter("deviceSoftVersion", softVersion)
            modifiedUrl.addQueryParameter("deviceCode", deviceCode)

            val updatedUrl = modifiedUrl.build()
            val httpUrl: HttpUrl = updatedUrl
            val requestBuilder = originalRequest.newBuilder().url(httpUrl)
            val map = HashMap<String?, String?>()
            // Every query parameter is signed, including ones already in the URL; for a repeated
            // name only its last value ends up in the map.
            for (i in 0..<httpUrl.querySize) {
                map[httpUrl.queryParameterName(i)] = httpUrl.queryParameterValue(i)
            }
            val sign = makeSign(map)
            // addHeader appends, so a Sign header already on the request stays alongside this one.
            requestBuilder.addHeader("Sign", sign)
            requestBuilder.build()
            val str = " Sign 数据是：$sign"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
                Log.w("AppLog", str)
            }

            val newRequest = requestBuilder.build()
            return chain.proceed(newRequest)
        } else if ("POST" == method) {
            if (softVersion.isNullOrEmpty()) {
                softVersion = AppInfoUtils.getVersionName()
            }
            val body = originalRequest.body


            // form-data
            if (body is FormBody) {
                val builder = FormBody.Builder()
                for (i in 0..<body.size) {
                    if (body.value(i) != null) {
                        builder.add(body.name(i), body.value(i))
                    }
                }

                val timestamp = System.currentTimeMillis().toString()
                val deviceCode = deviceCode

                builder.add("platform", "2")
                builder.add("platformModel", DeviceIdUtil.getDeviceModelInfo())
                builder.add("timestamp", timestamp)
                builder.add("deviceSoftVersion", softVersion!!)
                builder.add("deviceCode", deviceCode)
                builder.add("virtualKey", deviceCode)

                val mFormBody = builder.build()

                val bodyMap = HashMap<String?, String?>()
                val nameSet = HashSet<String?>()
                // Values are read back from the rebuilt form, so the signature uses the same
                // timestamp and device code that are sent; a repeated name keeps its last value.
                for (i in 0..<mFormBody.size) {
                    nameSet.add(mFormBody.name(i))
                    bodyMap[mFormBody.name(i)] = mFormBody.value(i)
                }

                val sign = makeSign(bodyMap)
                val requestBuilder = originalRequest.newBuilder()
                requestBuilder.addHeader("Sign", sign)
                requestBuilder.build()
                val str = " Sign 数据是：$sign"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
                    Log.w("AppLog", str)
                }

                // The rebuilt form replaces the original body on the copy that carries the Sign
                // header.
                requestBuilder.method("POST", mFormBody)
                originalRequest = requestBuilder.build()
                return chain.proceed(originalRequest)
            } else if (body != null) {
                val requestBuffer = Buffer()
                try {
                    // The media type picks the path: a type of "multipart" in any case skips
                    // signing, and a missing content type counts as non-multipart.
                    val subtype = body.contentType()
                    var isMultipart = false
                    if (subtype != null) {
                        subtype.charset(StandardCharsets.UTF_8)
                        val type = subtype.type
                        isMultipart = type.lowercase(Locale.getDefault()) == "multipart"
                    }
                    // multipart 请求不做处理，直接发出原请求
                    if (!isMultipart) {
                        // The whole body is copied into memory and decoded as UTF-8 before being
                        // parsed as JSON.
                        body.writeTo(requestBuffer)

                        val UTF8: Charset = StandardCharsets.UTF_8
                        var jsonStr = requestBuffer.readString(UTF8)
                        requestBuffer.close()
                        LogUtil.debug("POST body  数据是：$jsonStr")
                        val bodyMap = HashMap<String?, String?>()
                        // addCommonParams fills bodyMap for signing and returns the JSON text with
                        // the common fields, which becomes the new body.
                        jsonStr = addCommonParams(jsonStr, bodyMap)
                        val sign = makeSign(bodyMap)
                        val requestBuilder = originalRequest.newBuilder()
                        requestBuilder.addHeader("Sign", sign)
                        requestBuilder.build()
                        LogUtil.debug(" bodyMap Sign  数据是：$sign")

                        LogUtil.debug(" post json 添加公共参数后的 json ：$jsonStr")

                        // The new body keeps the original media type; if parsing failed, the
                        // original text is sent again with a Sign computed over an empty map.
                        val newBody = jsonStr.toRequestBody(subtype)
                        requestBuilder.method("POST", newBody)
                        originalRequest = requestBuilder.build()
                    }
                } catch (e: IOException) {
                    // I/O failures are rethrown wrapped in a new IOException.
                    throw IOException(e)
                }
            }
        }
        // Other methods, POSTs without a body and multipart POSTs reach here with the original
        // request, while JSON POSTs reach here with the rebuilt, signed request.
        return chain.proceed(originalRequest)
    }
}
