/*
 * Holds shared tab descriptors for competition types and builds tab lists from them. init fills in
 * each descriptor's names, tournament ID and request path, then clears and refills the three
 * lists. It must run before the lists or the is* checks are relied on, and calling it again adds
 * no duplicates. The lists hold the same descriptor instances, so a change to one descriptor shows
 * in every list that contains it. The is* helpers compare an ID exactly against a descriptor's
 * tournamentId.
 */
package com.lanlerio.ilot.home.globalconfig

import app.home.res.HomeDrawableIds
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean

class CompetitionTypeConfig {

    companion object {
        private val Highlights = SecondTabBean()
        private val Upcoming = SecondTabBean()
        private val PremierLeague = SecondTabBean()
        private val Today = SecondTabBean()
        private val countries = SecondTabBean()
        val allLeagues = SecondTabBean()

        val requestApiHighlights= "sbu/un/m/popular/highlights"
        val requestApiUpcoming= "sbu/un/m/popular/upcoming"
        /**
         * Today reuses the highlights path and allLeagues reuses the Premier League path, so those
         * tabs differ only in their IDs and names.
         */
        val requestApiToday= "sbu/un/m/popular/highlights"
        val requestApiPremierLeague= "sbu/un/m/pre/matches"


        fun init() {
            Highlights.name = "Highlights"
            Highlights.tournamentId = "Highlights"
            Highlights.tournamentName = "Highlights"
            Highlights.requestApi = requestApiHighlights

            Upcoming.name = "Upcoming"
            Upcoming.tournamentId = "Upcoming"
            Upcoming.tournamentName = "Upcoming"
            Upcoming.requestApi = requestApiUpcoming

            countries.name = "Countries"
            countries.tournamentId = "countries"
            countries.tournamentName = "countries"
            // Unlike the other request paths, this one is built on BuildConfig.WEB_SERVICE_URL
            // rather than a relative service path.
            countries.requestApi = "${BuildConfig.WEB_SERVICE_URL}/sports"

            PremierLeague.name = "Premier \n League"
            PremierLeague.tournamentId = "sr:tournament:17"
            PremierLeague.tournamentName = "Premier \n League"
            PremierLeague.requestApi = requestApiPremierLeague
            // PremierLeague goes into none of the lists here and is reached only through
            // isPremierLeague.
            PremierLeague.tabResLogoId = HomeDrawableIds.home_icon_premier_league

            Today.name = "Today"
            Today.tournamentId = "Today"
            Today.tournamentName = "Today"
            Today.requestApi = requestApiToday

            allLeagues.name = "All\nLeagues"
            allLeagues.tournamentId = "AllLeagues"
            allLeagues.tournamentName = "All\nLeagues"
            allLeagues.requestApi = requestApiPremierLeague

            commonTodayList.clear()
            commonTodayList.add(Highlights)
            commonTodayList.add(Upcoming)
            commonTodayList.add(Today)

            commonListNoToday.clear()
            commonListNoToday.add(Highlights)
            commonListNoToday.add(Upcoming)

            footballCompetitionConfig.clear()
            footballCompetitionConfig.add(Highlights)
            footballCompetitionConfig.add(Upcoming)
            footballCompetitionConfig.add(countries)
        }

        val commonTodayList = ArrayList<SecondTabBean>()
        // 不含 Today 的竞争类型列表
        val commonListNoToday = ArrayList<SecondTabBean>()

        fun isHighlights(id : String) : Boolean{
            return id == Highlights.tournamentId
        }

        fun isCountries(id : String) : Boolean{
            // The match is case-sensitive against "countries", so the display name "Countries"
            // does not match.
            return id == countries.tournamentId
        }

        fun isUpcoming(id : String) : Boolean{
            return id == Upcoming.tournamentId
        }
        fun isToday(id : String) : Boolean{
            return id == Today.tournamentId
        }

        fun isPremierLeague(id : String) : Boolean{
            return id == PremierLeague.tournamentId
        }

        fun isSFootballAllLeague(id : String?) : Boolean{
            // This check alone accepts null, and it returns false for a null or empty ID.
            if (id.isNullOrEmpty()){
                return false
            }

            return id == allLeagues.tournamentId
        }

        /*
        足球的竞争类型列表（Highlights、Upcoming、Countries）。
         */
        val footballCompetitionConfig = ArrayList<SecondTabBean>()
    }
}
