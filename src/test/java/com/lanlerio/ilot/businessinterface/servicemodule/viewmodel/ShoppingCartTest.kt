package com.lanlerio.ilot.businessinterface.servicemodule.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.BaseUiId
import apptest.idleUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.shoppingcart.GetShoppingCartBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.RaiseRewardBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCardViewModel
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.ShoppingCartRaiseRewardHelper
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.HomeFragment
import com.lanlerio.ilot.home.ui.common.AddToCartClickListener
import com.me.base.bean.EventBusBaseBean
import com.me.base.webview.dsbridge.DWebView
import com.me.ui.util.SpUtilHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class ShoppingCartTest {
    private val server = AppTestRunner.SERVER

    @Before
    fun noSavedSlip() {
        SpUtilHelper.saveInfoDefault("shoppingCart_json", "[]") // as a fresh install starts
    }

    @After
    fun close() {
        if (UserSession.isLoggedIn()) UserSession.logout()
        closePages()
    }

    /** The odds cells of the home lists (CompetitionAdapter gives each an AddToCartClickListener), once they are shown. */
    private fun cells(home: HomeActivity, ready: (List<View>) -> Boolean = { it.isNotEmpty() }): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (shadowOf(v).onClickListener is AddToCartClickListener && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        assertTrue(idleUntil(30_000) { out.clear(); walk(home.window.decorView); ready(out) })
        return out.distinctBy { it.odd().sid }
    }

    private fun View.field(name: String): Any =
        shadowOf(this).onClickListener.let { l -> l.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(l) }
    private fun View.odd() = field("odds") as LiveMarketsOddsBean
    private fun View.market() = field("market") as LiveMarketsBean
    private fun View.match() = field("matchListBean") as LiveMatchListBean

    private fun slip(home: HomeActivity) = home.shoppingCardViewModel.cartItems.value!!.map { it.oddsId }
    private fun badge(home: HomeActivity) =
        home.mDatabind.navView.tabViews[2].findViewById<TextView>(BaseUiId.txt_icon_number).text.toString()

    /** A page in the home web container, whose bridge the page's cart commands come through. */
    private fun page(home: HomeActivity): DWebView {
        home.loadUrl("${BuildConfig.WEB_SERVICE_URL}/sports", false, whoCallMe = "test")
        return home.mDatabind.mHomeWebViewContainer.getChildAt(0) as DWebView
    }

    private fun logIn(page: DWebView, token: String) {
        callBridge(page, "saveUserInfo", """{"token":"$token","playerCode":"1"}""")
        callBridge(page, "login")
    }

    /** A selection as the page sends it (ShoppingCartBeanForJs). */
    private fun js(sid: String, odds: Double, match: String = "sr:match:1003", market: String = "m1003-1") = JSONObject()
        .put("isChecked", true).put("id", market).put("sid", sid).put("outcomeId", sid.substringAfterLast('-'))
        .put("odds", odds).put("team1", "Liverpool").put("team2", "Everton").put("team", "Liverpool vs Everton")
        .put("sportId", "sr:sport:1").put("sportName", "Football").put("eventStatus", "upcoming").put("matchId", match)
        .put("marketId", 1).put("name", "Home").put("marketName", "1x2")

    @Test
    fun tappingOddsAddsASelectionTappingAgainRemovesItAndTheBetslipTabCountsThem() {
        val home = startHome()
        val oneXTwo = cells(home) { c -> c.any { it.market().id == "m1001-1" } }.filter { it.market().id == "m1001-1" }
        val (win, draw) = oneXTwo
        win.performClick()
        assertEquals(listOf(win.odd().sid), slip(home))
        assertTrue(idleUntil { badge(home) == "1" })

        draw.performClick() // the slip is keyed by selection id: another outcome of the market is another selection
        assertEquals(listOf(win.odd().sid, draw.odd().sid), slip(home))
        assertTrue(idleUntil { badge(home) == "2" })
        val item = home.shoppingCardViewModel.cartItems.value!![1]
        assertEquals(listOf("Arsenal", "Chelsea", "m1001-1"), listOf(item.match.homeName, item.match.awayName, item.market.id))

        win.performClick()
        assertEquals(listOf(draw.odd().sid), slip(home))
        assertTrue(idleUntil { badge(home) == "1" })
    }

    @Test
    fun theSlipIsSavedRestoredAtStartAndSyncedWithTheServerWhenLoggedIn() {
        var home = startHome()
        val first = cells(home)[0]
        val sid = first.odd().sid
        first.performClick()
        assertTrue(idleUntil { SpUtilHelper.getInfoDefault("shoppingCart_json")?.contains(sid) == true })

        closePages() // the app is closed and started again
        home = startHome()
        assertTrue("${slip(home)} ${badge(home)}", idleUntil { slip(home) == listOf(sid) && badge(home) == "1" })

        // the account's slip on the server (left by another device) joins the local one at login
        server.user("token-ada").add("cart", JsonParser.parseString(
            """{"type":"multiple","stakeUnit":100,"items":[{"oddsId":"m1003-1-2","odds":3.9,"marketSeqId":"m1003-1","outcomeId":"2","stakeUnit":100,"isChecked":true}]}"""))
        val next = cells(home).first { it.odd().sid != sid }
        logIn(page(home), "token-ada")
        assertTrue("${slip(home)} ${badge(home)}", idleUntil { slip(home) == listOf(sid, "m1003-1-2") && badge(home) == "2" })

        next.performClick() // a change is posted to the server
        assertTrue(idleUntil {
            server.user("token-ada")["cart"].asJsonObject["items"].asJsonArray.map { it.asJsonObject["oddsId"].asString } ==
                listOf(sid, "m1003-1-2", next.odd().sid)
        })
    }

    @Test
    fun theRaiseRewardBarShowsTotalOddsAndTheNextBonusStepAsSelectionsChange() {
        val home = startHome()
        val bar = home.mDatabind
        val cells = cells(home) { c -> listOf("sr:match:1001", "sr:match:1002").all { id -> c.any { it.match().matchId == id } } }
        val arsenal = cells.first { it.match().matchId == "sr:match:1001" }
        val madrid = cells.first { it.match().matchId == "sr:match:1002" }
        val homeBar = (home.mViewModel.fragments[0] as HomeFragment).mDatabind.mRaiseRewardContainerFragment
        fun total() = "Total odds %.2f".format(home.shoppingCardViewModel.cartItems.value!!.fold(1.0) { p, i -> p * i.odds })
        fun shows(tips: String, reward: String, progress: Int) = idleUntil {
            bar.mRaiseRewardContainer.visibility == View.VISIBLE && homeBar.visibility == View.VISIBLE &&
                bar.txtTotalOdd.text.toString() == total() && bar.txtRaiseTips.text.toString() == tips &&
                bar.txtMultiReward.text.toString() == reward && bar.progressBarBetRaise.progress == progress
        }

        // the stand-in's bet config (ng): from 3 selections 3%, from 5 8%, from 10 30%, each at odds 1.2 or more; 30 at most
        arsenal.performClick()
        assertTrue(shows("Add 2 more selections for a 3% bonus", "", 3))
        madrid.performClick()
        assertTrue(shows("Add 1 more selections for a 3% bonus", "", 6))
        assertEquals(View.VISIBLE, bar.totalOddsUp.visibility)

        callBridge(page(home), "addToShoppingCart", JSONArray().put(js("m1003-1-1", 1.6)))
        assertTrue(shows("Add 2 more selections with 1.2 stake for a 8% bonus", "Multi bonus 3%", 10))

        arsenal.performClick()
        assertTrue(shows("Add 1 more selections for a 3% bonus", "", 6))
        assertEquals(View.VISIBLE, bar.totalOddsDown.visibility)
    }

    @Test
    fun theAccountsCouponsAreQueriedAndTheOneTheRulesPickIsShownInTheQuickBetStrip() {
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        val day = 86_400_000L
        fun coupon(code: String, face: Int, threshold: Int, urange: String, fromDays: Int, toDays: Int, urangeCode: String = "1") =
            JsonObject().apply {
                addProperty("couponCode", code); addProperty("faceValue", "$face"); addProperty("threshold", "$threshold")
                addProperty("urange", urange); addProperty("urangeCode", urangeCode); addProperty("remark", "$code coupon")
                addProperty("status", 1); addProperty("currency", "NGN")
                addProperty("expireBeginTime", at.format(Date(System.currentTimeMillis() + fromDays * day)))
                addProperty("expireEndTime", at.format(Date(System.currentTimeMillis() + toDays * day)))
            }
        val mine = server.user("token-bola").getAsJsonArray("coupons")
        val added = listOf(
            coupon("Expired", 900, 1000, "universal", -3, -1),         // out of its dates
            coupon("Special", 1000, 1000, "specialType", -1, 1, "0"),  // a special type for no range
            coupon("Wide", 400, 500, "universal", -1, 1),              // 0.8 of its threshold, like Tie, above the stand-in's 0.5
            coupon("Tie", 80, 100, "universal", -1, 1))                // and the lower threshold of the two
        added.forEach { mine.add(it) }
        try {
            val home = startHome()
            cells(home)
            logIn(page(home), "token-bola")
            val head = (home.mViewModel.fragments[0] as HomeFragment).homeHeadFragment
            assertTrue(idleUntil { head.mViewModel.quickBetViewModel.getCouponLiveData()!!.value?.isNotEmpty() == true })
            val shown = head.mViewModel.quickBetViewModel.getCouponLiveData()!!.value!!
            assertEquals(listOf("Tie"), shown.map { (it as ResponseCouponBean).couponCode })
            assertTrue(server.requests().any { it["path"].asString == "coupon/api/queryCoupon" && it["User-Token"].asString == "token-bola" })
        } finally {
            added.forEach { mine.remove(it) }
        }
    }

    @Test
    fun thePagesCartCommandsChangeTheSameSlip() {
        val home = startHome()
        val tapped = cells(home)[0].also { it.performClick() }.odd().sid
        val page = page(home)
        fun pageSlip() = JSONArray(callBridge(page, "getAppShoppingCart").getString("data"))
            .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

        callBridge(page, "addToShoppingCart", JSONArray().put(js("m1003-1-1", 1.6)))
        assertEquals(listOf(tapped, "m1003-1-1"), slip(home))
        assertEquals(listOf(tapped, "m1003-1-1"), pageSlip().map { it.getString("sid") })
        assertTrue(idleUntil { badge(home) == "2" })

        callBridge(page, "editShoppingCart", JSONArray().put(js("m1003-1-1", 1.75).put("isChecked", false)))
        assertEquals(1.75, pageSlip()[1].getDouble("odds"), 0.0)
        assertEquals(false, pageSlip()[1].getBoolean("isChecked"))

        callBridge(page, "removeFromShoppingCart", JSONArray().put(tapped))
        assertEquals(listOf("m1003-1-1"), pageSlip().map { it.getString("sid") })

        callBridge(page, "setAppShoppingCart", JSONArray().put(js("m1003-1-2", 3.9)).put(js("m1003-1-3", 5.5)))
        assertTrue(idleUntil { slip(home) == listOf("m1003-1-2", "m1003-1-3") && badge(home) == "2" })
        assertEquals(listOf("m1003-1-2", "m1003-1-3"), pageSlip().map { it.getString("sid") })

        callBridge(page, "removeAllFromShoppingCart")
        shadowOf(Looper.getMainLooper()).idle() // the slip's observer runs; the page reads the emptied slip at once
        assertEquals(listOf<JSONObject>(), pageSlip())
        assertTrue(idleUntil { slip(home).isEmpty() && badge(home) == "0" && pageSlip().isEmpty() })
        assertTrue(idleUntil { SpUtilHelper.getInfoDefault("shoppingCart_json") == "[]" })
    }

    /** A valid selection of [match] at [odds], as the slip keeps it. */
    private fun pick(match: String, odds: Double) = Gson().fromJson("""{"oddsId":"$match-$odds","odds":$odds,"isChecked":true,
        "market":{"id":"m$match","marketId":1,"odds":[{"id":"1"}]},"match":{"matchId":"$match","name":"$match","sportId":"1","homeName":"h","awayName":"a"}}""",
        GetShoppingCartBean::class.java)

    class RaiseRewardEvents {
        val got = LinkedBlockingQueue<EventBusBaseBean>()

        @Subscribe
        fun on(event: EventBusBaseBean) {
            if (event.code == 136 || event.code == 137) got.add(event)
        }
    }

    @Test
    fun raiseRewardTotalsFollowTheBetTypeAndCountOnlyMatchesAtTheMinimumOdds() {
        val vm = ShoppingCardViewModel().apply { minRaiseReward = 1.2 }
        val events = RaiseRewardEvents().also { EventBus.getDefault().register(it) }
        fun reward(type: Int, vararg picks: GetShoppingCartBean): Pair<String, Int>? {
            GlobalConfig.raiseRewardType = type
            Thread.sleep(300) // bars of the other tests' screens may still be settling
            events.got.clear()
            vm.removeAllFromShoppingCart(false)
            vm.doAddToLocal(picks.toMutableList(), false)
            ShoppingCartRaiseRewardHelper().calculateRaiseReward(vm)
            return (events.got.poll(5, TimeUnit.SECONDS)!!.data as RaiseRewardBean?)?.let { it.totalOdds to it.totalCompetition }
        }
        try {
            // multi: the best pick of each match multiplied; C's 1.1 is under the minimum, so two matches count
            assertEquals("6.60" to 2, reward(1, pick("A", 1.5), pick("A", 2.0), pick("B", 3.0), pick("C", 1.1)))
            // system: each combination of two or more matches plus each single, 6 + 3 + 4.5 + 9 + 2 + 3 + 1.5
            assertEquals("29.00" to 3, reward(2, pick("A", 2.0), pick("B", 3.0), pick("C", 1.5)))
            // single: every pick added
            assertEquals("6.5" to 2, reward(0, pick("A", 1.5), pick("A", 2.0), pick("B", 3.0)))
            assertNull(reward(1)) // an empty slip hides the bar (136)
        } finally {
            EventBus.getDefault().unregister(events)
            GlobalConfig.raiseRewardType = 1
        }
    }

    @Test
    fun theBetConfigSetsTheSlipLimitAndTheBonusTiers() {
        val vm = ShoppingCardViewModel()
        vm.doRequestBetConfig()
        assertTrue(idleUntil { vm.mBetConfig.value != null })
        // per count: the tier reached (its percent) and the next tier's count, 3 / 5 / 10 selections in the stand-in's config
        val tiers = listOf(0, 2, 3, 5, 9, 10, 12).map { n ->
            vm.updateCurrentPercentIndex(n)
            vm.getCurrentPercent()?.percent to vm.getNextPercent(n, false)?.eventNum
        }
        assertEquals(listOf(null to 3, null to 3, 0.03 to 5, 0.08 to 10, 0.08 to 10, 0.3 to null, 0.3 to null), tiers)

        vm.doAddToLocal((1..31).map { pick("M$it", 1.5) }.toMutableList(), false)
        assertEquals(30, vm.cartItems.value!!.size) // betslip.maxSelNum
    }
}
