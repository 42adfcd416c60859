package com.lanlerio.ilot.home.ui

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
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
}
