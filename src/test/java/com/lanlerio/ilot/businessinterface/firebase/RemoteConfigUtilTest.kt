package com.lanlerio.ilot.businessinterface.firebase

import android.app.AlertDialog
import android.content.DialogInterface
import app.currency.CountryCurrency
import apptest.idleUntil
import com.lanlerio.ilot.android.ui.SplashActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.home.globalconfig.HomeTabConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import com.me.base.util.ui.AppInfoUtils
import com.me.ui.util.SpUtilHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class RemoteConfigUtilTest {
    private val store = "https://play.example/store/apps/details?id=com.mivoria.app"

    /** What the Firebase console holds for a key (the remote-config stand-in reads these properties). */
    private fun remote(key: String, value: String) = System.setProperty("firebase.remoteconfig.$key", value)

    private fun upgradeDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { shadowOf(it).title == "New version" && it.isShowing }

    private fun navTitles(home: HomeActivity) = home.mViewModel.navItems.value!!.map { it.title }

    @After
    fun restore() {
        System.getProperties().stringPropertyNames().filter { it.startsWith("firebase.remoteconfig.") }.forEach { System.clearProperty(it) }
        GlobalConfig.isReviewMode = false
    }

    @Test
    fun theCountrysConfigForcesTheUpgradeStoresTheH5VersionAndTurnsOnReviewModeForTheNextStart() {
        CountryCurrency.countryCode = "ng"
        remote("NG_Prod_Android_UpgradeConfiguration", """{"versionCode":202,"targetVersion":"all","url":"$store",
            "isForce":true,"status":true,"title":"New version","content":"Please upgrade"}""")
        remote("NG_Prod_H5_UpgradeConfiguration", "h5-7")
        remote("GH_Prod_H5_UpgradeConfiguration", "h5-other-country")
        remote("NG_gp_interview", """{"interview":true,"version":"${AppInfoUtils.getVersionName()}"}""")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(idleUntil { upgradeDialog() != null })
        val dialog = upgradeDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { !dialog.isShowing })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(store, generateSequence { app.nextStartedActivity }.last().dataString)
        assertEquals("h5-7", SpUtilHelper.getInfoDefault("H5_UpgradeConfiguration"))
        assertEquals("1", SpUtilHelper.getInfoDefault("is_review_mode"))
        home.pause().stop().destroy()

        // Next start (a new process: the flag is only in the saved preference).
        GlobalConfig.isReviewMode = false
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(GlobalConfig.isReviewMode)
        val next = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(HomeTabConfig()._homeNavigationTabList_ng_review.map { it.mBottomText }, navTitles(next.get()))
        next.pause().stop().destroy()
    }

    @Test
    fun anUpgradeThatIsNotNewerOrNotForcedLeavesTheUserAChoice() {
        CountryCurrency.countryCode = "ng"
        remote("NG_Prod_Android_UpgradeConfiguration", """{"versionCode":201,"targetVersion":"all","url":"$store",
            "isForce":true,"status":true,"title":"New version","content":"Same version"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleUntil(2500) { false }
        assertEquals(null, upgradeDialog())
        home.pause().stop().destroy()

        remote("NG_Prod_Android_UpgradeConfiguration", """{"versionCode":202,"targetVersion":"200,201","url":"$store",
            "isForce":false,"status":true,"title":"New version","content":"Optional"}""")
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(idleUntil { upgradeDialog() != null })
        assertTrue(shadowOf(upgradeDialog()!!).isCancelable)
        again.pause().stop().destroy()
    }
}
