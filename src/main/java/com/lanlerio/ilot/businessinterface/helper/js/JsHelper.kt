/*
 * Bridges a web page and the native app in both directions. Inbound, doJsCall parses a JsMessage,
 * matches its api name case-insensitively, and answers in one of two ways: it reads app, device,
 * session or preference values, or it posts an EventBusBaseBean tagged with the calling
 * whichModel. It writes the answer into message.data, sets isResponseFlag and returns the message
 * as JSON. Outbound, each of the three send methods gives its message a unique callbackId and
 * records the JSON in sendJsCall, then hands it to exeJSCallBack, which calls receiveMessage in
 * the DWebView. When an IJsCallBack is registered through addJsCallBackForVue, it takes over three
 * of the inbound apis.
 */
package com.lanlerio.ilot.businessinterface.helper.js

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.ValueCallback
import app.currency.CountryCurrency
import app.json.GsonUtils
import eventbus.EventBusHelper
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.NewUrlLoadInterceptImpl
import com.lanlerio.ilot.businessinterface.helper.js.bean.AppInfoBean
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCardViewModel
import com.google.gson.Gson
import com.me.base.bean.BaseSerialBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.AppHolder
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.PackageNameUtil
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.CompletionHandler
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.util.DeviceIdUtil
import com.me.ui.util.SpUtilHelper
import com.me.base.util.ui.AppInfoUtils
import functions.NoArgAction
import org.json.JSONException
import org.json.JSONObject
import com.lanlerio.ilot.businessinterface.servicemodule.config.PlatformConfig

// Null-safe, case-insensitive comparison of the requested api name
private infix fun String.equalsIgnoreCase(other: String?): Boolean = this.equals(other, ignoreCase = true)

class JsHelper {

    // Set only through addJsCallBackForVue. While it is non-null, updateWebPathByShell,
    // getPopWindowData and vueLoadUrlSuccess return whatever it produces instead of being answered
    // here.
    private var mIJsCallBack: IJsCallBack? = null

    // Pending outbound calls, keyed by callbackId, with the JSON that was sent. Entries are added
    // by the send methods and removed in doJsCall when a message with the same callbackId arrives,
    // whether or not it is flagged as a response.
    private val sendJsCall: HashMap<String, String> = HashMap()

    // One Gson instance parses inbound requests and serializes responses, outbound messages and
    // debug logs.
    val gson: Gson = Gson()
    // Incremented before every outbound message so callback ids from this instance do not repeat;
    // the first changeWebPage sent gets "changeWebPage_1", and a refreshMsgNum sent next gets
    // "refreshMsgNum_2".
    private var sendApiId = 0
    // Per-instance helper that handles updateWebPath and closePopWindow. It also answers the three
    // delegating apis when no IJsCallBack is registered.
    private val newUrlLoadIntercept: NewUrlLoadInterceptImpl = NewUrlLoadInterceptImpl()

