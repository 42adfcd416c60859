package com.mivoria.app.plugins.signinbouns

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.plugin.res.PluginBonusIds
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.me.ui.util.SpUtilHelper
import com.mivoria.app.plugins.bean.signinbouns.SignInResponseBean
import com.mivoria.app.plugins.bean.signinbouns.SigninDaysCfgBosBean
import com.mivoria.app.plugins.signinbouns.view.BonusGotoUseAdapter
import com.mivoria.app.plugins.signinbouns.view.BonusUseView
import com.mivoria.app.plugins.signinbouns.view.BonusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    fun aRowReusedForAnExpiredCouponStopsTheEarlierCountdown() {
        fun coupon(end: String) = SignInResponseBean().apply {
            setCouponValue(5.0); setCouponName("Bonus"); setSysyemTime("2026-12-16T10:00:00.000+0000"); setExpireEndTime(end)
        }
        val adapter = BonusGotoUseAdapter(arrayListOf(coupon("2026-12-16T11:00:00.000+0000"), coupon("2026-12-16T09:00:00.000+0000")))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = FrameLayout(activity).also { activity.setContentView(it) } // shown, so the row's countdown runs
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0)).also { list.addView(it.itemView) }
        val left = row.itemView.findViewById<TextView>(PluginBonusIds.bonus_gift_time_left)
        adapter.onBindViewHolder(row, 0)
        assertTrue(idleUntil { left.text.startsWith("00:59:") })
        adapter.onBindViewHolder(row, 1) // the row now shows a coupon that has expired
        idleUntil(1500) { false }
        assertEquals("", left.text.toString())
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
