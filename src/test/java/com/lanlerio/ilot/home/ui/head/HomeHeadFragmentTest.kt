package com.lanlerio.ilot.home.ui.head

import android.view.View
import android.widget.TextView
import apptest.idleUntil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.helper.js.callBridge
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeHeadItemQuickBetBinding
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.HomeFragment
import com.me.base.webview.dsbridge.DWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class HomeHeadFragmentTest {
    private val server = AppTestRunner.SERVER

    @After
    fun close() {
        if (UserSession.isLoggedIn()) UserSession.logout()
        closePages()
    }

    private fun head(home: HomeActivity): HomeHeadFragment {
        val head = (home.mViewModel.fragments[0] as HomeFragment).homeHeadFragment
        assertTrue(idleUntil { head.mHomeQuickBetAdapter?.getDataList()?.isNotEmpty() == true })
        return head
    }

    /** The page's part of a login: saveUserInfo, then login (JsHelper posts 124). */
    private fun logIn(home: HomeActivity, token: String): DWebView {
        home.loadUrl("${BuildConfig.WEB_SERVICE_URL}/sports", false, whoCallMe = "test")
        val page = home.mDatabind.mHomeWebViewContainer.getChildAt(0) as DWebView
        callBridge(page, "saveUserInfo", """{"token":"$token","playerCode":"1"}""")
        callBridge(page, "login")
        return page
    }

    /** The URL of the next web page the home screen opened in its own activity. */
    private fun openedUrl(home: HomeActivity): String? {
        var url: String? = null
        idleUntil(3_000) {
            shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CommonJsWebActivity::class.java.name }
                ?.also { url = it.getStringExtra("loadUrl") } != null
        }
        return url
    }

    /** The quick-bet cards of the strip, by match id. */
    private fun cards(head: HomeHeadFragment): Map<String, HomeHeadItemQuickBetBinding> {
        val strip = head.mDatabind.containerQuickBet
        val out = LinkedHashMap<String, HomeHeadItemQuickBetBinding>()
        head.mHomeQuickBetAdapter!!.getDataList().forEachIndexed { i, item ->
            if (item is LiveMatchListBean) out[item.matchId ?: ""] = strip.getChildAt(i).tag as HomeHeadItemQuickBetBinding
        }
        return out
    }

    @Test
    fun headerOffersLoginLoggedOutAndShowsTheBalanceOnLoginAndBalanceUpdates() {
        val home = startHome()
        val head = head(home)
        assertEquals(listOf("Login", "Register"), listOf(head.mDatabind.LoginOrUserInfo.text, head.mDatabind.register.text).map { it.toString() })
        head.mDatabind.layoutLogin.performClick()
        assertTrue(idleUntil { home.homeActHelper.bottomSheet.dialog?.isShowing == true })
        home.homeActHelper.bottomSheet.dialog!!.dismiss()

        val page = logIn(home, "token-ada")
        assertTrue(idleUntil { head.mDatabind.register.text.toString() == "₦%.2f".format(server.user("token-ada").get("balance").asDouble) })
        assertEquals("+₦500", head.mDatabind.LoginOrUserInfo.text.toString())

        callBridge(page, "updateWebData", org.json.JSONObject().put("type", "balance").put("value", "750.5")) // a bet placed on the page
        assertTrue(idleUntil { head.mDatabind.register.text.toString() == "₦750.50" })
        callBridge(page, "logOut")
        assertTrue(idleUntil { head.mDatabind.register.text.toString() == "Register" })
    }

    @Test
    fun pullToRefreshReloadsTheBalance() {
        val home = startHome()
        val head = head(home)
        logIn(home, "token-bola")
        val bola = server.user("token-bola")
        val before = bola.get("balance").asDouble
        assertTrue(idleUntil { head.mDatabind.register.text.toString() == "₦%.2f".format(before) })
        bola.addProperty("balance", before + 20) // a deposit made elsewhere
        try {
            home.onBackPressed() // back to the home page
            (home.mViewModel.fragments[0] as HomeFragment).mDatabind.refreshLayout.autoRefresh()
            assertTrue(idleUntil { head.mDatabind.register.text.toString() == "₦%.2f".format(before + 20) })
        } finally {
            bola.addProperty("balance", before)
        }
    }

    @Test
    fun bannersFromTheStandInTurnAndATapOpensTheirLink() {
        val home = startHome()
        val head = head(home)
        val pager = head.mDatabind.homeHeadBanner
        assertTrue(idleUntil { head.bannerAdapter.items.size == 2 })
        assertEquals(View.VISIBLE, head.mDatabind.layoutBanner.visibility)
        val first = pager.currentItem
        assertTrue(idleUntil(12_000) { pager.currentItem != first })

        head.bannerAdapter.items.forEach { shadowOf(home).nextStartedActivity } // drop older starts
        val banner = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        banner.performClick()
        assertEquals(head.bannerAdapter.items[pager.currentItem].picUrl, openedUrl(home))
    }

    @Test
    fun quickBetStripFollowsPushedOddsAddsToTheSlipAndDropsEndedMatches() {
        val home = startHome()
        val head = head(home)
        val arsenal = cards(head)["sr:match:1001"]!!.includedHigh
        assertEquals(listOf("Arsenal", "Chelsea"), listOf(arsenal.mItemHighHomeTeamName, arsenal.mItemHighVisitingTeamName).map { it.text.toString() })
        assertTrue(listOf(arsenal.mItemHighHomeTeamBetNumber, arsenal.mItemHighVsTeamBetNumber, arsenal.mItemHighVisitingTeamBetNumber)
            .all { it.visibility == View.VISIBLE && it.text.toString().toDouble() > 1 })
        assertEquals(View.GONE, arsenal.mItemHighVsBetNumberLock.visibility)
        assertTrue(idleUntil { server.subscriptions("sport_match_market_topic_v2").contains("sr:match:1001#1") })

        // the stand-in pushes the match: home up, draw suspended, away down
        val match = Gson().toJsonTree(head.mHomeQuickBetAdapter!!.getDataList().first { (it as? LiveMatchListBean)?.matchId == "sr:match:1001" }).asJsonObject
        fun push(m: JsonObject) = server.push("sport_match_market_topic_v2", JsonObject().apply {
            addProperty("id", "sb_pls2#" + m["matchId"].asString)
            add("data", JsonArray().apply { add(JsonObject().apply { add("matchList", JsonArray().apply { add(m) }) }) })
        }.toString())
        val odds = match["markets"].asJsonArray[0].asJsonObject["odds"].asJsonArray.map { it.asJsonObject }
        odds[0].addProperty("odds", 2.05)
        odds[1].addProperty("active", 0)
        odds[2].addProperty("odds", 3.9)
        push(match)
        assertTrue(idleUntil { arsenal.mItemHighHomeTeamBetNumber.text.toString() == "2.05" })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(arsenal.competitionOddsLeftUp.visibility, arsenal.competitionOddsLeftDown.visibility))
        assertEquals(View.VISIBLE, arsenal.mItemHighVsBetNumberLock.visibility)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(arsenal.competitionOddsRightUp.visibility, arsenal.competitionOddsRightDown.visibility))

        fun slip() = home.shoppingCardViewModel.cartItems.value!!.map { it.oddsId }
        if ("m1001-1-1" in slip()) arsenal.itemLeftOdds.performClick() // (the slip is restored from earlier runs)
        val before = slip()
        arsenal.itemLeftOdds.performClick()
        assertEquals(before + "m1001-1-1", slip())
        arsenal.itemMiddleOdds.performClick() // suspended: nothing happens
        assertEquals(before + "m1001-1-1", slip())
        arsenal.itemLeftOdds.performClick() // and off again
        assertEquals(before, slip())

        match.addProperty("eventStatus", "ended")
        push(match)
        assertTrue(idleUntil { "sr:match:1001" !in cards(head) })
        assertTrue("sr:match:1002" in cards(head))
        assertTrue(idleUntil { server.subscriptions("sport_match_market_topic_v2").let { "sr:match:1001#1" !in it && "sr:match:1002#1" in it } })
    }

    @Test
    fun mainItemsAndQuickStartShowTheirRowsAndOpenWhatTheyName() {
        val home = startHome()
        val head = head(home)
        val main = head.mDatabind.horizontalScrollViewItemContainerMain
        val titles = (0 until main.childCount - 1).map { main.getChildAt(it).findViewById<TextView>(app.resources.BaseUiId.tab_bottom_navigation_title).text.toString() }
        assertEquals(listOf("Sports", "Live", "Aviator", "Virtual"), titles.take(4))

        main.getChildAt(0).performClick() // Sports: in the home web container
        val container = home.mDatabind.mHomeWebViewContainer
        assertTrue(idleUntil { container.visibility == View.VISIBLE && container.getChildAt(0)?.tag == com.lanlerio.ilot.home.bean.HomeTabItemEnum.sports.gotoUrl })
        home.onBackPressed()
        main.getChildAt(titles.indexOf("Virtual")).performClick() // a new page
        assertEquals(com.lanlerio.ilot.home.bean.HomeTabItemEnum.virtual.gotoUrl, openedUrl(home))

        val quickStart = head.mDatabind.containerQuickStart
        assertTrue(idleUntil { quickStart.childCount > 1 })
        val start = quickStart.getChildAt(0)
        assertEquals("Daily odds boost", start.findViewById<TextView>(com.lanlerio.ilot.home.R.id.mIconText).text.toString())
        start.performClick()
        assertEquals("https://www.lottery-site.example/odds-boost", openedUrl(home))
    }

    @Test
    fun redPacketTickerCyclesItsTextsAndItsButtonAsksForTheChatRoom() {
        val home = startHome()
        val head = head(home)
        assertTrue(idleUntil { head.mDatabind.layoutRedPacket.visibility == View.VISIBLE && head.redPacketHelper != null })
        val switcher = head.mDatabind.txtSwitcherRedPacket
        val texts = head.redPacketHelper!!.shareTexts
        val seen = HashSet<String>() // (Robolectric's switcher keeps setting its second child: both are read)
        assertTrue(idleUntil(12_000) { (0..1).forEach { seen.add((switcher.getChildAt(it) as TextView).text.toString()) }; seen.containsAll(texts) })
        assertEquals("Go", head.mDatabind.textGo.text.toString())
        assertTrue(GlobalConfig.hadResPackage) // what the pop windows' red-packet section (Nigeria only) reads

        head.mDatabind.textGo.performClick() // the stand-in answers the ChatRoom package: a pop for the home page
        assertTrue(idleUntil { head.mViewModel.popWindowsLive.value?.any { it.popCode == "ChatRoom" } == true })

        logIn(home, "token-ada") // a red-envelope reminder on the user's inbox adds its line to the ticker
        assertTrue(idleUntil { "1" in server.subscriptions("user_inbox") })
        server.push("user_inbox", "1", """{"eventTypeEnum":"inbox","msgCode":"T_REDSEND_REMIND","componentName":"ReceiveEnvelope",
            "modulePosition":"activity","componentParam":"{\"playerNick\":\"Kemi\"}"}""")
        assertTrue(idleUntil(12_000) { (0..1).any { (switcher.getChildAt(it) as TextView).text.toString() == "Kemi just Rained!" } })
    }

    @Test
    fun promotionsAndTheCouponShowWithTheCouponCountdown() {
        val home = startHome()
        val head = head(home)
        val cards = head.mDatabind.containerQuickBet
        val items = head.mHomeQuickBetAdapter!!.getDataList()
        val aviator = items.indexOfFirst { it is com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion.PromotionResponseBean && it.getTitle() == "Aviator" }
        assertEquals("Aviator", (cards.getChildAt(aviator).tag as HomeHeadItemQuickBetBinding).includedVritual.mItemVirtualGame.text.toString())

        logIn(home, "token-ada")
        home.onBackPressed()
        assertTrue(idleUntil { head.mViewModel.quickBetViewModel.getCouponLiveData()!!.value?.isNotEmpty() == true })
        val coupon = head.mViewModel.quickBetViewModel.getCouponLiveData()!!.value!![0]
            as com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean
        lateinit var card: HomeHeadItemQuickBetBinding
        assertTrue(idleUntil {
            val i = head.mHomeQuickBetAdapter!!.getDataList().indexOf(coupon)
            i >= 0 && (cards.getChildAt(i).tag as HomeHeadItemQuickBetBinding).also { card = it }.includedCoupon.itemQuickBetCoupon.visibility == View.VISIBLE
        })
        assertEquals(coupon.getRemark(), card.includedCoupon.couponGiftName.text.toString())
        val left = card.includedCoupon.couponGiftTimeLeft
        assertTrue(idleUntil { left.text.isNotEmpty() })
        val before = left.text.toString()
        assertTrue(idleUntil(3_000) { left.text.toString() != before })
        assertNotEquals("", left.text.toString())

        home.shoppingCardViewModel.queryCoupon("again") // a new query replaces the coupon card instead of adding one
        val strip = { head.mHomeQuickBetAdapter!!.getDataList().filterIsInstance<com.lanlerio.ilot.businessinterface.servicemodule.bean.coupon.ResponseCouponBean>() }
        assertTrue(idleUntil { strip().any { it !== coupon } })
        assertEquals(1, strip().size)
    }
}
