package com.lanlerio.ilot.home.ui

import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import app.resources.BaseUiId
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.pluginmanager.created
import com.lanlerio.ilot.businessinterface.pluginmanager.showNext
import com.lanlerio.ilot.businessinterface.popwindow.newwebpop.PopCode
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

@RunWith(AppTestRunner::class)
class HomeRewardPopsTest {
    private val server = AppTestRunner.SERVER
    private val pops = WebViewPopWindowManager.INSTANCE

    @After
    fun close() {
        closePages()
        pops.clear(false)
    }

    /** Waits for the pop with code to be created on the home screen, plays its page loading, waits until it shows. */
    private fun shows(code: String): Pair<PopupWindow, WebView> {
        showNext(20_000, code)
        val window = created(code)!!.second
        return window to pops.getBasePopupWindowCreator()!!.getLoadContentView(window) as WebView
    }

    @Test
    fun loggedOutTheRegisterOfferShowsOnceAndItsButtonOpensRegistration() {
        UserSession.logout()
        val home = startHome()
        val offer = PopCode.POP_CODE_REGISTER_OFFER_CENTER_FOR_ANDROID
        val (window, web) = shows(offer) // the business-message page gives it to logged-out requests, ahead of the welcome
        assertEquals("https://www.lottery-site.example/register-offer", shadowOf(web).lastLoadedUrl)

        // the offer page reads its data; its button goes to the offer's link in a new page
        val data = JSONObject(callBridge(web, "getPopWindowData").getString("data"))
        callBridge(web, "updateWebPathByShell", JSONObject().put("path", "/register").put("fullPath", data.getString("gotoUrl")))
        assertTrue(idleUntil { shadowOf(home).peekNextStartedActivity()?.getStringExtra("loadUrl") == "https://www.lottery-site.example/register" })

        window.contentView.findViewById<View>(BaseUiId.img_close_center).performClick()
        shows("WelcomeDialog")
        assertTrue(pops.popMapMessage.values.flatten().none { it.popCode == offer })
    }

    @Test
    fun theFreeBetPopTheStandInGivesShowsAtTheBottomOfHomeOnce() {
        SpUtilHelper.saveBoolean("has_request_free_bet", false) // as on a new install
        val home = startHome()
        fun asked() = server.requests().count { it.get("path").asString == "notice/un/packageComp" &&
            it.getAsJsonObject("fields").get("packageName")?.asString == "[\"FreeBetDialog\"]" }
        val (_, web) = shows("FreeBetDialog") // requested by the home start itself, 5 s on
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("${BuildConfig.WEB_SERVICE_URL}/d-comp/"))
        val bean = pops.hasShowPopDataMap["HomeActivity"]!!.values.first { it.popCode == "FreeBetDialog" }
        assertEquals(android.view.Gravity.BOTTOM to "Home", bean.gravity to bean.showAtWhichPage)
        assertTrue(SpUtilHelper.getBoolean("has_request_free_bet"))

        val before = asked()
        home.fetchDownloadPlugin() // as a later resume with no pops does: the home asks for it only once
        idleUntil(7_000) { false }
        assertEquals(before, asked())
    }
}
