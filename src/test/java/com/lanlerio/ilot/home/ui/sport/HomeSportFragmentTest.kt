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
}
