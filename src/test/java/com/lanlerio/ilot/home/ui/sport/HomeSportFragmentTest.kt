package com.lanlerio.ilot.home.ui.sport

import android.view.View
import android.webkit.WebView
import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.home.globalconfig.CompetitionTypeConfig
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.lanlerio.ilot.businessinterface.helper.js.closePages
import com.lanlerio.ilot.businessinterface.helper.js.startHome
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.home.ui.HomeFragment
import com.lanlerio.ilot.home.ui.live.page
import com.lanlerio.ilot.home.ui.live.rows
import com.lanlerio.ilot.home.ui.live.liveSection
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlerio.ilot.home.databinding.HomeAdapterGameplayItemBinding
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class HomeSportFragmentTest {
    @After
    fun close() = closePages()

    @Test
    fun sportsSectionListsTheChosenSportAndTournamentByDate() {
        val home = startHome()
        val sport = (home.mViewModel.fragments[0] as HomeFragment).homeSportFragment!!
        val top = sport.mDatabind.homeLiveTop
        val second = sport.mDatabind.included.tabLayout
        assertTrue(idleUntil { top.tabCount > 0 && second.tabCount > 0 })
        fun sports() = (0 until top.tabCount).map { (top.getTabAt(it)!!.tag as LiveSportsBean).let { b -> b.uiControlCustomSportId?.takeIf { it.isNotEmpty() } ?: b.sportId } }
        fun seconds() = (0 until second.tabCount).map { (second.getTabAt(it)!!.tag as SecondTabBean).tournamentId }
        val pager = sport.mDatabind.included.viewPager
        val first = page(pager, 0)
        assertTrue(idleUntil { rows(first).size >= 2 })
        assertEquals(listOf("Arsenal 16/12 Wednesday", "Real Madrid 17/12 Thursday"),
            rows(first).take(2).map { "${it.competitionHomeTeamName.text} ${it.competitionTime.text}" }) // dated rows

        top.getTabAt(sports().indexOf("sr_s_football_000"))!!.select() // S-football plays in simulate mode
        assertTrue(idleUntil { CompetitionConfig.betMode == "simulate" })
        top.getTabAt(0)!!.select()
        assertTrue(idleUntil { CompetitionConfig.betMode == "real" })

        val countries = seconds().indexOfFirst { CompetitionTypeConfig.isCountries(it) }
        second.getTabAt(countries)!!.select()
        val web = home.mDatabind.mHomeWebViewContainer
        assertTrue(idleUntil { web.visibility == View.VISIBLE && web.childCount > 0 &&
            shadowOf(web.getChildAt(0) as WebView).lastLoadedUrl?.contains("show_country=1&sportId=sr:sport:1") == true })
    }

    @Test
    fun marketChipsSwipesAndTheHandicapSpinnerRedrawTheOdds() {
        val home = startHome()
        val live = liveSection(home)
        assertTrue(idleUntil { live.mDatabind.homeLiveTop.tabCount > 0 })
        fun football() = page(live.mDatabind.included.viewPager, 0)
        fun chips() = football().mDatabind.hScrollViewItemContainerCompetition
        fun arsenal() = rows(football()).firstOrNull { it.competitionHomeTeamName.text == "Arsenal" }
        fun shown() = arsenal()?.run { listOf(competitionTitleLeft, competitionOddsLeftValue, competitionTitleMid, competitionOddsMiddleValue)
            .map { it.text.toString() } + (if (competitionHandicap.visibility == View.VISIBLE) spinnerOddsValue.text.toString() else "-") }
        assertTrue(idleUntil { arsenal() != null && chips().childCount > 2 })
        assertEquals(listOf("1X2", "Total"), (0..1).map { DataBindingUtil.getBinding<HomeAdapterGameplayItemBinding>(chips().getChildAt(it))!!.mBottomText.text.toString() })
        assertEquals(listOf("1", "1.85", "X", "3.4", "-"), shown())

        fun swipeLeft() { // a swipe to the left on the list: the next market (none past the last)
            val list = football().mDatabind.listCompetition
            val at = IntArray(2).also { list.getLocationOnScreen(it) }
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -120f, MotionEvent.ACTION_UP to -120f).forEach { (action, dx) ->
                home.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + list.width / 2f + dx, at[1] + 20f, 0)) }
        }
        assertTrue(idleUntil { shown() == listOf("Over", "1.9", "Under", "1.9", "2.5") || false.also { swipeLeft() } })

        arsenal()!!.competitionHandicap.performClick() // the handicap spinner: pick the 3.5 line
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val lines = popup.contentView.findViewById<RecyclerView>(com.me.ui.R.id.recyclerview_popup_view)
        assertTrue(idleUntil { lines.childCount == 2 })
        lines.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("Over", "2.75", "Under", "1.42", "3.5"), shown())

        chips().getChildAt(0).performClick() // a tap on "1X2"
        assertTrue(idleUntil { shown() == listOf("1", "1.85", "X", "3.4", "-") })
    }
}