    // Returns the serialized response for a request, or the IJsCallBack result for the three
    // delegating apis. It returns null when the message is a response, or when its callbackId
    // matches a pending outbound call. A payload Gson cannot parse throws out of this method. The
    // handler is only forwarded to the IJsCallBack and is not used otherwise.
    fun doJsCall(json: String, handler: CompletionHandler<String>?, whichModel: String): String? {

        LogUtil.warn("JsHelper -> whichModel : $whichModel, json : $json")
        val message = gson.fromJson(json, JsMessage::class.java)

        // Messages whose isResponseFlag is already true skip the whole dispatch and fall through
        // to the cleanup at the end.
        if (!message.isResponseFlag) {
            // A non-response message that carries the callbackId of one of our own pending
            // outbound calls is treated as that call coming back. Its entry is dropped and nothing
            // is answered.
            if (sendJsCall[message.callbackId] != null) {
                sendJsCall.remove(message.callbackId)
                return null
            }
            val api = message.api
            if ("getVersionCode" equalsIgnoreCase api) {
                val packageName: String = AppHolder.getApplication().packageName
                // Stays -1 when the package name is blank or the package lookup fails, so the page
                // receives -1 rather than an error.
                var versionCode = -1
                if (!PackageNameUtil.isBlank(packageName)) {
                    try {
                        val pm: PackageManager = AppHolder.getApplication().packageManager
                        val packageInfo = pm.getPackageInfo(packageName, 0)
                        versionCode =
                            packageInfo?.versionCode ?: -1
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                message.data = versionCode
            } else if ("getVersionName" equalsIgnoreCase api) {
                message.data = AppInfoUtils.getVersionName()
            } else if ("isApp" equalsIgnoreCase api) {
                message.data = true
            } else if ("isNativeHome" equalsIgnoreCase api) {
                message.data = true
            } else if ("getAndroidVersion" equalsIgnoreCase api) {
                // Sent as a string, so SDK level 33 reaches the page as "33", not as a number.
                message.data = "" + Build.VERSION.SDK_INT
            } else if ("getMacAddress" equalsIgnoreCase api) {
                val id: String = SpUtilHelper.getInfo("deviceId", false)
                LogUtil.debug("JsHelper -> whichModel :  $whichModel, getMacAddress getDeviceId 返回的 id : $id")
                // A stored deviceId is returned exactly as stored. Only a freshly generated id has
                // its colons stripped, for example "AA:BB:CC" becomes "AABBCC". The new id is not
                // saved here.
                if (!TextUtils.isEmpty(id)) {
                    message.data = id
                } else {
                    val newId =
                        DeviceIdUtil.getDeviceId()
                    val replace = newId.replace(":", "")
                    LogUtil.debug("JsHelper -> whichModel :  $whichModel, getMacAddress 创建新的 deviceId 返回的 id(mac) : $newId")
                    message.data = replace
                }
            } else if ("getChannel" equalsIgnoreCase api) {
                message.data = "2"
            } else if ("getChannelName" equalsIgnoreCase api) {
                val channelName = SpUtilHelper.getInfoDefault("channel")
                val flavorName = SpUtilHelper.getInfoDefault("flavorName")
                // Falls back to the flavor name only when the stored channel is empty. With
                // channel "" and flavorName "gp" the page gets "gp".
                message.data = if (TextUtils.isEmpty(channelName)) flavorName else channelName
            } else if ("isLogin" equalsIgnoreCase api) {
                val isLogin =
                    UserSession.isLoggedIn()
                LogUtil.debug("JsHelper call back -> whichModel : $whichModel, isLogin :  $isLogin")
                // Answered as the string "true" or "false", unlike most other flags in this
                // method, which are answered as booleans.
                message.data = isLogin.toString()
            } else if ("login" equalsIgnoreCase api) {
                UserSession.login()
                // Posted after UserSession.login() returns, so listeners run after the session
                // call; whichModel tells them which page asked.
                var bean = EventBusBaseBean(124, whichModel, null)
                EventBusHelper.getInstance().post(bean)
                message.data = true
            } else if ("saveUserInfo" equalsIgnoreCase api) {
                // The request data must be a String; any other type throws ClassCastException out
                // of doJsCall. The same value goes both into the in-memory cache and into
                // persistent storage.
                val userInfo = message.data as String
                UserSession.userInfoCache = userInfo
                SpUtilHelper.saveUserInfo(userInfo)
                val userPlayerCode =
                    UserSession.getPlayerCode()
                LogUtil.debug("JsHelper saveUserInfo- > userPlayCode : $userPlayerCode")
                // A null player code is stored as an empty string, so the WebSocket config never
                // holds null.
                GlobalConfig.userPlayCodeForWebSocket = userPlayerCode ?: ""
                message.data = java.lang.Boolean.TRUE
            } else if ("getUserInfo" equalsIgnoreCase api) {
                val cachedUserInfo = UserSession.getCachedUserInfo()
                LogUtil.debug("JsHelper getUserInfo- > userInfo : $cachedUserInfo")
                message.data = cachedUserInfo
            } else if ("getUserBalance" equalsIgnoreCase api) {
                val userBalance = SpUtilHelper.getInfo("balance_bean", true)
                LogUtil.debug("JsHelper getUserBalance- > userBalance : $userBalance")
                message.data = userBalance
            } else if ("logOut" equalsIgnoreCase api) {
                // Login state is read before logout so that the logout event is posted only when a
                // user was actually logged in. A second logOut still answers true but posts
                // nothing.
                val isLoggedIn = UserSession.isLoggedIn()
                UserSession.logout()
                val cachedUserInfo = UserSession.getCachedUserInfo()
                LogUtil.debug("JsHelper logOut- > userInfo : $cachedUserInfo")
                if (isLoggedIn) {
                    val bean = EventBusBaseBean(110, whichModel, null)
                    EventBusHelper.getInstance().post(bean)
                }
                message.data = true
            } else if ("lastLoginTime" equalsIgnoreCase api) {
                val info = SpUtilHelper.getInfoDefault("lastLoginTime")
                message.data = info
            } else if ("getPromotionCode" equalsIgnoreCase api) {
                val info = SpUtilHelper.getInfoDefault("agent")
                message.data = info
            } else if ("downloadApp" equalsIgnoreCase api) {
                message.data = true
            } else if ("recordException" equalsIgnoreCase api) {
                message.data = true
            } else if ("jumpToILot" equalsIgnoreCase api) {
                message.data = true
            } else if ("openNewWebView" equalsIgnoreCase api) {
                // Kotlin's toString on a null data value gives "null", so the event always carries
                // a string.
                var bean = EventBusBaseBean(113, whichModel, message.data.toString())
                EventBusHelper.getInstance().post(bean)
                message.data = java.lang.Boolean.TRUE
            } else if ("jumpToWeb" equalsIgnoreCase api) {
                message.data = true
            } else if ("jumpToWebWithBrowser" equalsIgnoreCase api) {
                //webView 访问 app 之外的网页
                var bean = EventBusBaseBean(142, whichModel, message.data.toString())
                EventBusHelper.getInstance().post(bean)
                message.data = java.lang.Boolean.TRUE
            } else if ("finishPage" equalsIgnoreCase api) {
                //关闭 当前页面
                val bean = EventBusBaseBean(107, whichModel, null)
                EventBusHelper.getInstance().post(bean)
                message.data = true
            } else if ("recordEventToFirebase" equalsIgnoreCase api) {
                message.data = true
            } else if ("getLocalCache" equalsIgnoreCase api) {
                // The data must be the preference key as a String. The value is read with
                // getInfoDefault, the same accessor that clearLocalCache writes through.
                val key: String = message.data as String
                val localData = SpUtilHelper.getInfoDefault(key)
                message.data = localData
            } else if ("clearLocalCache" equalsIgnoreCase api) {
                val key = message.data as String
                // Clearing writes an empty string under the key instead of removing it, so a later
                // getLocalCache returns "" for it.
                SpUtilHelper.saveInfoDefault(key, "")
                message.data = true
            } else if ("saveLocalCache" equalsIgnoreCase api) {
                message.data = true
            } else if ("transparentStatusBar" equalsIgnoreCase api) {
                message.data = true
            } else if ("getReview" equalsIgnoreCase api) {
                message.data = GlobalConfig.isReviewMode
            } else if ("isNativeMode" equalsIgnoreCase api) {
                message.data = "1"
            } else if ("updateWebData" equalsIgnoreCase api) {
                //数据更新
                try {
                    // Re-reads the raw request with org.json to get typed fields from the data
                    // object. A missing type, or a missing or non-integer value, ends up rethrown
                    // as RuntimeException out of doJsCall.
                    val jsonObject = JSONObject(json).getJSONObject("data")
                    val type: String = jsonObject.getString("type")
                    // Defaults apply to unknown types: code stays 108 and value stays 0. For
                    // example {"type":"betSlip","value":3} posts code 109 with 3, while an unknown
                    // type posts 108 with 0.
                    var code = 108
                    var value = 0
                    if ("balance" == type) {
                        // The balance is saved as text and the posted event carries 0; listeners
                        // are expected to read the saved balance rather than the event value.
                        val balance: String = jsonObject.getString("value").toString()
                        code = 108
                        SpUtilHelper.saveInfo("balance", balance, true)
                    } else if ("betSlip" == type) {
                        code = 109
                        value = jsonObject.getInt("value");
                    } else if ("cashoutNum" == type) {
                        code = 128;
                        value = jsonObject.getInt("value");
                    } else if ("message" == type) {
                        code = 129;
                        value = jsonObject.getInt("value");
                    }
                    val bean = EventBusBaseBean(code, whichModel, value)
                    EventBusHelper.getInstance().post(bean)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                message.data = true
            } else if ("updateWebDialogStatus" equalsIgnoreCase api) {
                //数据更新结束 通知客户端
                message.data = java.lang.Boolean.TRUE
            } else if ("showAppToast" equalsIgnoreCase api) {
                //服务器返回错误提示
                val msg = message.data
                try {
                    // content is required: if it is missing, getString throws, the JSONException
                    // is caught and no toast event is posted. The page is still answered TRUE.
                    val jsonObject: JSONObject? = JSONObject(json).getJSONObject("data")
                    val content = jsonObject?.getString("content")!!
                    var isError = false
                    // msgType is optional. When it is absent or fails to read, isError stays
                    // false; only "warning" and "error" mark the toast as an error.
                    try {
                        val msgType = jsonObject.getString("msgType")
                        isError = msgType == "warning" || msgType == "error"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val bean: BaseSerialBean =
                        EventBusBaseBean(115, message.api!!, content)
                    bean.status = isError
                    EventBusHelper.getInstance().post(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                message.data = java.lang.Boolean.TRUE
            } else if ("changeAppNavigation" equalsIgnoreCase api) {
                message.data = true
            } else if ("changeHomeTab" equalsIgnoreCase api) {
                message.data = true
            } else if ("appShare" equalsIgnoreCase api) {
                // The data must already be a String, for example a JSON text; any other type
                // throws ClassCastException.
                val data = (message.data as String)
                val bean = EventBusBaseBean(
                    143,
                    whichModel,
                    data
                )
                EventBusHelper.getInstance().post(bean)
                message.data = java.lang.Boolean.TRUE
            } else if ("showHomeTopBar" equalsIgnoreCase api) {
                message.data = java.lang.Boolean.TRUE
            } else if ("showAppNavigation" equalsIgnoreCase api) {
                val data = (message.data as String)
                val bean = EventBusBaseBean(
                    117,
                    whichModel,
                    data
                )
                EventBusHelper.getInstance().post(bean)
                message.data = true
            } else if ("saveFile" equalsIgnoreCase api) {
                message.data = true
            } else if ("setCountryCode" equalsIgnoreCase api) {
                val countryCode = message.data as String
                // Updates the in-memory currency setting immediately and persists it.
                // getCountryCode below reads only the persisted value.
                CountryCurrency.countryCode = countryCode
                SpUtilHelper.saveInfoDefault(
                    "countryCode",
                    countryCode
                )
                message.data = true
            } else if ("getCountryCode" equalsIgnoreCase api) {
                val countryCode = SpUtilHelper.getInfoDefault("countryCode")
                message.data = countryCode
            } else if ("updateWebPath" equalsIgnoreCase api) {
                // message.data is not reassigned here, so the response echoes the request's own
                // data.
                newUrlLoadIntercept.interceptNewUrlFromJsBridge(json, whichModel) //同时处理下 新路径的跳转判断。
            } else if ("updateWebPathByShell" equalsIgnoreCase api) {
                // The delegate's return value goes straight back to the page. The isResponseFlag
                // marking and serialization at the end of this method are skipped.
                if (mIJsCallBack != null) {
                    return mIJsCallBack!!.receiveJsMessage(json, whichModel, handler)
                }
                message.data = newUrlLoadIntercept.interceptJsCmdFromVue(
                    json,
                    whichModel,
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    },
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    })
            } else if ("closePopWindow" equalsIgnoreCase api) {
                // As with updateWebPath, message.data keeps the request's data, so that is what
                // the page receives.
                val dataString = newUrlLoadIntercept.closePop(json, whichModel, "closePopWindow")
            } else if ("requestPackageComp" equalsIgnoreCase api) {
                val data: Any? = message.data
                // Re-serializes whatever Gson parsed into data, so an object sent by the page
                // arrives at listeners as JSON text.
                val packageJson = GsonUtils.toJson(data)
                val bean = EventBusBaseBean(145, whichModel, packageJson)
                EventBusHelper.getInstance().post(bean)
                message.data = true
            } else if ("getPopWindowData" equalsIgnoreCase api) {
                if (mIJsCallBack != null) {
                    return mIJsCallBack!!.receiveJsMessage(json, whichModel, handler)
                }
                message.data = newUrlLoadIntercept.interceptJsCmdFromVue(
                    json,
                    whichModel,
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    },
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    })
            } else if ("vueLoadUrlSuccess" equalsIgnoreCase api) {
                if (mIJsCallBack != null) {
                    return mIJsCallBack!!.receiveJsMessage(json, whichModel, handler)
                }
                message.data = newUrlLoadIntercept.interceptJsCmdFromVue(
                    json,
                    whichModel,
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    },
                    object : NoArgAction<String> {
                        override operator fun invoke(): String {
                            return "{}"
                        }
                    })
            } else if ("addToShoppingCart" equalsIgnoreCase api) {
                try {
                    // The data must be a JSON array. If it is not, the exception is caught and
                    // message.data keeps the original request data instead of TRUE, because this
                    // branch has no unconditional TRUE after the catch.
                    val addJson = JSONObject(json).getJSONArray("data").toString()
                    LogUtil.debug("JsHelper-> addToShoppingCart :  addJson ->>" + addJson)

                    if (!TextUtils.isEmpty(addJson)) {
                        val bean = EventBusBaseBean(121, whichModel, addJson)
                        EventBusHelper.getInstance().post(bean)
                        message.data = java.lang.Boolean.TRUE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val log = "JsHelper-> addToShoppingCart-Exception : ${message.data}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppLog", log)
                    }
                }
            } else if ("setAppShoppingCart" equalsIgnoreCase api) {
                try {
                    // Posts code 127, which replaces the whole cart, unlike the add, remove and
                    // edit branches. Failure handling matches addToShoppingCart: the request data
                    // is echoed back.
                    val addJson = JSONObject(json).getJSONArray("data").toString()
                    LogUtil.debug("JsHelper-> setAppShoppingCart :  addJson ->>" + addJson)
                    //覆盖购物车
                    if (!TextUtils.isEmpty(addJson)) {
                        var bean = EventBusBaseBean(127, whichModel, addJson)
                        EventBusHelper.getInstance().post(bean)
                        message.data = java.lang.Boolean.TRUE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val log = "JsHelper-> setAppShoppingCart-Exception : ${message.data}"
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppLog", log)
                    }
                }
            } else if ("removeFromShoppingCart" equalsIgnoreCase api) {
                try {
                    val addJson = JSONObject(json).getJSONArray("data").toString()
                    LogUtil.debug("JsHelper-> removeFromShoppingCart :  addJson ->>" + addJson)
                    if (!TextUtils.isEmpty(addJson)) {
                        var bean = EventBusBaseBean(122, whichModel, addJson)
                        EventBusHelper.getInstance().post(bean)
                        message.data = java.lang.Boolean.TRUE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val log = "JsHelper-> removeFromShoppingCart-Exception : " + message.data.toString()
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppLog", log)
                    }
                }
                // Set after the try/catch, so this branch answers TRUE even when the data was not
                // a valid array.
                message.data = java.lang.Boolean.TRUE
            } else if ("removeAllFromShoppingCart" equalsIgnoreCase api) {
                // Posts an empty string payload and does not set message.data, so the response
                // echoes the request data.
                var bean = EventBusBaseBean(123, whichModel, "")
                EventBusHelper.getInstance().post(bean)
                LogUtil.debug("JsHelper-> removeAllFromShoppingCart  ")

            } else if ("getAppShoppingCart" equalsIgnoreCase api) {
                val time = System.currentTimeMillis()
                // Reads the cart JSON kept by ShoppingCardViewModel.CartJsConverter. The logged
                // time is the time that read took, in milliseconds.
                val addJson = ShoppingCardViewModel.CartJsConverter.shoppingCartJson
                LogUtil.debug("JsHelper-> getAppShoppingCart : time -> " + (System.currentTimeMillis() - time) + ", addJson ->>" + addJson)
                message.data = addJson
            } else if ("getAppInfo" equalsIgnoreCase api) {
                val appInfo = AppInfoBean()
                appInfo.setIsLogin(UserSession.isLoggedIn())
                appInfo.setPlatform(PlatformConfig.Android_CODE)
                // Unlike getMacAddress, colons are stripped here from a stored id as well as a
                // generated one.
                var deviceId = SpUtilHelper.getInfo("deviceId", false)
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceIdUtil.getDeviceId()
                }
                val replaceDeviceId = deviceId.replace(":", "")
                LogUtil.debug("JsHelper -> whichModel :  " + whichModel + ", getDeviceId 返回的 id : " + deviceId)
                appInfo.setDeviceID(replaceDeviceId)
                appInfo.setPlatformModel("" + Build.VERSION.SDK_INT)
                appInfo.setDeviceSoftVersion(AppInfoUtils.getVersionName())
                val inviteCode = SpUtilHelper.getInfoDefault("agent")
                appInfo.setPromotionCode(inviteCode)
                val channelName = SpUtilHelper.getInfoDefault("channel")
                val flavorName = SpUtilHelper.getInfoDefault("flavorName")
                appInfo.setChannel(if (TextUtils.isEmpty(channelName)) flavorName else channelName)
                // This local shadows the json parameter inside this branch. It is the AppInfoBean
                // serialized by GsonUtils, and it is answered to the page as a string.
                val json = GsonUtils.toJson(appInfo)
                LogUtil.debug("JsHelper -> whichModel :  " + whichModel + ", get App Info 返回的 json : " + json)
                message.data = json
            } else if ("editShoppingCart" equalsIgnoreCase api) {
                try {
                    val addJson = JSONObject(json).getJSONArray("data").toString()
                    LogUtil.debug("JsHelper-> editShoppingCart :  addJson ->>" + addJson)
                    if (!TextUtils.isEmpty(addJson)) {
                        var bean = EventBusBaseBean(126, whichModel, addJson)
                        EventBusHelper.getInstance().post(bean)
                        message.data = java.lang.Boolean.TRUE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val log = "JsHelper-> editShoppingCart-Exception : " + message.data.toString()
                    if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                        Log.d("AppLog", log)
                    }
                }
                // Answered TRUE whether or not the edit event was posted, matching
                // removeFromShoppingCart.
                message.data = java.lang.Boolean.TRUE
            } else if ("getBetMode" equalsIgnoreCase api) {
                val betMode = CompetitionConfig.betMode
                message.data = betMode

            } else if ("setBetMode" equalsIgnoreCase api) {
                // toString is applied to whatever the page sent, so numbers and null are stored as
                // their text form, for example "null".
                val betModeString = message.data.toString()
                LogUtil.debug("JsHelper-> setBetMode : $betModeString")
                CompetitionConfig.betMode = betModeString
                message.data = java.lang.Boolean.TRUE
            } else if ("setBetType" equalsIgnoreCase api) {
                try {
                    val betTypeString = message.data.toString()
                    LogUtil.debug("JsHelper-> setBetType : $betTypeString")
                    // Parsing through Double accepts both "2" and "2.0", for example "2.0" gives
                    // 2.0 and then 2. Non-numeric text throws inside the try, leaving
                    // raiseRewardType unchanged, and the page is still answered TRUE.
                    val betType = betTypeString.toDouble().toInt()
                    LogUtil.debug("JsHelper-> setBetType : $betType")
                    GlobalConfig.raiseRewardType = betType
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                message.data = java.lang.Boolean.TRUE

            } else if ("getBetType" equalsIgnoreCase api) {
                var type = GlobalConfig.raiseRewardType
                LogUtil.debug("JsHelper-> getBetType : " + type)
                message.data = type

            } else if ("webPageInited" equalsIgnoreCase api) {
                LogUtil.debug("JsHelper-> WebUrl  webPageInited  ")
                val clientWebViewHelper = DClientWebViewHelper.instance
                // Sets the flag on the shared DClientWebViewHelper instance, not on a per-view
                // object, so it applies beyond this JsHelper.
                clientWebViewHelper.reuseEnabled = true
                message.data = java.lang.Boolean.TRUE
            } else if ("getAppLocalData" equalsIgnoreCase api) {
                // Replaces message.data in place with the map of looked-up values. On failure,
                // data is left as the request sent it.
                getAppLocalDataMap(message)
            } else if ("launchReviewFlow" equalsIgnoreCase api) {
                val bean = EventBusBaseBean(
                    148,
                    whichModel,
                    "")
                EventBusHelper.getInstance().post(bean)
                message.data = java.lang.Boolean.TRUE
            } else {
                // Unknown apis still get a well-formed response, with data set to null.
                message.data = null
            }
            // Marks the echoed message as a response. The page then receives its own api and
            // callbackId back with the result in data.
            message.isResponseFlag = true
            val returnValue = gson.toJson(message)
            val log = "JsHelper-> returnValue  ： $returnValue"
            if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                Log.d("AppLog", log)
            }
            return returnValue
        }

