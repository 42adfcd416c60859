package app.review

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DWebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class ReviewFlowTest {

    @Test
    fun diag() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil(3000) { false }
        val c = home.mDatabind.mHomeWebViewContainer
        println("DIAG container shown=${c.isShown} children=${c.childCount} ${(0 until c.childCount).map { c.getChildAt(it) }}")
        for ((k, v) in DClientWebViewHelper.instance.beanCache) {
            val w = v.get()?.dClientWebView
            println("DIAG bean $k -> $w url=${w?.let { shadowOf(it).lastLoadedUrl }} bridge=${w?.let { shadowOf(it).getJavascriptInterface("_dsbridge") }}")
        }
        val web = DClientWebViewHelper.instance.beanCache.values.mapNotNull { it.get()?.dClientWebView }.first()
        println("DIAG reply " + callBridge(web, "launchReviewFlow"))
        idleUntil(3000) { false }
        for ((k, v) in DClientWebViewHelper.instance.beanCache) {
            val w = v.get()?.dClientWebView ?: continue
            (shadowOf(w).getJavascriptInterface("_dsbridge") as? DWebView.BridgeInterface)?.call("_dsb.dsinit", "{}")
        }
        idleUntil(1000) { false }
        for ((k, v) in DClientWebViewHelper.instance.beanCache) {
            val w = v.get()?.dClientWebView ?: continue
            println("DIAG after $k -> ${shadowOf(w).lastEvaluatedJavascript}")
        }
        println("DIAG container shown=${c.isShown} children=${c.childCount} ${(0 until c.childCount).map { c.getChildAt(it) }}")
    }
}
