package com.lanlerio.ilot.businessinterface.helper.js

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.home.ui.CommonJsWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class WebViewPreLoadHelperTest {
    @After
    fun close() = closePages()

    @Test
    fun homePreloadsTheEntryPageIntoThePoolBeforeATabOpensIt() {
        val home = startHome()
        assertTrue(idleUntil { preloaded() })
        val web = pooledWebView()
        assertEquals("${BuildConfig.WEB_SERVICE_URL}?country=ng&browser=webview", shadowOf(web).lastLoadedUrl)

        home.mDatabind.navView.tabViews[1].performClick() // Casino
        val casino = home.mViewModel.fragments[1] as CommonJsWebFragment
        assertTrue(idleUntil { casino.isResumed && casino.getWebViewByContainer() != null })
        assertSame(web, casino.getWebViewByContainer())
    }
}
