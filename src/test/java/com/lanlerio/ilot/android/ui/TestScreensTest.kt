package com.lanlerio.ilot.android.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.mivoria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class TestScreensTest {

    @Test
    fun testActivitySetsUpItsWebViewAndSamples() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val web = activity.mDatabind.mTestWebview
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, web.settings.layoutAlgorithm)
        assertTrue(shadowOf(web).webViewClient is TestActivity.WebClient)
        assertTrue(shadowOf(web).webChromeClient is TestActivity.ChromeClient)
        val gradient = activity.mDatabind.btnGradient.background as GradientDrawable
        assertEquals(ContextCompat.getColor(activity, R.color.base_ui_colorAccent), gradient.colors!![0])

        // Its popup windows: the text sample toasts on a tap, the image (from the stand-in) opens CommonJsWebActivity.
        assertTrue(idleUntil { activity.testWindow.popWindowMap.size == 2 })
        val text = activity.testWindow.popWindowMap["TestActivity.text"]!!
        val image = activity.testWindow.popWindowMap["TestActivity.image"]!!
        assertTrue(text.isShowing && image.isShowing)
        val popupImage = image.contentView.findViewById<ImageView>(R.id.popup_image)
        assertTrue(idleUntil { popupImage.drawable != null })
        popupImage.performClick()
        assertEquals(CommonJsWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        text.contentView.findViewById<ViewGroup>(R.id.pop_container).getChildAt(0).performClick()
        assertEquals("您点击了我哦", ShadowToast.getTextOfLatestToast().toString())
        text.contentView.findViewById<View>(R.id.img_close_center).performClick()
        assertFalse(text.isShowing)
    }

    @Test
    fun testTwoActivityLoadsItsPageThenEvaluatesItsScripts() {
        val activity = Robolectric.buildActivity(TestTwoActivity::class.java).setup().get()
        val web = shadowOf(activity.mDatabind.mTestWebview)
        assertEquals("https://cn.bing.com/", web.lastLoadedUrl)
        assertEquals(null, web.lastEvaluatedJavascript)
        assertTrue(idleUntil(15_000) { web.lastEvaluatedJavascript == "document.getElementsByTagName('iframe')[0]" })
    }

    @Test
    fun callBackActivityShowsItsLayoutAndBackLeavesIt() {
        val activity = Robolectric.buildActivity(CallBackActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        assertTrue(content.getChildAt(0) is FrameLayout)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
