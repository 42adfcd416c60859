package com.mivoria.app.plugins.signinbouns

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import app.plugin.res.PluginBonusIds
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.me.ui.util.SpUtilHelper
import com.mivoria.app.plugins.bean.signinbouns.SigninDaysCfgBosBean
import com.mivoria.app.plugins.signinbouns.view.BonusUseView
import com.mivoria.app.plugins.signinbouns.view.BonusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class SignInBonusTest {
    private val server = AppTestRunner.SERVER

    @After
    fun close() {
        closePages()
        UserSession.logout()
    }

    /** The shown pop window content of type [type] (other pops, e.g. a free bet, may show over it). */
    private fun <T : View> shown(type: Class<T>): T? {
        fun find(v: View): View? = if (type.isInstance(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.firstNotNullOfOrNull { find(windows.getRootView(it)) }?.let { type.cast(it) }
    }

    @Test
    fun theSignInMessageOpensTheCalendarAndTodaysClaimSignsTheDayOnce() {
        SpUtilHelper.saveUserInfo("""{"token":"token-ada","playerCode":"10001"}""")
        UserSession.userInfoCache = ""
        UserSession.login()
        GlobalConfig.userPlayCodeForWebSocket = UserSession.getPlayerCode()!! // as SplashActivity restores it
        val signedBefore = server.user("token-ada").getAsJsonArray("signIns").size()
        startHome()
        // the inbox message that asks for the calendar, as the backend pushes it on t_msg
        assertTrue(idleUntil(30_000) {
            server.push("t_msg", """{"msgCode":"T_SIGN_IN","msgId":"s-1","componentName":"SignInDialog",
                "componentParam":"{}","modulePosition":"center","bannerType":2}""")
            shown(BonusView::class.java) != null
        })
        val calendar = shown(BonusView::class.java)!!
        val days = calendar.getChildAt(0).findViewById<RecyclerView>(PluginBonusIds.recyclerview_bonus)
        assertEquals(3, days.adapter!!.itemCount)
        days.measure(0, 0); days.layout(0, 0, 2000, 600)

        val today = days.getChildAt(0)
        today.findViewById<android.view.View>(PluginBonusIds.bonus_claim).performClick()
        assertTrue(idleUntil(30_000) { shown(BonusUseView::class.java) != null })
        assertEquals(signedBefore + 1, server.user("token-ada").getAsJsonArray("signIns").size())
        // "use now" on the claimed coupons closes their list (a gift waiting for a deposit would open the recharge page)
        shown(BonusUseView::class.java)!!.findViewById<View>(PluginBonusIds.btn_bonus_use).performClick()
        assertTrue(idleUntil { shown(BonusUseView::class.java) == null })

        // a second claim on the same day reaches the backend, which refuses it: the day stays signed once
        val claims = { server.requests().count { it.get("path").asString == "coupon/signIn/api/signIn" } }
        val claimed = claims()
        today.findViewById<android.view.View>(PluginBonusIds.bonus_claim).performClick()
        assertTrue(idleUntil(30_000) { claims() == claimed + 1 })
        assertEquals(signedBefore + 1, server.user("token-ada").getAsJsonArray("signIns").size())
    }

    @Test
    fun aDaysCouponsAddUpToOneEntry() {
        val day = ArrayList<SigninDaysCfgBosBean>()
        listOf(1.0, 2.0, 3.0).forEach { value ->
            val coupon = SigninDaysCfgBosBean().apply { setType(0); setCouponValue(value); setCouponCode("c$value") }
            BonusView.mergeItem(day, coupon, BonusView.findCouponBean(day)) // as showSignInPop folds a day
        }
        assertEquals(6.0, day.single().getTotalCouponValue()!!, 0.0)
        assertEquals(listOf("c1.0", "c2.0", "c3.0"), day.single().getCouponCodeList())
    }
}
