package com.lanlerio.ilot.businessinterface.pluginmanager

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.PopupWindow
import app.resources.BaseUiId
import apptest.idleUntil
import com.google.gson.JsonPrimitive
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.pooledWebView
import com.lanlerio.ilot.businessinterface.helper.js.preloaded
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.WebViewPopWindowManager
import com.me.ui.util.SpUtilHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

/** The pop created on the home screen now with that code (default: the centre one), or null. */
fun created(code: String? = null): Pair<String, PopupWindow>? {
    val bean = WebViewPopWindowManager.INSTANCE.hasShowPopDataMap["HomeActivity"]?.values?.firstOrNull { code?.equals(it.popCode) ?: it.isCenterPop } ?: return null
    return WebViewPopWindowManager.INSTANCE.getPopWindowByBaseItem(bean, "test")?.let { bean.popCode to it }
}

/** Plays the pop's page, if it has one: it finishes loading, then the pop shows; returns its code. */
fun showNext(timeoutMs: Long = 15_000, code: String? = null): String {
    assertTrue(idleUntil(timeoutMs) { created(code) != null })
    val (shown, window) = created(code)!!
    val web = WebViewPopWindowManager.INSTANCE.getBasePopupWindowCreator()!!.getLoadContentView(window)
    if (web is WebView) shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
    assertTrue(idleUntil(15_000) { window.isShowing })
    return shown
}

/** A user saved and logged in before the app starts, as a returning user is. */
fun login(token: String, playerCode: String) {
    SpUtilHelper.saveUserInfo("""{"token":"$token","playerCode":"$playerCode"}""")
    UserSession.userInfoCache = ""
    UserSession.login()
    GlobalConfig.userPlayCodeForWebSocket = playerCode // as SplashActivity restores it
}

@RunWith(AppTestRunner::class)
class PopWindowMessagesTest {
    private val server = AppTestRunner.SERVER
    private val pops = WebViewPopWindowManager.INSTANCE

    @After
    fun close() {
        UserSession.logout()
        closePages()
        pops.clear(false)
    }

    private fun closeShown() {
        val (_, window) = created()!!
        window.contentView.findViewById<View>(BaseUiId.img_close_center).performClick()
    }

    @Test
    fun inboxMessagesFromThePageAndBothTopicsShowOnceInTurnAreMarkedReadAndLogoutUnsubscribes() {
        login("token-cleo", "10003")
        startHome()
        assertTrue(idleUntil(15_000) { server.user("token-cleo").getAsJsonArray("read").contains(JsonPrimitive("b-1")) })
        assertEquals("WelcomeDialog", showNext())

        assertTrue(idleUntil { "10003" in server.subscriptions("user_inbox") && "10003" in server.subscriptions("t_msg") })
        server.push("user_inbox", "10003", """{"eventTypeEnum":"inbox","msgCode":"T_INBOX","msgId":"u-1",
            "componentName":"InboxDialog","modulePosition":"activity","bannerType":2,"needRead":true}""")
        server.push("t_msg", "10003", """{"msgCode":"T_NOTICE","msgId":"t-1","componentName":"NoticeDialog",
            "modulePosition":"activity","bannerType":2,"needRead":true}""") // both batches at once
        val read = server.user("token-cleo").getAsJsonArray("read")
        assertTrue(idleUntil { JsonPrimitive("u-1") in read && JsonPrimitive("t-1") in read })
        closeShown()
        val next = showNext()
        closeShown()
        assertEquals(setOf("InboxDialog", "NoticeDialog"), setOf(next, showNext())) // parsed on one thread per topic
        closeShown()
        assertTrue(idleUntil { created() == null })

        callBridge(pooledWebView(), "logOut") // the page logs the user out
        assertTrue(idleUntil { "10003" !in server.subscriptions("user_inbox") && "10003" !in server.subscriptions("t_msg") })
    }

    @Test
    fun aLoginOnThePageSubscribesTheUsersInbox() {
        startHome()
        assertTrue(idleUntil { preloaded() })
        callBridge(pooledWebView(), "saveUserInfo", """{"token":"token-bola","playerCode":"10002"}""")
        callBridge(pooledWebView(), "login")
        assertTrue(idleUntil(15_000) { "10002" in server.subscriptions("user_inbox") && "10002" in server.subscriptions("t_msg") })
    }

    @Test
    fun anAwardPushShowsTheWinPopWhoseButtonOpensMyBets() {
        login("token-cleo", "10003")
        val home = startHome()
        assertTrue(idleUntil(15_000) { "10003" in server.subscriptions("user_inbox") })
        server.push("user_inbox", "10003", """{"eventTypeEnum":"award","gameType":"sport","msgIds":"w-1","message":"2500"}""")
        server.push("user_inbox", "10003", """{"eventTypeEnum":"award","gameType":"sport","msgIds":"w-2","message":"88"}""")
        var code = showNext(45_000)
        while (!code.startsWith("WinLottery")) { closeShown(); code = showNext(45_000) } // inbox pops queued before them
        fun fee() = created()!!.second.contentView.findViewById<TextView>(BaseUiId.win_fee).text.toString()
        val first = code to fee()
        created()!!.second.contentView.findViewById<View>(BaseUiId.img_ok).performClick()
        assertEquals(setOf("WinLotteryw-1" to "2500", "WinLotteryw-2" to "88"), setOf(first, showNext() to fee())) // each win, in turn
        assertEquals("w-1#w-2#", server.user("token-cleo").get("bulletWin").asString)

        val window = created()!!.second
        window.contentView.findViewById<View>(BaseUiId.goto_history).performClick()
        assertTrue(idleUntil { home.curTabPageIndex == 3 && !window.isShowing })
    }

    @Test
    fun imageBannerAndWebPopsShowOnePerPlaceInTurnAndATapFollowsTheLink() {
        login("token-ada", "10001")
        val home = startHome()
        assertEquals("WelcomeDialog", showNext()) // the business-message page's image pop, centre
        showNext(code = "SignInDialog") // the banner page's pop, bottom right, at the same time
        assertTrue(created()!!.second.isShowing)

        assertTrue(idleUntil { "10001" in server.subscriptions("user_inbox") })
        server.push("user_inbox", "10001", """{"eventTypeEnum":"inbox","msgCode":"T_PROMO","msgId":"u-2",
            "componentName":"PromoDialog","modulePosition":"activity","bannerType":2}""")
        assertTrue(idleUntil { pops.popMapMessage.values.any { queue -> queue.any { it.popCode == "PromoDialog" } } })
        assertEquals("WelcomeDialog", created()!!.first) // the web pop waits its turn at the centre

        val page = pops.getBasePopupWindowCreator()!!.getLoadContentView(created()!!.second) as WebView
        val link = JSONObject(callBridge(page, "getPopWindowData").getString("data")).getString("gotoUrl")
        callBridge(page, "updateWebPathByShell", JSONObject().put("fullPath", link)) // the image is tapped
        assertTrue(idleUntil { shadowOf(home).nextStartedActivity?.getStringExtra("loadUrl") == link })
        callBridge(page, "closePopWindow")
        assertEquals("PromoDialog", showNext())
    }
}
