/*
 * Holds fixed, ordered tab lists for the home screen and picks one according to
 * GlobalConfig.isReviewMode and the CountryCurrency checks for Kenya and Ghana, falling back to
 * the plain-named lists when neither check matches. The main and navigation getters return a
 * stored list as it is. getHomeTabList and the secondary-tab getters instead pass their list
 * through filterHomeTabList, which drops the entries named in reviewNavigationBarTabList and, in
 * review mode, also those in reviewTabList. The lists never change after construction, so a result
 * depends only on the global flag and the country checks at the time of the call.
 */
package com.lanlerio.ilot.home.globalconfig

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.home.bean.HomeTabItemEnum
import com.me.base.util.system.Logger
import app.currency.CountryCurrency

class HomeTabConfig {
    /**
     * Default main tab list, used when neither country check matches; in every list here, the
     * order is the order in which callers receive the items.
     */
    val _homeTabList: List<HomeTabItemEnum> = arrayOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.aviator,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.casino,
        HomeTabItemEnum.whot,
        HomeTabItemEnum.winners,
        HomeTabItemEnum.lottery,
        HomeTabItemEnum.luckyWinner,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    ).asList()

    /**
     * Review-mode version of _homeTabList: the same order with aviator and casino left out.
     */
    val _homeTabList_ng_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.whot,
        HomeTabItemEnum.winners,
        HomeTabItemEnum.lottery,
        HomeTabItemEnum.luckyWinner,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    )

    /**
     * Ghana list, which uses games_no_footer in place of the default list's casino, whot, winners,
     * lottery and luckyWinner entries.
     */
    val _homeTabList_gh: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.aviator,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.games_no_footer,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    )

    /**
     * Review-mode version of _homeTabList_gh, with aviator and games_no_footer left out.
     */
    val _homeTabList_gh_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    )

    /**
     * Kenya list; here virtual comes before aviator, unlike in the other full lists.
     */
    val _homeTabList_ke: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.aviator,
        HomeTabItemEnum.casino,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    )

    /**
     * Holds the same entries in the same order as _homeTabList_gh_review.
     */
    val _homeTabList_ke_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.sports,
        HomeTabItemEnum.live,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.news,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics,
    )

    /**
     * Every navigation list keeps home first and Betslip, myBets, Me last, so the lists differ
     * only in the second slot (casino here).
     */
    val _homeNavigationTabList_ng: List<HomeTabItemEnum> = arrayOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.casino,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    ).asList()

    val _homeNavigationTabList_ng_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    )

    val _homeNavigationTabList_gh: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.games,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    )

    val _homeNavigationTabList_gh_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    )

    val _homeNavigationTabList_ke: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.casino,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    )

    /**
     * The Kenya review variant puts live in the second slot, where the other review variants use
     * virtual.
     */
    val _homeNavigationTabList_ke_review: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.home,
        HomeTabItemEnum.live,
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.myBets,
        HomeTabItemEnum.Me,
    )

    //sports二级tab导航列表
    val _sportsTabList: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.statistics
    )

    //lottery二级tab导航列表
    val _lotteryTabList: List<HomeTabItemEnum> = arrayOf(
            HomeTabItemEnum.lottery5to90,
            HomeTabItemEnum.quick3,
            HomeTabItemEnum.super5to90
        ).asList()

    //virtual二级tab导航列表
    val _virtualTabList: List<HomeTabItemEnum> = arrayOf(
            HomeTabItemEnum.virtualCup,
            HomeTabItemEnum.englandLeague,
            HomeTabItemEnum.spainLeague,
            HomeTabItemEnum.italyLeague,
        ).asList()

    //casino二级tab导航列表
    val _casinoTabList: List<HomeTabItemEnum> = arrayOf(
        HomeTabItemEnum.worldCupPenalty,
        HomeTabItemEnum.bestShooter,
        HomeTabItemEnum.europeanRoulette,
    ).asList()

    //links二级tab导航列表
    val _linksTabList: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.onlineService
    )

    /**
     * filterHomeTabList removes these in both modes, so Betslip and Me never appear in a filtered
     * list.
     */
    val reviewNavigationBarTabList: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.Betslip,
        HomeTabItemEnum.Me
    )

    /**
     * These are removed only in review mode. The list covers every item of the lottery, virtual
     * and casino secondary lists, so those three getters return empty lists in review mode.
     */
    val reviewTabList: List<HomeTabItemEnum> = listOf(
        HomeTabItemEnum.virtual,
        HomeTabItemEnum.whot,
        HomeTabItemEnum.casino,
        HomeTabItemEnum.lottery,
        HomeTabItemEnum.promotion,
        HomeTabItemEnum.liveScore,
        HomeTabItemEnum.worldCupPenalty,
        HomeTabItemEnum.bestShooter,
        HomeTabItemEnum.europeanRoulette,
        HomeTabItemEnum.lottery5to90,
        HomeTabItemEnum.quick3,
        HomeTabItemEnum.super5to90,
        HomeTabItemEnum.virtualCup,
        HomeTabItemEnum.englandLeague,
        HomeTabItemEnum.spainLeague,
        HomeTabItemEnum.italyLeague,
    )

    /**
     * Works on a toMutableList copy and removes matches through its iterator, so the caller's list
     * is untouched and the remaining order is kept. Example in review mode: _homeTabList loses
     * virtual, casino, whot, lottery, promotion and liveScore, which leaves sports, live, aviator,
     * winners, luckyWinner, news and statistics.
     */
    fun filterHomeTabList(list: List<HomeTabItemEnum>): List<HomeTabItemEnum>? {
        val message = "----->filterHomeTabList<--------------- " + GlobalConfig.isReviewMode
        if (Logger.isDebugMode && !TextUtils.isEmpty(message)) {
            Log.d("BetApp", message)
        }
        if (!GlobalConfig.isReviewMode) {
            val mutableList = list.toMutableList()
            val iterator = mutableList.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (reviewNavigationBarTabList.contains(item)) {
                    iterator.remove()
                }
            }
            return mutableList
        } else {
            val mutableList = list.toMutableList()
            val iterator = mutableList.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (reviewTabList.contains(item)
                    || reviewNavigationBarTabList.contains(item)
                ) {
                    iterator.remove()
                }
            }
            return mutableList
        }
    }

    /**
     * The country lists are chosen only when appCountry is non-empty, with Kenya checked before
     * Ghana. With the default empty string, the filtered _homeTabList is returned whatever
     * CountryCurrency reports.
     */
    fun getHomeTabList(appCountry: String = ""): List<HomeTabItemEnum>? {
        if (appCountry.isNotEmpty()) {
            if (CountryCurrency.isKenya()) {
                return filterHomeTabList(_homeTabList_ke)
            }
            if (CountryCurrency.isGhana()) {
                return filterHomeTabList(_homeTabList_gh)
            }
        }
        return filterHomeTabList(_homeTabList)
    }

    /**
     * Returns the stored navigation list without filtering. The choice is made first by review
     * mode and then by country, with Ghana checked before Kenya.
     */
    fun getHomeNavTabList(appCountry: String = ""): List<HomeTabItemEnum> {
        if (GlobalConfig.isReviewMode) {
            if (CountryCurrency.isGhana())
                return _homeNavigationTabList_gh_review
            if (CountryCurrency.isKenya())
                return _homeNavigationTabList_ke_review
            return _homeNavigationTabList_ng_review
        }
        if (CountryCurrency.isGhana())
            return _homeNavigationTabList_gh
        if (CountryCurrency.isKenya())
            return _homeNavigationTabList_ke
        return _homeNavigationTabList_ng
    }

    /**
     * Unlike getHomeTabList, this returns the matching list unfiltered. Review mode is handled by
     * switching to the _review lists, not by filterHomeTabList, so the country check here does not
     * depend on appCountry.
     */
    fun getHomeMainItemList(appCountry: String = ""): List<HomeTabItemEnum> {
        val debugMessage = "getHomeMainItemList -> BuildConfig.DEBUG : false"
        if (Logger.isDebugMode && !TextUtils.isEmpty(debugMessage)) {
            Log.d("BetApp", debugMessage)
        }
        if (GlobalConfig.isReviewMode) {
            if (CountryCurrency.isGhana())
                return _homeTabList_gh_review

            if (CountryCurrency.isKenya())
                return _homeTabList_ke_review

            return _homeTabList_ng_review
        }
        if (CountryCurrency.isGhana())
            return _homeTabList_gh
        if (CountryCurrency.isKenya())
            return _homeTabList_ke
        return _homeTabList
    }

    /**
     * In review mode, the sports list loses liveScore and keeps only statistics; the links list
     * comes back unchanged in both modes.
     */
    fun getSportsTabList() = filterHomeTabList(_sportsTabList)

    fun getLotteryTabList() = filterHomeTabList(_lotteryTabList)

    fun getVirtualTabList() = filterHomeTabList(_virtualTabList)

    fun getCasinoTabList() = filterHomeTabList(_casinoTabList)

    fun getLinksTabList() = filterHomeTabList(_linksTabList)
}
