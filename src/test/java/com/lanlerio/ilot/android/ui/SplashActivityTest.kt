package com.lanlerio.ilot.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import apptest.idleUntil
import app.currency.CountryCurrency
import com.google.firebase.FirebaseApp
import com.lanlerio.ilot.android.MainApp
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.home.globalconfig.BetConfigHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.util.ui.SPUtils
import com.me.base.webview.DClientWebViewHelper
import com.me.ui.util.SpUtilHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import java.time.Duration

@RunWith(AppTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts SplashActivity from [intent] and returns the next activity it starts (null if none within 5 s). */
    private fun splash(intent: Intent, check: () -> Unit = {}): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        check()
        var next: Intent? = null
        idleUntil(5_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next
    }

    private fun view(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, SplashActivity::class.java)

    @After
    fun restore() {
        listOf("countryCode", "isLogin", "is_review_mode").forEach { SpUtilHelper.saveInfoDefault(it, "") }
        SpUtilHelper.saveUserInfo("")
        CountryCurrency.countryCode = "ng"
        GlobalConfig.isReviewMode = false
        GlobalConfig.userPlayCodeForWebSocket = ""
        UserSession.userInfoCache = ""
        UserSession.loggedIn = false
        BetConfigHelper.mBetConfigBean = null // read again for the default country when next used
    }

    @Test
    fun launcherStartsMainAppThenSplashRestoresTheSavedStateAndOpensHomeAfterItsDelay() {
        assertTrue(app is MainApp)
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        assertTrue(DClientWebViewHelper.instance.preloadEnabled && DClientWebViewHelper.instance.recycledViews.isNotEmpty())

        // what an earlier session left: country, sign-in, review mode from remote config
        SpUtilHelper.saveInfoDefault("countryCode", "gh")
        SpUtilHelper.saveInfoDefault("isLogin", "true")
        SpUtilHelper.saveUserInfo("""{"token":"t-splash","playerCode":"p-splash"}""")
        SpUtilHelper.saveInfoDefault("is_review_mode", "1")
        BetConfigHelper.mBetConfigBean = null
        BetConfigHelper.hasInit = false

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val next = splash(launcher) { assertNull(shadowOf(app).peekNextStartedActivity()) } // home waits for the delay
        assertEquals("gh", CountryCurrency.countryCode)
        assertTrue(UserSession.loggedIn)
        assertEquals("p-splash", GlobalConfig.userPlayCodeForWebSocket)
        assertTrue(GlobalConfig.isReviewMode)
        assertNotNull(BetConfigHelper.mBetConfigBean)
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun closingTheSplashBeforeItsDelayOpensNoHome() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun deepLinksOpenTheirPageOrStoreTheLinkEncryptedAndOtherwiseGoHome() {
        val page = "${BuildConfig.WEB_SERVICE_URL}/promotions"
        val opened = splash(view("mivoria://open?app_path=" + Uri.encode(page)))!!
        assertEquals(CommonJsWebActivity::class.java.name, opened.component!!.className)
        assertEquals(page, opened.getStringExtra("loadUrl"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(app).nextStartedActivity) // and home is not opened after it

        assertEquals(HomeActivity::class.java.name, splash(view("mivoria://open?app_link=invite,AB12"))!!.component!!.className)
        assertEquals("AB12", SpUtilHelper.getInfo("app_link_invite", true))
        assertNotEquals("AB12", SPUtils.getInstance().getString("app_link_invite"))
        SpUtilHelper.saveInfoDefault("is_review_mode", "1")
        splash(view("mivoria://open?app_link=is_review_mode,0")) // a link can't name one of the app's own settings
        assertEquals("1", SpUtilHelper.getInfoDefault("is_review_mode"))
        splash(view("mivoria://open?app_link=solo"))
        assertEquals("solo", SpUtilHelper.getInfo("app_link", true))

        assertEquals(HomeActivity::class.java.name, splash(view("mivoria://open"))!!.component!!.className)
    }
}
