package com.lanlerio.ilot.home.ui

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.homeController
import com.lanlerio.ilot.businessinterface.helper.js.preloaded
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.me.base.webview.dsbridge.DWebView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class CommonJsWebFragmentTest {
    @After
    fun close() = closePages()

    @Test
    fun aTabPageLoadsItsUrlWithTheCountryAndBackGoesBackInItsHistory() {
        val home = startHome()
        assertTrue(idleUntil { preloaded() })
        home.mDatabind.navView.tabViews[1].performClick() // Casino
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        val url = "${BuildConfig.WEB_SERVICE_URL}/casino?from=footer&country=ng"
        assertTrue(idleUntil { casino.isResumed && casino.getWebViewByContainer()?.let { shadowOf(it).lastLoadedUrl } == url })

        val web = casino.getWebViewByContainer()!!
        shadowOf(web).pushEntryToHistory(url) // the page navigates within itself
        shadowOf(web).pushEntryToHistory("${BuildConfig.WEB_SERVICE_URL}/casino/game/7")
        home.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(web.canGoBack())
        assertFalse(home.isFinishing)
    }

    @Test
    fun aTabPageTellsItsPageWhenTheAppGoesToTheBackground() {
        val controller = homeController()
        val home = controller.get()
        assertTrue(idleUntil { preloaded() })
        home.mDatabind.navView.tabViews[1].performClick() // Casino
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        assertTrue(idleUntil { casino.isResumed && casino.getWebViewByContainer() != null })
        val web = casino.getWebViewByContainer()!!
        (shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface).call("_dsb.dsinit", "{}") // page bridge ready
        controller.pause().stop()
        assertTrue(idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("appDeactivated") == true })
        controller.destroy()
    }

    @Test
    fun aTabPageKeepsJsListAndLiveUrlsInTheLoadedPage() {
        val home = startHome()
        assertTrue(idleUntil { preloaded() })
        val site = BuildConfig.WEB_SERVICE_URL
        home.mDatabind.navView.tabViews[1].performClick() // Casino: the first page load
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        assertTrue(idleUntil { casino.getWebViewByContainer()?.let { shadowOf(it).lastLoadedUrl } == "$site/casino?from=footer&country=ng" })
        val web = casino.getWebViewByContainer()!!

        home.mDatabind.navView.tabViews[2].performClick() // Betslip, a js-list url
        val betslip = home.mViewModel.fragments[2] as CommonJsWebFragment
        assertTrue(idleUntil { betslip.getWebViewByContainer() === web })
        (shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface).call("_dsb.dsinit", "{}") // page bridge ready
        assertTrue(idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("receiveMessageDs") == true })
        assertEquals("$site/casino?from=footer&country=ng", shadowOf(web).lastLoadedUrl)
        val script = shadowOf(web).lastEvaluatedJavascript
        val call = JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')))
        val route = JSONObject(JSONArray(call.getString("data")).getString(0)).getJSONObject("data")
        assertEquals("/betslip", route.getString("path"))
        assertEquals("ng", route.getJSONObject("query").getString("country"))

        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "$site/lives?id=9")) // kept by the tab page
        assertEquals("$site/casino?from=footer&country=ng", shadowOf(web).lastLoadedUrl)
    }
}
