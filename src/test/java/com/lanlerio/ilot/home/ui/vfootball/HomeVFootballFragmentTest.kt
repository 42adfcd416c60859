package com.lanlerio.ilot.home.ui.vfootball

import android.view.View
import app.resources.BaseUiId
import apptest.idleUntil
import androidx.databinding.DataBindingUtil
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.lanlerio.ilot.home.ui.HomeActivity
import com.lanlerio.ilot.home.ui.HomeFragment
import com.me.ui.util.SpUtilHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class HomeVFootballFragmentTest {
    private val server = AppTestRunner.SERVER

    @After
    fun close() {
        server.setRoundSeconds(60, 30, 10)
        if (UserSession.isLoggedIn()) UserSession.logout()
        closePages()
    }

    private fun logIn(token: String) {
        SpUtilHelper.saveUserInfo("""{"token":"$token","playerCode":"1"}""")
        UserSession.userInfoCache = ""
        UserSession.login()
    }

    /** The vfootball page inside the home live section, shown by selecting its tab, its rows loaded. */
    private fun page(home: HomeActivity): HomeVFootballFragmentNew {
        val live = (home.mViewModel.fragments[0] as HomeFragment).homeLiveFragment!!
        var page: HomeVFootballFragmentNew? = null
        // the live list may be rebuilt (new fragments) when the sports arrive: select the page then in view
        assertTrue(idleUntil(20_000) {
            val index = live.mViewModel.liveFragmentList.indexOfFirst { it is HomeVFootballFragmentNew }
            if (index >= 0 && live.mDatabind.included.viewPager.currentItem != index) live.mDatabind.included.viewPager.currentItem = index
            page = live.mViewModel.liveFragmentList.getOrNull(index) as HomeVFootballFragmentNew?
            page?.isResumed == true && page!!.homevFootballAdapter!!.getDataList().isNotEmpty()
        })
        return page!!
    }

    private fun rows(page: HomeVFootballFragmentNew) = page.homevFootballAdapter!!.getDataList().map { it as LeagueMatchConvertBean }

    private fun row(page: HomeVFootballFragmentNew, i: Int): HomeAdapterVfootballCompetitionBinding =
        DataBindingUtil.getBinding(page.mDatabind.listCompetition.getChildAt(i))!!

    @Test
    fun eachLeagueListsItsRoundMatchesWithOddsAndTheSpinnerSwitchesMarkets() {
        val page = page(startHome())
        assertTrue(idleUntil { rows(page).map { it.tourId }.toSet() == setOf("EPL", "SPL", "IPL") })
        assertTrue(rows(page).all { it.marketId == 1 })
        for (league in listOf("EPL", "SPL", "IPL")) assertEquals(4, rows(page).count { it.tourId == league && it.matchBean.round == it.round })
        val first = rows(page)[0]
        assertEquals(first.matchBean.markets[0].outcomes[0].odds.toString(), row(page, 0).competitionOddsLeftValue.text.toString())
        page.mDatabind.hScrollViewItemContainerCompetition.performItemClick(1) // "Total"
        assertTrue(idleUntil { rows(page).isNotEmpty() && rows(page).all { it.marketId == 18 } })
        assertEquals("1.5", row(page, 0).spinnerOddsValue.text.toString()) // the first of its lines
    }

    @Test
    fun placingABetAsksForLoginThenSendsTheStakeAndClearResetsIt() {
        server.setRoundSeconds(600, 1, 1) // a long betting stage
        val home = startHome()
        val page = page(home)
        assertTrue(idleUntil(8_000) { rows(page)[0].roundStage == "bet" })
        val match = rows(page)[0]
        row(page, 0).competitionOddsLeft.performClick()
        assertEquals(View.VISIBLE, row(page, 0).layoutBet.visibility)
        row(page, 0).competitionBet.performClick() // logged out: the login sheet
        assertTrue(idleUntil { home.homeActHelper.bottomSheet.dialog?.isShowing == true })
        home.homeActHelper.bottomSheet.dialog!!.dismiss()

        logIn("token-ada")
        val bets = server.user("token-ada").getAsJsonArray("bets").size()
        row(page, 0).competitionBetFeeTwo.performClick() // fee one was picked with the odds, fee two adds
        val stake = row(page, 0).competitionBetFeeOne.tag.toString().toInt() + row(page, 0).competitionBetFeeTwo.tag.toString().toInt()
        assertEquals(stake, page.homevFootballAdapter!!.selections[0].stakeTotal.toInt())
        row(page, 0).competitionBetFeeThree.performClick()
        row(page, 0).competitionClearBet.performClick() // back to fee one
        assertEquals(row(page, 0).competitionBetFeeOne.tag.toString().toInt(), page.homevFootballAdapter!!.selections[0].stakeTotal.toInt())
        row(page, 0).competitionBet.performClick()
        assertTrue(idleUntil { server.user("token-ada").getAsJsonArray("bets").size() == bets + 1 })
        val bet = server.user("token-ada").getAsJsonArray("bets").last().asJsonObject
        assertEquals(match.matchId, bet.get("matchId").asString)
        assertEquals("EPL", bet.get("tourId").asString)
    }

    @Test
    fun placedBetsStayUnderMyBetsAfterLeavingAndTheSettledRoundMarksTheWinner() {
        server.setRoundSeconds(600, 1, 1)
        logIn("token-ada")
        server.user("token-ada").addProperty("balance", 100_000)
        var page = page(startHome())
        assertTrue(idleUntil(8_000) { rows(page)[0].roundStage == "bet" })
        val match = rows(page)[0].matchId
        for (cell in 0..2) {
            row(page, 0).run { listOf(competitionOddsLeft, competitionOddsMiddle, competitionOddsRight)[cell] }.performClick()
            row(page, 0).competitionBet.performClick()
            val n = server.user("token-ada").getAsJsonArray("bets").size()
            assertTrue(idleUntil { server.user("token-ada").getAsJsonArray("bets").size() == n + 1 })
        }
        closePages() // leave the page; it comes back with the bets
        page = page(startHome())
        assertTrue(idleUntil { page.mViewModel.myBetResults.value!!.filter { it.matchId == match }.map { it.outcomeId }.toSet().size == 3 })
        server.setRoundSeconds(0, 2, 600) // kick-off now, then settle
        assertTrue(idleUntil(10_000) { rows(page)[0].matchId == match && rows(page)[0].roundStage == "settle" })
        val tips = listOf(row(page, 0).competitionOddsWinLeftTips, row(page, 0).competitionOddsWinMiddleTips, row(page, 0).competitionOddsWinRightTips)
        assertEquals(1, tips.count { it.visibility == View.VISIBLE && it.text.startsWith("+") })
    }

    @Test
    fun anInsufficientBalanceShowsTheDepositDialogWhichOpensTheDepositTab() {
        server.setRoundSeconds(600, 1, 1)
        logIn("token-bola") // balance 5
        val home = startHome()
        val page = page(home)
        assertTrue(idleUntil(8_000) { rows(page)[0].roundStage == "bet" })
        row(page, 0).competitionOddsLeft.performClick()
        row(page, 0).competitionBet.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(BaseUiId.dialog_ok).performClick()
        assertTrue(idleUntil { home.curTabPageIndex == 4 })
    }

    @Test
    fun aRoundCountsDownReplaysTheScorePaysOutAndMovesOnFromThePushesOfEachLeague() {
        server.setRoundSeconds(3, 3, 2)
        val page = page(startHome())
        assertTrue(idleUntil { server.subscriptions("virtualgame_sim") == setOf("EPL", "SPL", "IPL") })
        assertTrue(idleUntil(10_000) { rows(page)[0].roundStage == "bet" }) // watch a whole round
        val seen = LinkedHashSet<String>()
        var liveRound = -1
        val done = idleUntil(30_000) {
            val i = rows(page).indexOfFirst { it.tourId == "SPL" }
            val epl = row(page, 0)
            if (rows(page)[0].roundStage == "live") liveRound = rows(page)[0].round
            seen.add("${rows(page)[0].roundStage}:${epl.competitionTimeCountDown.text}:${epl.competitionHomeTeamScore.text}-${epl.competitionVisitingTeamScore.text}")
            seen.add("SPL:${rows(page)[i].roundStage}")
            liveRound > 0 && rows(page)[0].round > liveRound && rows(page)[0].roundStage == "bet"
        }
        println("SEEN $seen")
        assertTrue(done)
        val settled = seen.last { it.startsWith("settle:Paying Out:") }.substringAfterLast(":")
        assertTrue(seen.contains("live:LIVE:$settled")) // the replay reached the final score
        assertTrue(seen.any { it.matches(Regex("bet:.*\\d.*:-")) }) // the countdown to kick-off
        assertTrue(seen.contains("SPL:settle"))
    }
}
