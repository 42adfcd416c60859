package com.lanlerio.ilot.home.ui.live

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import androidx.databinding.DataBindingUtil
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.websocket.WebSocketParseCtrlBean
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.HomeFragment
import com.lanlerio.ilot.home.ui.common.HomeCompetitionFragmentTwo
import com.lanlerio.ilot.home.viewmodel.HomeLiveViewModel
import com.me.ui.adapter.MyFragmentStateAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

/** The list page the live or sports section shows at [index]. */
fun page(pager: androidx.viewpager2.widget.ViewPager2, index: Int) =
    (pager.adapter as MyFragmentStateAdapter).getFragmentAt(index) as HomeCompetitionFragmentTwo

/** The match rows a list page shows (CompetitionAdapter's row bindings). */
fun rows(page: HomeCompetitionFragmentTwo): List<HomeAdapterItemCompetitionBinding> {
    val list = page.mDatabind.listCompetition
    return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<HomeAdapterItemCompetitionBinding>(list.getChildAt(it)) }
}

fun liveSection(home: HomeActivity) = (home.mViewModel.fragments[0] as HomeFragment).homeLiveFragment!!

/** The live section's football list page, once its rows are shown. */
fun liveFootball(home: HomeActivity): HomeCompetitionFragmentTwo {
    val live = liveSection(home)
    assertTrue(idleUntil { live.mDatabind.homeLiveTop.tabCount > 0 })
    val football = page(live.mDatabind.included.viewPager, 0)
    assertTrue(idleUntil { rows(football).isNotEmpty() })
    return football
}

/** A finger on the middle of [view], delivered as the screen delivers it: to the view, then down to what lies on top. */
fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, view.width / 2f, view.height / 2f, 0))
}

@RunWith(AppTestRunner::class)
class HomeLiveFragmentTest {
    @After
    fun close() = closePages()

    @Test
    fun liveSectionShowsSportTabsTheirLiveMatchesAndFollowsPushedTabs() {
        val home = startHome()
        val live = liveSection(home)
        val tabs = live.mDatabind.homeLiveTop
        fun sports() = (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as LiveSportsBean).sportId }
        assertTrue(idleUntil { tabs.tabCount > 0 })
        assertEquals(listOf("sr:sport:1", "sr_v_football_000", "sr:sport:2"), sports()) // football first, then vFootball
        val football = page(live.mDatabind.included.viewPager, 0)
        assertTrue(idleUntil { rows(football).isNotEmpty() })
        val row = rows(football)[0]
        assertEquals(listOf("Arsenal", "1", "0", "1.85"), listOf(row.competitionHomeTeamName, row.competitionHomeTeamScore,
            row.competitionVisitingTeamScore, row.competitionOddsLeftValue).map { it.text.toString() })
        tabs.getTabAt(2)!!.select() // Basketball lists its live match with the odds of its own market
        val basketball = page(live.mDatabind.included.viewPager, 2)
        assertTrue(idleUntil { rows(basketball).any { it.competitionHomeTeamName.text == "Lakers" && it.competitionOddsLeftValue.text == "2.05" } })

        live.mDatabind.layoutEventsLive.performClick() // "+N events"
        val web = home.mDatabind.mHomeWebViewContainer
        assertTrue(idleUntil(30_000) { web.visibility == View.VISIBLE && web.childCount > 0 &&
            shadowOf(web.getChildAt(0) as WebView).lastLoadedUrl?.contains("live") == true })

