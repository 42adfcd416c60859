package com.lanlerio.ilot.home.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import apptest.idleUntil
import app.currency.CountryCurrency
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.homeController
import com.lanlerio.ilot.businessinterface.helper.js.preloaded
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.me.base.util.ui.SPUtils
import com.lanlerio.ilot.businessinterface.pluginmanager.login
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.me.base.webview.dsbridge.DWebView
import com.lanlerio.ilot.home.ui.live.liveFootball
import com.lanlerio.ilot.home.ui.live.rows
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class HomeActivityTest {

    /** Loads [url] into the home web container (as a quick-start entry does); its bridge script reports ready. */
    private fun homePage(home: HomeActivity, url: String): DWebView {
        assertTrue(idleUntil { preloaded() }) // HomeActivity's own preload comes first
        home.loadUrl(url, false, whoCallMe = "test")
        val page = home.mDatabind.mHomeWebViewContainer.getChildAt(0) as DWebView
        (shadowOf(page).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface).call("_dsb.dsinit", "{}")
        return page
    }

    @After
    fun close() {
        if (UserSession.isLoggedIn()) UserSession.logout()
        closePages()
        CountryCurrency.countryCode = "ng"
    }

    @Test
    fun ageGateYesIsRememberedAndNotAskedAgain() {
        SPUtils.getInstance().put("is_show_underage", false) // a fresh install
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("This app is a real money betting app, please make sure you are at least 18 years old",
            shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { !dialog.isShowing })
        assertTrue(SPUtils.getInstance().getBoolean("is_show_underage"))
        first.pause().stop().destroy()

        ShadowAlertDialog.reset()
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        again.pause().stop().destroy()
    }

    @Test
    fun navigationShowsTheCountryTabsSwitchesPagesAsksLoginShowsTheBadgeAndLeavesOnDoubleBack() {
        CountryCurrency.countryCode = "gh"
        val home = startHome()
        val nav = home.mDatabind.navView
        assertEquals(listOf("Home", "Games", "Betslip", "MyBets", "Me"), nav.tabs.map { it.title })
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed })

        nav.tabViews[1].performClick() // Games: its web page
        assertTrue(idleUntil { home.mDatabind.mainViewPager.currentItem == 1 })
        assertTrue(idleUntil { (home.mViewModel.fragments[1] as CommonJsWebFragment).isResumed })

        nav.tabViews[3].performClick() // MyBets needs login: the login sheet opens instead
        assertEquals(1, home.curTabPageIndex)
        assertTrue(home.homeActHelper.bottomSheet.dialog!!.isShowing)
        home.homeActHelper.bottomSheet.dialog!!.dismiss()

        val page = homePage(home, "${BuildConfig.WEB_SERVICE_URL}/sports")
        callBridge(page, "updateWebData", JSONObject().put("type", "cashoutNum").put("value", 2))
        assertTrue(idleUntil { nav.badgeViews[3].visibility == View.VISIBLE && nav.titleViews[3].text == "2" })
        callBridge(page, "updateWebData", JSONObject().put("type", "cashoutNum").put("value", 0))
        assertTrue(idleUntil { nav.badgeViews[3].visibility != View.VISIBLE })

        home.onBackPressed() // closes the home web page first
        assertEquals(View.GONE, home.mDatabind.mHomeWebViewContainer.visibility)
        home.onBackPressed()
        assertEquals("Click again to exit the app", ShadowToast.getTextOfLatestToast().toString())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun closingAHomePageLeavesTheTabPagesShowingTheirOwnPages() {
        login("token-ada", "10001")
        val home = startHome()
        val nav = home.mDatabind.navView
        assertTrue(idleUntil { preloaded() })
        nav.tabViews[4].performClick() // Me: its page loads in the web view the tab pages share
        assertTrue(idleUntil { (home.mViewModel.fragments[4] as CommonJsWebFragment).isResumed })
        nav.tabViews[0].performClick()
        val page = homePage(home, "${BuildConfig.WEB_SERVICE_URL}/sports")
        callBridge(page, "finishPage")
        assertTrue(idleUntil { home.mDatabind.mHomeWebViewContainer.visibility == View.GONE })

        SystemClock.sleep(300) // the nav ignores a second tap on a tab within 300 ms
        nav.tabViews[4].performClick() // Me again: the shared web view is told to show its page
        assertTrue(idleUntil { shadowOf(page).lastEvaluatedJavascript?.contains("account") == true })
    }

    @Test
    fun turningThePhoneKeepsTheSameHomePageWithItsLiveList() {
        val controller = homeController()
        val home = controller.get()
        liveFootball(home)
        controller.configurationChange(Configuration(home.resources.configuration)
            .apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertSame(home, controller.get())
        assertTrue(rows(liveFootball(home)).isNotEmpty())
    }

    @Test
    fun pageEventsDoWhatThePageAsks() {
        val home = startHome()
        val page = homePage(home, "${BuildConfig.WEB_SERVICE_URL}/live")
        val nav = home.mDatabind.navView

        callBridge(page, "showAppNavigation", "0")
        assertTrue(idleUntil { nav.visibility == View.GONE })
        callBridge(page, "showAppNavigation", "1")
        assertTrue(idleUntil { nav.visibility == View.VISIBLE })

        callBridge(page, "showAppToast", JSONObject().put("content", "Stake too low").put("msgType", "error"))
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "Stake too low" })

        callBridge(page, "appShare", """{"type":"text","content":"Join me"}""")
        var share: Intent? = null
        assertTrue(idleUntil { shadowOf(home).nextStartedActivity?.also { share = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        assertEquals("Join me", share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        callBridge(page, "launchReviewFlow") // no Play Store here: the page is told the flow did not complete
        assertTrue(idleUntil { shadowOf(page).lastEvaluatedJavascript?.contains("\"method\":\"callBackInReviewFlow\"") == true })
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("false"))

        callBridge(page, "finishPage")
        assertTrue(idleUntil { home.mDatabind.mHomeWebViewContainer.visibility == View.GONE })
        assertFalse(home.hasLoadWebUrl)

        nav.tabViews[1].performClick() // Casino; its page asks to go home
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        assertTrue(idleUntil { casino.isResumed && casino.getWebViewByContainer()?.let { shadowOf(it).lastLoadedUrl } != null })
        callBridge(casino.getWebViewByContainer()!!, "updateWebPathByShell", JSONObject().put("path", "/home"))
        assertTrue(idleUntil { home.curTabPageIndex == 0 && home.mDatabind.mainViewPager.currentItem == 0 })
    }

    @Test
    fun losingAndRegainingTheNetworkReachesTheOpenWebPage() {
        val home = startHome()
        assertTrue(idleUntil { preloaded() })
        home.mDatabind.navView.tabViews[1].performClick() // Casino
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        assertTrue(idleUntil { casino.isResumed && casino.getWebViewByContainer()?.let { shadowOf(it).lastLoadedUrl } != null })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // it listens after its lazy load
        val web = casino.getWebViewByContainer()!!

        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun network(up: Boolean) {
            val state = if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, up, up))
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        network(true) // the first broadcast after registering is ignored
        val reloads = shadowOf(web).reloadInvocations
        network(false)
        assertEquals(reloads, shadowOf(web).reloadInvocations)
        network(true) // the page never finished loading here, so it reloads
        assertEquals(reloads + 1, shadowOf(web).reloadInvocations)
    }
}
