package app.review

import apptest.idleUntil
import com.google.android.play.core.review.testing.FakeReviewManager
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.webview.DClientWebViewHelper
import com.me.base.webview.dsbridge.DWebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class ReviewFlowTest {

    @Test
    fun launchReviewFlowFromAHomePageRunsTheFlowAndThePageHearsItsOutcome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val pages = { DClientWebViewHelper.instance.beanCache.values.mapNotNull { it.get()?.dClientWebView } }
        assertTrue(idleUntil { pages().isNotEmpty() })
        // The pages' bridge scripts are up (dsinit), then one asks for the review.
        pages().forEach { (shadowOf(it).getJavascriptInterface("_dsbridge") as DWebView.BridgeInterface).call("_dsb.dsinit", "{}") }
        callBridge(pages().first(), "launchReviewFlow")
        // No Play Store on this host: the real ReviewManager fails the request and the page is told false.
        assertTrue(idleUntil {
            pages().any { shadowOf(it).lastEvaluatedJavascript.orEmpty().let { js -> js.contains("callBackInReviewFlow") && js.contains("false") } }
        })
        home.pause().stop().destroy()
    }

    @Test
    fun aLaunchedFlowReportsTrueOnlyOnceItCompletes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val manager = FakeReviewManager(home)
        var outcome: Boolean? = null
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, home) { outcome = it })
        assertTrue(idleUntil { outcome == true })
    }
}
