package com.lanlerio.ilot.businessinterface.activity

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closeActivities
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.openPage
import com.lanlerio.ilot.businessinterface.helper.js.pooledWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class CommonJsWebActivityTest {
    private val site = BuildConfig.WEB_SERVICE_URL

    @After
    fun close() = closePages()

    @Test
    fun startLoadsTheUrlWithItsParamsInThePooledWebViewAndBackCloses() {
        val activity = openPage("$site/promotions/1")

        val webView = activity.getWebViewByContainer()!!
        assertEquals("$site/promotions/1?from=home&browser=webview", shadowOf(webView).lastLoadedUrl)
        assertSame(webView, pooledWebView())
        assertEquals(View.GONE, activity.getHeadHepler()!!.header!!.visibility)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        closeActivities()
        val again = openPage("$site/promotions/1") // the same page once more takes the pooled web view
        assertFalse(again.isFinishing)
        assertSame(webView, again.getWebViewByContainer())
    }

    @Test
    fun finishPageFromThePageClosesIt() {
        val activity = openPage("$site/promotions/2")
        callBridge(activity.getWebViewByContainer()!!, "finishPage")
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun theInterceptorClaimsTabAndAppUrlsAndLetsOtherPagesLoad() {
        val activity = openPage("$site/promotions/3")
        val web = activity.getWebViewByContainer()!!
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "$site/promotions/4"))
        assertFalse(client.shouldOverrideUrlLoading(web, "https://help.partner.example/faq"))
        assertTrue(client.shouldOverrideUrlLoading(web, "whatsapp://send?text=hi"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        assertTrue(client.shouldOverrideUrlLoading(web, "$site/my-bets?id=3"))
        assertTrue(activity.isFinishing)

        val noCache = openPage("$site/virtualcup?id=1").getWebViewByContainer()!!
        assertEquals(WebSettings.LOAD_NO_CACHE, noCache.settings.cacheMode)

        val other = openPage("$site/promotions/5")
        val otherWeb = other.getWebViewByContainer()!!
        assertTrue(shadowOf(otherWeb).webViewClient.shouldOverrideUrlLoading(otherWeb, site)) // the bare site is home too
        assertTrue(idleUntil { other.isFinishing })
    }
}
