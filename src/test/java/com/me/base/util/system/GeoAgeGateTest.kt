package com.me.base.util.system

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class GeoAgeGateTest {

    @After
    fun restore() {
        AppTestRunner.SERVER.setCountry("NG")
        GlobalConfig.isReviewMode = false
    }

    @Test
    fun reviewModeHomeAsksTheStandInForTheCountryAndRefusesAnotherOne() {
        AppTestRunner.SERVER.setCountry("GH")
        GlobalConfig.isReviewMode = true // as SplashActivity leaves it when remote config saved is_review_mode "1"
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        assertEquals(
            "You are visiting from a prohibited jurisdiction. Currently we only accept customers from Nigeria",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        )
        home.pause().stop().destroy()
    }
}