        // Response path: the matching pending outbound call is forgotten. Removing an unknown id
        // has no effect.
        sendJsCall.remove(message.callbackId)
        return null
    }


    // Returns without doing anything when json is empty or the view is null. The JSON is placed
    // inside a single-quoted JavaScript string and passed to the page's receiveMessage function.
    fun exeJSCallBack(json: String?, view: DWebView?, callback: ValueCallback<String?>?) {
        if (TextUtils.isEmpty(json)) {
            return
        }
        if (view == null) {
            return
        }
        val log = "exe js string  is $json"
        if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
            Log.d("AppLog", log)
        }
        view.evaluateJavascript("javascript:receiveMessage('$json')")
    }

    // Expects data to be a JSON object text whose keys name stored values. The JSON is parsed
    // twice so that keys are iterated from one copy while values are written into the other. For
    // example '{"token":"","lang":""}' becomes the same keys with stored values, serialized back
    // to a string.
    fun getAppLocalData(message: JsMessage) {
        val data = message.data
        if (data != null) {
            try {
                val json = data as String
                // dataUseDes is passed through as the second argument of SpUtilHelper.getInfo, for
                // every key in the request.
                val dataUseDes = message.dataUseDes
                val map = gson.fromJson(json, HashMap::class.java) as HashMap<String, String>
                val map1 = gson.fromJson(json, HashMap::class.java) as HashMap<String, String>
                for ((key) in map) {
                    map1[key] = SpUtilHelper.getInfo(key, dataUseDes)
                }
                message.data = gson.toJson(map1)
                val log = "JsHelper-> getAppLocalData  数据解析的结果：  " + gson.toJson(message)
                if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                    Log.d("AppLog", log)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (Logger2.isDebug && !TextUtils.isEmpty("JsHelper-> getAppLocalData  解析数据失败  ")) {
                    Log.d("AppLog", "JsHelper-> getAppLocalData  解析数据失败  ")
                }
            }
        }
    }

    // Unlike getAppLocalData, this expects data to already be a Map, and only its keys are read.
    // The result is stored as a Map, so it serializes as a nested object in the response rather
    // than as a string.
    fun getAppLocalDataMap(message: JsMessage?) {
        if (message != null) {
            try {
                val dataUseDes = message.dataUseDes
                val map: MutableMap<String, String> = HashMap()
                // A non-Map data value throws ClassCastException, which the catch below swallows,
                // leaving data unchanged.
                for (key in (message.data as Map<String, String>).keys) {
                    val info = SpUtilHelper.getInfo(key, dataUseDes)
                    map[key] = info
                }
                message.data = map
                val log = "JsHelper-> getAppLocalData  数据解析的结果：  " + gson.toJson(message)
                if (Logger2.isDebug && !TextUtils.isEmpty(log)) {
                    Log.d("AppLog", log)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (Logger2.isDebug && !TextUtils.isEmpty("JsHelper-> getAppLocalData  解析数据失败  ")) {
                    Log.d("AppLog", "JsHelper-> getAppLocalData  解析数据失败  ")
                }
            }
        }
    }

    // The path and query go into a ChangeWebPageBean as data. The callback id combines the api
    // name with the new counter value.
    fun sendChangeWebPageJsMessage(view: DWebView?, path: String?, query: HashMap<String, String>) {
        ++sendApiId
        val message = JsMessage()
        message.api = "changeWebPage"
        val callBackId = "changeWebPage_$sendApiId"
        message.callbackId = callBackId
        val bean = ChangeWebPageBean()
        bean.path = path
        bean.query = query
        message.data = bean
        val json = gson.toJson(message)
        // The message is recorded before it is sent, so a reply reaching doJsCall can be matched
        // even if it arrives immediately.
        sendJsCall[callBackId] = json
        exeJSCallBack(json, view, object : ValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                sendJsCall.remove(callBackId)
            }
        })
    }

    fun sendRefreshMsgNumJsMessage(view: DWebView?) {
        ++sendApiId
        val message = JsMessage()
        // Carries no data; only the api name and callbackId are sent.
        message.api = "refreshMsgNum"
        val callBackId = "refreshMsgNum_$sendApiId"
        message.callbackId = callBackId
        val json = gson.toJson(message)
        sendJsCall[callBackId] = json
        exeJSCallBack(json, view, object : ValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                sendJsCall.remove(callBackId)
            }
        })
    }

    fun sendShowWebDialogJsMessage(view: DWebView?, type: String?, isWebDialogView: Boolean) {
        ++sendApiId
        val message = JsMessage()
        message.api = "showWebDialog"
        val callBackId = "showWebDialog_$sendApiId"
        message.callbackId = callBackId
        val map = HashMap<String, String?>()
        map["type"] = type
        // The flag is encoded as "1" or "0", because the map's values are strings.
        map["isWebDialogView"] = if (isWebDialogView) "1" else "0"
        message.data = map
        val json = gson.toJson(message)
        sendJsCall[callBackId] = json
        exeJSCallBack(json, view, object : ValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                sendJsCall.remove(callBackId)
            }
        })
    }

    // Passing null stops delegation, and the three apis fall back to newUrlLoadIntercept.
    fun addJsCallBackForVue(mIJsCallBack: IJsCallBack?) {
        this.mIJsCallBack = mIJsCallBack
    }

    interface JsMessageCall {
        fun doJsMessage(message: String?)
    }

    // Serialized by Gson as the data of a changeWebPage message; query stays null unless it is
    // set.
    inner class ChangeWebPageBean {
        var path: String? = null
        var query: HashMap<String, String>? = null
    }

}
