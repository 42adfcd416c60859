/*
 * Shows the launch screen and prepares shared state before moving on. initView loads the stored
 * country code, login state, cached user info and player code into shared singletons. It then sets
 * the review flag and bar height and reads any incoming deep link. If the link has no app_path,
 * coroutines on a job owned by this activity load the home configs and, after three seconds, open
 * the home screen. If it has an app_path, a web screen is opened directly instead.
 */
package com.lanlerio.ilot.android.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.WebViewPopWindowManager
import com.lanlerio.ilot.home.globalconfig.BetConfigHelper
import com.lanlerio.ilot.home.globalconfig.CompetitionTypeConfig
import com.lanlerio.ilot.home.globalconfig.SportMarketConfigHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.mivoria.app.databinding.ActivitySplashBinding
import com.me.base.BuildConfig
import com.me.base.util.system.DebugLog
import com.me.base.util.system.GeoAgeGate
import com.me.base.util.system.LogUtil
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.actvity.BaseMainColorActivity
import com.me.ui.util.SpUtilHelper

import app.currency.CountryCurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity :
    BaseMainColorActivity<BaseViewModel, ActivitySplashBinding>(true) {

    /**
     * Parent of both splash coroutines. Cancelling it in onDestroy stops the pending navigation if
     * the screen is destroyed during the three-second wait. Because it is a supervisor job, a
     * failure in the config coroutine does not cancel the navigation coroutine.
     */
    private val splashJob = SupervisorJob()

    override fun onDestroy() {
        splashJob.cancel()
        super.onDestroy()
    }

    /**
     * Navigate to the mainPage
     */
    private fun gotoMainActivity() {
        this@SplashActivity.apply {
            val coroutineScope = CoroutineScope(splashJob)
            // The config helpers are initialised on the main thread. WebViewPopWindowManager is
            // set up only when GlobalConfig enables web view pop windows.
            coroutineScope.launch(Dispatchers.Main) {
                    val mainMenuConfigManager = SportMarketConfigHelper
                    mainMenuConfigManager.init(this@SplashActivity)
                    BetConfigHelper.init(this@SplashActivity)
                    CompetitionTypeConfig.init()
                    if (GlobalConfig.loadPopWindowWithWebView) WebViewPopWindowManager.INSTANCE.init()
            }
            val coroutine = CoroutineScope(splashJob)
            // Navigation runs as its own coroutine under the same job, so an exception in the
            // config coroutine does not stop it.
            coroutine.launch(Dispatchers.Main) {
                gotoMainScope()
            }
        }
    }

    // 延时 3 秒后打开首页
    private suspend fun gotoMainScope() {
        coroutineScope {
            // delay suspends without blocking the main thread. If splashJob is cancelled during
            // the wait, startActivity is never reached.
            delay(3000)
            startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
        }
    }

    /**
     * Returns false only after it has already forwarded the intent to another screen, which tells
     * initView not to schedule the home screen. Every other path returns true.
     */
    private fun initAppLinksParams(): Boolean {
        val intent = intent
        LogUtil.debug("initAppLinksParams===> (action:${intent.action}) loadUrl==${intent.getStringExtra("loadUrl")}")
        // Launches without ACTION_VIEW, such as from the launcher, carry no link and go straight
        // to the normal flow.
        if (Intent.ACTION_VIEW != intent.action) {
            LogUtil.debug("initAppLinksParams===> intent.action is not Intent.ACTION_VIEW (action:${intent.action})")
            return true
        }

        val data = intent.data ?: run {
            LogUtil.debug("initAppLinksParams===> data is null")
            return true
        }

        val appScheme = data.scheme
        val appHost = data.host
        val appPath = data.path
        val appLink: String? = data.getQueryParameter("app_link")
        val appPathParams: String? = data.getQueryParameter("app_path")

        // app_path takes precedence over app_link. The same intent is reused with loadUrl set to
        // the app_path value and its target changed to CommonJsWebActivity, so app_link is not
        // stored in this case.
        if (appPathParams != null) {
            intent.putExtra("loadUrl", appPathParams)
            intent.setClass(this, CommonJsWebActivity::class.java)
            this.startActivity(intent)
            return false
        }

        appLink?.apply {
            // Example: app_link=promo,X7 gives type promo and value X7, saved under
            // app_link_promo. With a,b,c the third part is ignored. A value with no comma, such as
            // abc, splits into one part and is saved whole under app_link.
            val params = appLink.split(",")
            if (params.isNotEmpty() && params.size >= 2) {
                val type = params[0]
                val value = params[1]
                LogUtil.debug("initAppLinksParams===> {scheme: $appScheme, host: $appHost, path: $appPath, app_link: $appLink, params: {type: $type, value: $value}}")
                // The link names its own key, so it is kept under app_link_, apart from the app's settings.
                SpUtilHelper.saveInfo("app_link_$type", value, true)
            } else {
                SpUtilHelper.saveInfo("app_link", appLink, true)
            }
        } ?: run {
            LogUtil.debug("initAppLinksParams===> appLink is null")
        }
        return true
    }

    private fun initReviewMode() {
        if (BuildConfig.isReleaseBuildType) {
            // Only the stored strings 1 and 0 change the flag. A missing or different value leaves
            // GlobalConfig.isReviewMode as it was.
            when (SpUtilHelper.getInfoDefault("is_review_mode")) {
                "1" -> {
                    GlobalConfig.isReviewMode = true
                }

                "0" -> {
                    GlobalConfig.isReviewMode = false
                }
            }
        } else {
            // Non-release builds never run in review mode and always show the underage dialog.
            GlobalConfig.isReviewMode = false
            GeoAgeGate.showUnderageDialog(this)
        }
    }

    override fun initView(savedState: Bundle?) {
        if (DebugLog.enabled && !TextUtils.isEmpty("api service is ")) {
            Log.d("LanleRio", "api service is ")
        }
        val countryCode = SpUtilHelper.getInfoDefault("countryCode")
        val countryCodeLog = "CountryCode -> infoDefault $countryCode"
        if (DebugLog.enabled && !TextUtils.isEmpty(countryCodeLog)) {
            Log.d("LanleRio", countryCodeLog)
        }
        // An empty stored code leaves the current CountryCurrency value in place.
        if (!TextUtils.isEmpty(countryCode)) {
            CountryCurrency.countryCode = countryCode
        }
        val appCountryCodeLog = "CountryCode -> SplashActivity :  APP_COUNTRY_CODE : ${CountryCurrency.countryCode}"
        if (DebugLog.enabled && !TextUtils.isEmpty(appCountryCodeLog)) {
            Log.d("LanleRio", appCountryCodeLog)
        }
        //检查是否登录
        UserSession.loggedIn = UserSession.isLoggedIn()
        // Login state and cached user info are loaded into UserSession before any home screen is
        // started.
        UserSession.userInfoCache= UserSession.getCachedUserInfo()
        val userInfoLog = "vs JsHelper -> 初始化登录态的结果 : mUserInfo - ${UserSession.userInfoCache}"
        if (DebugLog.enabled && !TextUtils.isEmpty(userInfoLog)) {
            Log.d("LanleRio", userInfoLog)
        }
        val userIsLoginLog = "vs JsHelper -> 初始化登录态的结果 : userIsLogin - ${UserSession.loggedIn}"
        if (DebugLog.enabled && !TextUtils.isEmpty(userIsLoginLog)) {
            Log.d("LanleRio", userIsLoginLog)
        }

        val playIdForWebSocket = UserSession.getPlayerCode()
        // Only a non-empty player code overwrites the WebSocket player code in GlobalConfig.
        if (!playIdForWebSocket.isNullOrEmpty()) {
            GlobalConfig.userPlayCodeForWebSocket = playIdForWebSocket
        }

        initReviewMode()
        GlobalConfig.initBarHeight()

        // All state above is set before any navigation. The home screen is scheduled only if the
        // deep link did not already open a web screen.
        if (initAppLinksParams()) {
            gotoMainActivity()
        }
    }
}