        AppTestRunner.SERVER.push("sport_query_live_topic_v2",
            """{"data":[{"sportId":"sr:sport:1","sportName":"Football","name":"Football","matchCount":1},
              {"sportId":"sr:sport:5","sportName":"Tennis","name":"Tennis","matchCount":2}]}""")
        assertTrue(idleUntil { sports() == listOf("sr:sport:1", "sr_v_football_000", "sr:sport:5") })
    }

    @Test
    fun pushedOddsMoveTheRowsShowArrowsAndLocks() {
        val home = startHome()
        val football = liveFootball(home)
        fun push(status: String, odds: Double, active: Int) = AppTestRunner.SERVER.push("sport_pls_topic_v2",
            """{"data":[{"tournamentId":"sr:tournament:17","sportId":"sr:sport:1","matchList":[{"matchId":"sr:match:1001",
            "eventStatus":"$status","takeUpTime":1600,"scheduledTime":"2026-12-16T18:00:00+0000","periodDesc":"1st half","outcomeSize":5,
            "markets":[{"marketId":1,"id":"m1001-1","eventId":"sr:match:1001","specifiers":"{}","status":true,"marketType":1,"viewType":"0",
            "nameAlias":"1X2","odds":[{"id":"1","sid":"m1001-1-1","name":"Arsenal","hname":"Home","odds":$odds,"active":$active},
            {"id":"2","sid":"m1001-1-2","name":"draw","hname":"Draw","odds":3.4,"active":1},
            {"id":"3","sid":"m1001-1-3","name":"Chelsea","hname":"Away","odds":4.2,"active":1}]}]}]}]}""")
        fun arsenal() = rows(football).firstOrNull { it.competitionHomeTeamName.text == "Arsenal" }
        assertTrue(idleUntil { "sr:match:1001" in AppTestRunner.SERVER.subscriptions("sport_pls_topic_v2") }) // the list listens
        push("live", 2.05, 1)
        assertTrue(idleUntil { arsenal()?.competitionOddsLeftValue?.text == "2.05" })
        assertEquals(View.VISIBLE, arsenal()!!.competitionOddsLeftUp.visibility)
        assertTrue(idleUntil { arsenal()!!.competitionOddsLeftUp.visibility == View.GONE }) // hidden after its 5 s

        push("live", 2.05, 0)
        assertTrue(idleUntil { arsenal()?.layoutOddLockLeft?.visibility == View.VISIBLE })
        tap(arsenal()!!.competitionOddsLeft) // the lock over the cell takes the tap
        tap(arsenal()!!.competitionOddsRight)
        fun inCart(sid: String) = home.shoppingCardViewModel.cartItems.value.orEmpty().any { it.oddsId == sid }
        assertTrue(idleUntil { inCart("m1001-1-3") })
        assertFalse(inCart("m1001-1-1"))

        push("ended", 2.05, 1)
        assertTrue(idleUntil { arsenal() == null })
    }

    @Test
    fun newLiveMatchesPushedBackToBackBothShowInTheList() {
        val football = liveFootball(startHome())
        assertTrue(idleUntil { "newLive#sr:sport:1" in AppTestRunner.SERVER.subscriptions("sport_new_live_match_topic_v2") })
        fun push(id: String, team: String) = AppTestRunner.SERVER.push("sport_new_live_match_topic_v2",
            """{"data":[{"sportId":"sr:sport:1","sportName":"Football","name":"Football","matchCount":1,"matchList":[{"matchId":"$id",
            "sportId":"sr:sport:1","tournamentId":"sr:tournament:17","homeName":"$team","awayName":"Everton","eventStatus":"live",
            "periodDesc":"1st half","takeUpTime":60,"scheduledTime":"2026-12-16T19:00:00+0000","outcomeSize":3,
            "markets":[{"marketId":1,"id":"$id-1","eventId":"$id","specifiers":"{}","status":true,"marketType":1,"viewType":"0",
            "nameAlias":"1X2","odds":[{"id":"1","sid":"$id-1-1","name":"$team","hname":"Home","odds":2.4,"active":1},
            {"id":"2","sid":"$id-1-2","name":"draw","hname":"Draw","odds":3.1,"active":1},
            {"id":"3","sid":"$id-1-3","name":"Everton","hname":"Away","odds":2.9,"active":1}]}]}],
            "marketRecommends":[{"marketId":1,"marketNameShow":"1X2"}]}]}""")
        push("sr:match:1101", "Leeds")
        push("sr:match:1102", "Fulham") // sent together: each is merged, and the list shows both without another push
        assertTrue(idleUntil { rows(football).map { it.competitionHomeTeamName.text.toString() }.containsAll(listOf("Leeds", "Fulham")) })
    }

    @Test
    fun closingHomeEndsTheCoroutinesThatParseItsPushes() {
        val home = startHome()
        val football = liveFootball(home)
        val live = liveSection(home)
        val parsers = listOf(football.homeCompetitionWebSocketParseHelper, football.mViewModel.webSocketManager,
            (home.mViewModel.fragments[0] as HomeFragment).mViewModel.webSocketTopicHelper,
            HomeLiveViewModel::class.java.getDeclaredField("webSocketParser").apply { isAccessible = true }.get(live.mViewModel))
        fun jobs() = parsers.flatMap { parser -> (parser.javaClass.declaredFields.first { Map::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(parser) as Map<*, *>).values.mapNotNull { (it as WebSocketParseCtrlBean).parseLaunch } }
        val pushes = listOf("sport_new_live_match_topic_v2" to "newLive#sr:sport:1", "sport_global_topic_v2" to "g",
            "sport_query_live_topic_v2" to "liveSports")
        assertTrue(idleUntil { pushes.all { (topic, group) -> group in AppTestRunner.SERVER.subscriptions(topic) } })
        live.onWebSocketMessageReceived("sport_pls_topic_v2", arrayOf("""{"data":[]}""")) // as the home page hands on an odds push
        pushes.forEachIndexed { i, (topic, group) -> // one at a time: the home page hands pushes on through one LiveData
            assertTrue(idleUntil { AppTestRunner.SERVER.push(topic, group, """{"data":[]}"""); jobs().size > i + 1 })
        }
        val running = jobs()

        closePages()
        assertTrue(idleUntil { running.all { it.isCompleted } })
    }

    @Test
    fun aRowOpensItsMatchDetailAndItsTrackerOpensInTheRow() {
        val home = startHome()
        val football = liveFootball(home)
        val row = rows(football).first { it.competitionHomeTeamName.text == "Arsenal" }

        row.root.performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(CommonJsWebActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("loadUrl")!!.let { it.contains("livesBetting") && it.contains("searchId=sr:match:1001") })

        row.competitionLivingTracker.performClick()
        val box = row.mAdapterWebViewContainer
        assertEquals(View.VISIBLE, box.visibility)
        assertEquals("https://tracker.example/lmt?matchId=sr%3Amatch%3A1001", shadowOf(box.getChildAt(0) as WebView).lastLoadedUrl)
    }

    @Test
    fun pullToRefreshReloadsTheLiveAndSportsLists() {
        val home = startHome()
        val live = liveSection(home)
        val sport = (home.mViewModel.fragments[0] as HomeFragment).homeSportFragment!!
        assertTrue(idleUntil { live.mDatabind.homeLiveTop.tabCount > 0 && sport.mDatabind.included.tabLayout.tabCount > 0 })
        assertTrue(idleUntil { rows(page(live.mDatabind.included.viewPager, 0)).isNotEmpty() &&
            rows(page(sport.mDatabind.included.viewPager, 0)).isNotEmpty() })
        val paths = listOf("sbu/un/m/live/sports", "sbu/un/m/popular/live", "sbu/un/m/pre/sports")
        fun counts() = paths.map { p -> AppTestRunner.SERVER.requests().count { it.get("path").asString == p } }
        val before = counts()

        (home.mViewModel.fragments[0] as HomeFragment).mDatabind.refreshLayout.autoRefresh() // posts event 105
        assertTrue(idleUntil { counts().zip(before).all { (now, was) -> now > was } })
    }
}
