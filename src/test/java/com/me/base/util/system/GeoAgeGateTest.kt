package com.me.base.util.system

import android.app.AlertDialog
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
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
        val refusal = "You are visiting from a prohibited jurisdiction. Currently we only accept customers from Nigeria"
        assertTrue(idleUntil {
            ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing && shadowOf(it).message.toString() == refusal }
        })
        home.pause().stop().destroy()
    }
}
