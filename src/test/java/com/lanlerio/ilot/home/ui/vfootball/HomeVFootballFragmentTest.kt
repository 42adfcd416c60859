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
        server.holdRounds(false)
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
    private fun page(home: HomeActivity): HomeVFootballFragment {
        val live = (home.mViewModel.fragments[0] as HomeFragment).homeLiveFragment!!
        var page: HomeVFootballFragment? = null
        // the live list may be rebuilt (new fragments) when the sports arrive: select the page then in view
        assertTrue(idleUntil(20_000) {
            val index = live.mViewModel.liveFragmentList.indexOfFirst { it is HomeVFootballFragment }
            if (index >= 0 && live.mDatabind.included.viewPager.currentItem != index) live.mDatabind.included.viewPager.currentItem = index
            page = live.mViewModel.liveFragmentList.getOrNull(index) as HomeVFootballFragment?
            page?.isResumed == true && page!!.homevFootballAdapter!!.getDataList().isNotEmpty()
        })
        return page!!
    }

    /** The stand-in's rounds held (the test steps them) at a new round's betting stage, then the page shown. */
    private fun pageAtHeldRound(): HomeVFootballFragment {
        server.holdRounds(true)
        server.setRoundSeconds(600, 3, 600) // a 3 s live stage: goals at 1 s and 2 s of its replay
        while (server.nextRoundStage() != "bet") Unit
        return page(startHome()).also { page -> assertTrue(idleUntil(30_000) { rows(page)[0].roundStage == "bet" }) }
    }

    /** Steps the held rounds to [stage], once the page listens on virtualgame_sim; the page shows it on its first row. */
    private fun step(page: HomeVFootballFragment, stage: String) {
        assertTrue(idleUntil(30_000) { page.mViewModel.webSocketHelper.isSubscrible })
        assertEquals(stage, server.nextRoundStage())
        assertTrue(idleUntil(30_000) { rows(page)[0].roundStage == stage })
    }

    private fun rows(page: HomeVFootballFragment) = page.homevFootballAdapter!!.getDataList().map { it as LeagueMatchConvertBean }

    private fun row(page: HomeVFootballFragment, i: Int): HomeAdapterVfootballCompetitionBinding =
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
        val page = pageAtHeldRound()
        val home = page.requireActivity() as HomeActivity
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
    fun aRoundCountsDownReplaysTheScorePaysOutAndMovesOnToTheNextRound() {
        val page = pageAtHeldRound()
        val round = rows(page)[0].round
        assertTrue(idleUntil { row(page, 0).competitionTimeCountDown.text.matches(Regex("\\d+s")) }) // to kick-off
        step(page, "live")
        val lines = rows(page)[0].matchBean.timelinesList.map { "${it.home}-${it.away}" } // the pushed goals
        val seen = LinkedHashSet<String>()
        assertTrue(idleUntil {
            val shown = "${row(page, 0).competitionTimeCountDown.text} ${row(page, 0).competitionHomeTeamScore.text}-${row(page, 0).competitionVisitingTeamScore.text}"
            seen.add(shown)
            shown == "LIVE ${lines.last()}"
        })
        assertEquals(lines, seen.map { it.substringAfter(" ") }.filter { it in lines }.distinct()) // goal by goal
        step(page, "settle")
        assertTrue(idleUntil { row(page, 0).competitionTimeCountDown.text == "Paying Out" })
        assertEquals("bet", server.nextRoundStage())
        assertTrue(idleUntil(30_000) { rows(page)[0].round == round + 1 && rows(page)[0].roundStage == "bet" })
    }

    @Test
    fun placedBetsStayUnderMyBetsAfterLeavingAndTheSettledRoundMarksTheWinner() {
        logIn("token-ada")
        server.user("token-ada").addProperty("balance", 100_000)
        var page = pageAtHeldRound()
        val match = rows(page)[0].matchId
        val cells = { row(page, 0).run { listOf(competitionOddsLeft, competitionOddsMiddle, competitionOddsRight) } }
        for (cell in 0..2) {
            cells()[cell].performClick()
            row(page, 0).competitionBet.performClick()
            assertTrue(idleUntil(30_000) { page.mViewModel.myBetResults.value!!.count { it.matchId == match } == cell + 1 }) // placed
        }
        closePages() // leave the page; it comes back with the bets under the odds
        page = page(startHome())
        assertEquals(match, rows(page)[0].matchId)
        assertTrue(idleUntil(30_000) { row(page, 0).run { listOf(competitionOddsLeftBet, competitionOddsMiddleBet, competitionOddsRightBet) }.all { it.text.isNotEmpty() } })
        step(page, "live")
        step(page, "settle")
        val tips = row(page, 0).run { listOf(competitionOddsWinLeftTips, competitionOddsWinMiddleTips, competitionOddsWinRightTips) }
        assertTrue(idleUntil { tips.any { it.text.startsWith("+") } })
        val result = rows(page)[0].matchBean.run { homeScore.compareTo(awayScore) } // 1: home won (left), 0: draw, -1: away
        assertEquals(listOf(1 - result), tips.indices.filter { tips[it].visibility == View.VISIBLE && tips[it].text.startsWith("+") })
        assertEquals(3, page.mViewModel.myBetResults.value!!.count { it.matchId == match }) // each bet held once through the round's reloads
    }

    @Test
    fun anInsufficientBalanceShowsTheDepositDialogWhichOpensTheDepositTab() {
        logIn("token-bola") // balance 5
        val page = pageAtHeldRound()
        val home = page.requireActivity() as HomeActivity
        row(page, 0).competitionOddsLeft.performClick()
        row(page, 0).competitionBet.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(BaseUiId.dialog_ok).performClick()
        assertTrue(idleUntil { home.curTabPageIndex == 4 })
    }

}
