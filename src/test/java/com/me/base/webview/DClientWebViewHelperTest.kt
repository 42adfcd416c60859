package com.me.base.webview

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.pooledWebView
import com.lanlerio.ilot.businessinterface.helper.js.preloaded
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class DClientWebViewHelperTest {
    @After
    fun close() = closePages()

    @Test
    fun aNewPooledWebViewGetsTheHomePagesBridgeAgain() {
        val home = startHome()
        assertTrue(idleUntil { preloaded() })
        home.loadUrl("${BuildConfig.WEB_SERVICE_URL}/sports", false, whoCallMe = "test") // adds the home page's bridge
        home.finishWebView(fromWhichMethod = "test")
        DClientWebViewHelper.instance.beanCache.clear() // the pool's soft reference was reclaimed
        home.loadUrl("${BuildConfig.WEB_SERVICE_URL}/lives", false, whoCallMe = "test")
        assertTrue(callBridge(pooledWebView(), "isApp").getBoolean("data"))
    }
}
