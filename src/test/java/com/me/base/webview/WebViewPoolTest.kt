package com.me.base.webview

import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.me.base.bean.EventBusBaseBean
import com.me.base.webview.dsbridge.DClientWebView
import com.me.base.webview.dsbridge.DWebView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class WebViewPoolTest {
    private val events = ArrayList<String>()

    @Subscribe
    fun onEvent(event: EventBusBaseBean) {
        if (event.code in 1..9) events += "${event.code}:${event.whichModel}:${event.data}"
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun thePoolHandsOutPreloadedViewsThatForwardPageEventsInterceptionAndJsCalls() {
        val first = activity()
        val second = activity()
        // shared mode, as the app runs it: one view for every key, detached when another container takes it
        val shared = DClientWebViewHelper().apply { commonWebView = true; preloadEnabled = true }
        val containerA = FrameLayout(first).apply { id = 11 }
        val containerB = FrameLayout(first).apply { id = 12 }
        first.setContentView(LinearLayout(first).apply { addView(containerA); addView(containerB) })
        val web = DClientWebViewHelper.preLoadWebUrl(shared, "home", first, Color.WHITE, 11, "https://site/home")
        assertTrue(web.context is MutableContextWrapper) // built before any page owns it
        containerA.addView(web)
        web.tag = "https://site/home"
        assertSame(web, DClientWebViewHelper.preLoadWebUrl(shared, "casino", first, Color.WHITE, 11, "https://site/home"))
        assertSame(containerA, web.parent) // same container, same page: stays
        assertSame(web, DClientWebViewHelper.preLoadWebUrl(shared, "casino", first, Color.WHITE, 12, "https://site/casino"))
        assertNull(web.parent)
        assertEquals(0, containerA.childCount)
        containerB.addView(web)
        assertSame(web, shared.beanCache["common_webview_dclient"]!!.get()!!.dClientWebView)

        // one view per key otherwise, rebound to the context of the screen that takes it
        val perKey = DClientWebViewHelper().apply { preloadEnabled = true }
        val page = DClientWebViewHelper.preLoadWebUrl(perKey, "promo", first, Color.WHITE, null, null)
        assertSame(first, (page.context as MutableContextWrapper).baseContext)
        assertSame(page, DClientWebViewHelper.preLoadWebUrl(perKey, "promo", second, Color.WHITE, null, null))
        assertSame(second, (page.context as MutableContextWrapper).baseContext)
        assertNotSame(page, DClientWebViewHelper.preLoadWebUrl(perKey, "bets", first, Color.WHITE, null, null))

        // page events reach the bus through the bridge initWebView installs, once
        EventBus.getDefault().register(this)
        val client = shadowOf(web).webViewClient
        web.loadUrl("https://site/casino")
        client.onPageStarted(web, "https://site/casino", null)
        assertTrue(web.isHasLoadSuccess())
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 60)
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "Casino")
        client.onPageFinished(web, "https://site/casino")
        client.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://site/img.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "offline"
        })
        assertFalse(web.isHasLoadSuccess())
        assertEquals(listOf("2:onPageStart:https://site/casino", "1:onProgressChanged:60", "5:onReceivedTitle:Casino",
            "3:onPageFinished:https://site/casino", "4:onPageError:onReceivedError"), events)

        // URL interception: the listener may claim a navigation; iframe pages report their resource loads
        val asked = ArrayList<String>()
        web.addNewUrlLoadIntercept(object : DClientWebView.NewUrlLoadIntercept {
            override fun interceptLoadNewUrl(currentUrl: String?, newUrl: String?, webView: DWebView?, from: String?): Boolean {
                asked += "$from:$newUrl"
                return newUrl!!.startsWith("app://")
            }
        })
        assertTrue(client.shouldOverrideUrlLoading(web, "app://deposit"))
        assertFalse(client.shouldOverrideUrlLoading(web, "https://site/promo"))
        web.loadUrl("https://site/game/iframe?id=3")
        client.onLoadResource(web, "https://cdn/x.js")
        assertEquals(listOf("shouldOverrideUrlLoading_url:app://deposit", "shouldOverrideUrlLoading_url:https://site/promo",
            "onLoadResource:https://site/game/iframe?id=3"), asked)

        // a JS object registered on the view answers the page's _dsbridge call
        web.addJavascriptObject(object {
            @JavascriptInterface
            fun echo(arg: Any?): String = "echo:$arg"
        }, "test")
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface
        val reply = JSONObject(bridge.call("test.echo", JSONObject().put("data", "hi").toString()))
        assertEquals(0, reply.getInt("code"))
        assertEquals("echo:hi", reply.getString("data"))
        assertEquals(-1, JSONObject(bridge.call("other.echo", "{}")).getInt("code"))
    }
}
