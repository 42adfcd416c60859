/*
 * Keeps the login state and the cached user-info JSON in memory, backed by SpUtilHelper storage.
 * Token and player code are read by parsing that JSON with Gson on every call. login() and
 * logout() update both the in-memory fields and the stored keys. On login it also binds the
 * Firebase push token through the server API and subscribes to the "user_inbox" topic; logout
 * unsubscribes and resets the stored values.
 */
package com.lanlerio.ilot.businessinterface.helper.login

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.login.UserInfoBean
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.Logger2
import com.me.ui.util.SpUtilHelper
import app.json.GsonUtils

object UserSession {
    /**
     * When this is empty, getCachedUserInfo reads the stored copy and isLoggedIn reloads loggedIn
     * from storage.
     */
    var userInfoCache: String = ""
    var loggedIn: Boolean = false

    /**
     * The stored value is not written back into userInfoCache, so each call reads storage again
     * while the cache is empty; it returns "" if nothing is stored.
     */
    fun getCachedUserInfo(): String {
        if (TextUtils.isEmpty(userInfoCache)) {
            return SpUtilHelper.getUserInfo() ?: ""
        }
        return userInfoCache
    }

    @JvmStatic
    fun getPlayerCode(): String? {
        var userInfo = getCachedUserInfo()
        // Gson returns null for empty input, so "{}" is used instead to get an empty bean whose
        // field is simply unset.
        if (TextUtils.isEmpty(userInfo)) {
            userInfo = "{}"
        }
        return Gson().fromJson(userInfo, UserInfoBean::class.java).playerCode
    }

    @JvmStatic
    fun getToken(): String? {
        var userInfo = getCachedUserInfo()
        if (TextUtils.isEmpty(userInfo)) {
            userInfo = "{}"
        }
        return Gson().fromJson(userInfo, UserInfoBean::class.java).token
    }

    fun isLoggedIn(): Boolean {
        if (TextUtils.isEmpty(userInfoCache)) {
            // toBoolean gives true only for "true" (ignoring case), so a missing key reads as
            // logged out.
            loggedIn = SpUtilHelper.getInfoDefault("isLogin").toBoolean()
        }
        return loggedIn
    }

    fun logout() {
        loggedIn = false
        // Writes "false" explicitly so isLoggedIn reads the logged-out state after a restart, when
        // the cache is empty.
        SpUtilHelper.saveInfoDefault("isLogin", false.toString())
        SpUtilHelper.saveInfoDefault("lastLoginTime", "0")
        userInfoCache = ""
        SpUtilHelper.saveUserInfo(userInfoCache)
        SpUtilHelper.saveInfo("balance", "0", true)
        FirebaseMessaging.getInstance().unsubscribeFromTopic("user_inbox")
        SpUtilHelper.saveInfoDefault("SignInDialog", "")
    }

    fun login() {
        loggedIn = true
        // The flag is stored before the token work, so a failure inside the try still leaves the
        // session logged in.
        SpUtilHelper.saveInfoDefault("isLogin", true.toString())
        SpUtilHelper.saveInfoDefault("lastLoginTime", System.currentTimeMillis().toString())
        try {
            var firebaseToken = SpUtilHelper.getInfoDefault("firebaseToken")
            if (TextUtils.isEmpty(firebaseToken)) {
                // Reads the Task result directly; if the task has not finished, getResult throws,
                // and the catch below ends login without binding or subscribing.
                firebaseToken = FirebaseMessaging.getInstance().token.result
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                // Stored so a later login can reuse it without asking Firebase again.
                SpUtilHelper.saveInfoDefault("firebaseToken", firebaseToken!!)
                // bind the push token to the logged-in account on the server
                val viewModel = AccountApi()
                val paramMap = HashMap<String, String>()
                paramMap["deviceToken"] = firebaseToken!!
                // Takes the request lambda, a success callback and an error callback; both
                // callbacks only log, and only when Logger2.isDebug is set.
                RequestLauncher.launch(
                    viewModel,
                    {
                        getApiService().bindMobileDevice(paramMap)
                    },
                    { response: String? ->
                        val decodedResponse = "AccountApi ->postBinding : 请求成功 ${GsonUtils.toJson(response)}"
                        if (Logger2.isDebug && !TextUtils.isEmpty(decodedResponse)) {
                            Log.d("AppLog", decodedResponse)
                        }
                    },
                    {
                        val decodedResponse = "AccountApi ->postBinding : 请求异常"
                        if (Logger2.isDebug && !TextUtils.isEmpty(decodedResponse)) {
                            Log.d("AppLog", decodedResponse)
                        }
                    })
                // The topic subscription does not wait for or depend on the binding callbacks.
                FirebaseMessaging.getInstance().subscribeToTopic("user_inbox")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
