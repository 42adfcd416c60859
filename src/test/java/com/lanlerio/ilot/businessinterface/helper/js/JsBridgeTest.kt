package com.lanlerio.ilot.businessinterface.helper.js

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import apptest.idleUntil
import base.R
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.util.ui.SPUtils
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.util.SpUtilHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.AppTestRunner

private val opened = ArrayList<ActivityController<*>>()

/** Opens a page the way the app does (CommonJsWebActivity.start from an activity). */
fun openPage(url: String): CommonJsWebActivity {
    val caller = Robolectric.setupActivity(Activity::class.java)
    CommonJsWebActivity.start(caller, url, "test")
    return Robolectric.buildActivity(CommonJsWebActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        .also { opened.add(it) }.get()
}

/** HomeActivity on an empty web view pool (as in a new process), the 18+ dialog already answered "Yes". */
fun startHome(): HomeActivity = homeController().get()

/** As [startHome], giving the controller that drives the activity. */
fun homeController(): ActivityController<HomeActivity> {
    DClientWebViewHelper.instance.beanCache.clear()
    SPUtils.getInstance().put("is_show_underage", true)
    return Robolectric.buildActivity(HomeActivity::class.java).setup().also { opened.add(it) }
}

/** Destroys the activities opened above, so they leave the event bus. */
fun closeActivities() {
    opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    opened.clear()
}

/** Closes the activities and empties the web view pool as a new process has it. */
fun closePages() {
    closeActivities()
    DClientWebViewHelper.instance.beanCache.clear()
}

/** True once the home start has preloaded the entry page into the pooled web view. */
fun preloaded() = DClientWebViewHelper.instance.beanCache["common_webview_dclient"]?.get()?.dClientWebView
    ?.getTag(R.id.base_tag_id_webview_has_load) == true

/** The one web view the pool shares (commonWebView). */
fun pooledWebView(): DClientWebView = DClientWebViewHelper.instance.beanCache["common_webview_dclient"]!!.get()!!.dClientWebView

/** Plays the page: calls nativeBridge_common through the DSBridge object on the web view; returns the reply message. */
fun callBridge(web: WebView, api: String, data: Any? = null, dataUseDes: Boolean = false): JSONObject {
    val message = JSONObject().put("api", api).put("callbackId", "${api}_1").put("isResponseFlag", false)
        .put("dataUseDes", dataUseDes).put("data", data ?: JSONObject.NULL)
    val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface
    bridge.call("nativeBridge_common", JSONObject().put("data", message.toString()).put("_dscbstub", "cb").toString())
    val script = shadowOf(web).lastEvaluatedJavascript // cb({"code":0,"data":"<reply>"}.data);delete window.cb
    return JSONObject(JSONObject(script.substring(3, script.indexOf(".data);"))).getString("data"))
}

@RunWith(AppTestRunner::class)
class JsBridgeTest {
    private val site = BuildConfig.WEB_SERVICE_URL
    private val web by lazy { openPage("$site/promotions/bridge").getWebViewByContainer()!! }

    @After
    fun close() = closePages()

    @Test
    fun accountCommandsAnswerFromTheSessionAndLoginBindsTheDevice() {
        val info = JSONObject(callBridge(web, "getAppInfo").getString("data"))
        assertEquals(2, info.getInt("platform"))
        assertFalse(info.getBoolean("isLogin"))
        assertTrue(info.getString("deviceID").isNotEmpty())

        SpUtilHelper.saveInfoDefault("firebaseToken", "fcm-bridge-test") // left by the FCM token listener
        val user = """{"token":"token-bola","playerCode":"10002"}"""
        callBridge(web, "saveUserInfo", user)
        assertEquals(true, callBridge(web, "login").getBoolean("data"))
        assertTrue(idleUntil { AppTestRunner.SERVER.user("token-bola").get("deviceToken")?.asString == "fcm-bridge-test" })
        assertEquals("true", callBridge(web, "isLogin").getString("data"))
        assertEquals(user, callBridge(web, "getUserInfo").getString("data"))
        assertTrue(callBridge(web, "lastLoginTime").getString("data").toLong() > 0)
        SpUtilHelper.saveInfo("balance_bean", """{"balance":5}""", true) // left by the account-info request
        assertEquals("""{"balance":5}""", callBridge(web, "getUserBalance").getString("data"))

        callBridge(web, "logOut")
        assertEquals("false", callBridge(web, "isLogin").getString("data"))
        assertEquals("", callBridge(web, "getUserInfo").getString("data"))
        assertEquals("0", callBridge(web, "lastLoginTime").getString("data"))
    }

    @Test
    fun storageAndAppCommandsReadAndWriteTheAppState() {
        callBridge(web, "setCountryCode", "gh")
        assertEquals("gh", callBridge(web, "getLocalCache", "countryCode").getString("data"))
        callBridge(web, "clearLocalCache", "countryCode")
        assertEquals("", callBridge(web, "getCountryCode").getString("data"))
        callBridge(web, "setCountryCode", "ng")

        callBridge(web, "updateWebData", JSONObject().put("type", "balance").put("value", "12.5"))
        val local = callBridge(web, "getAppLocalData", JSONObject().put("balance", ""), dataUseDes = true)
        assertEquals("12.5", local.getJSONObject("data").getString("balance"))

        callBridge(web, "setBetMode", CompetitionConfig.BET_MODE_SIMULATE)
        assertEquals(CompetitionConfig.BET_MODE_SIMULATE, callBridge(web, "getBetMode").getString("data"))
        callBridge(web, "setBetMode", CompetitionConfig.BET_MODE_REAL)
        callBridge(web, "setBetType", 2)
        assertEquals(2, callBridge(web, "getBetType").getInt("data"))
        GlobalConfig.raiseRewardType = 1

        GlobalConfig.isReviewMode = true // as remote config leaves it
        assertTrue(callBridge(web, "getReview").getBoolean("data"))
        GlobalConfig.isReviewMode = false
    }

    @Test
    fun routingCommandsReachTheScreensHomeSendsThemTo() {
        val home = startHome()
        val container = home.mDatabind.mHomeWebViewContainer
        assertTrue(idleUntil { preloaded() })
        val page = pooledWebView() // the home page the app preloads

        callBridge(page, "updateWebPath", JSONObject().put("name", "sports").put("path", "/sports").put("query", JSONObject()))
        assertTrue(idleUntil { container.visibility == View.VISIBLE && shadowOf(page).lastLoadedUrl == "$site/sports?from=home&country=ng" })
        callBridge(page, "updateWebPath", JSONObject().put("name", "home").put("path", "/").put("query", JSONObject()))
        assertTrue(idleUntil { container.visibility == View.GONE })
        callBridge(page, "updateWebPathByShell", JSONObject().put("path", "/Live").put("fullPath", "/live"))
        assertTrue(idleUntil { container.visibility == View.VISIBLE && shadowOf(page).lastLoadedUrl == "$site/lives?from=home&country=ng" })

        callBridge(page, "updateWebPath", JSONObject().put("name", "Casino").put("path", "/casino").put("query", JSONObject()))
        assertTrue(idleUntil { home.curTabPageIndex == 1 })

        callBridge(page, "openNewWebView", "$site/virtualcup")
        var next: Intent? = null
        assertTrue(idleUntil { shadowOf(home).nextStartedActivity?.also { next = it } != null })
        assertEquals(CommonJsWebActivity::class.java.name, next!!.component!!.className)
        assertEquals("$site/virtualcup", next!!.getStringExtra("loadUrl"))
    }
}
