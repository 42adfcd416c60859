/*
 * Caches, per match and market, the odds markets taken from a LiveMatchListBean along with their
 * specifier aliases, keyed by buildKey. findLiveMarketsBeanListByMarketId fills a market list once
 * and collects its aliases into the list from findSpecifiersByMarketId, then sorts both. Later
 * calls return the cached list, unless refreshing is true, in which case both lists for that key
 * are cleared and rebuilt. The remaining public maps and sportMarketConfig hold selection and
 * grouping state that callers read and write directly.
 */
package com.lanlerio.ilot.home.ui.common

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.bean.SportMarketConfigBean
import com.me.base.util.system.NumberUtil

/**
 * 盘口数据处理工具类
 *
 */
class CompetitionOddsDataHelper {

    /**
     * Joins match id and market id in buildKey.
     */
    val separator = ";" // token

    /**
     * The same list object stays under its key across calls, so a caller holding it sees it being
     * cleared and refilled.
     */
    private val liveMarketsByKey = HashMap<String, MutableList<LiveMarketsBean>>()
    private val specifiersByKey = HashMap<String, MutableList<String>>()
    // outcomes kept per match and market; dropped when no outcome is active
    val outcomesByKey = HashMap<String, MutableList<String>>()
    // the spinner value (specifier alias) picked per match and market
    val listsByKey = HashMap<String, String>()
    // matches per tournament name, counted when the first row binds
    val orderedEntries = LinkedHashMap<String?, Int>()
    // tournaments whose name strip has been shown in this pass
    val orderedIndex = LinkedHashMap<String?, Boolean>()
    // the picked specifier index per match and market (HomeCompetitionRecyclerAdapter)
    val outcomeIndexMap: MutableMap<String, Int> = HashMap()
    var sportMarketConfig: SportMarketConfigBean? = null
    /**
     * Set by callers around a reload; while it is true, each lookup empties its cached lists and
     * rebuilds them from the current match data.
     */
    var refreshing = false

    companion object {
        /**
         * 收集此盘口支持的所有subType ，如果有的话
         */
        fun collectSpecifiersAliases(liveMarketsBeans: List<LiveMarketsBean>): ArrayList<String> {
            val outList = ArrayList<String>()
            liveMarketsBeans.forEach {
                if (it.specifiersAlias != null) {
                    outList.add(it.specifiersAlias!!)
                }
            }
            return outList
        }
    }


    fun buildKey(matchId: String?, marketId: String?): String {
        // For example, matchId "12" and marketId "1" give "12;1"; a null id becomes the text
        // "null".
        return "$matchId${separator}${marketId}"
    }

    fun findLiveMarketsBeanListByMarketId(marketId: String, matchListBean: LiveMatchListBean): MutableList<LiveMarketsBean> {
        val key = buildKey(matchListBean.matchId, marketId)
        var liveMarketsBeans = liveMarketsByKey[key]
        if (liveMarketsBeans == null) {
            liveMarketsBeans = ArrayList()
            liveMarketsByKey[key] = liveMarketsBeans
        } else {
            if (refreshing) liveMarketsBeans.clear()
        }
        // A non-empty cached list is returned as is, so new markets appear only on a refreshing
        // pass. An empty list is rebuilt on every call.
        if (liveMarketsBeans!!.size > 0) {
            return liveMarketsBeans
        }
        matchListBean.markets?.let { markets ->
            if (markets.size > 0) {
                // forceRefresh is true, so on a refreshing pass the alias list is emptied along
                // with the market list.
                val specifiersAliasS = findSpecifiersByMarketId(matchListBean.matchId, marketId, true)

                // Walks from last to first, so matches are added in reverse order; the sort below
                // then sets the final order.
                var i = markets.size - 1
                while (i >= 0) {
                    val l = markets[i]
                    if (marketId == l.marketId.toString()) {
                        liveMarketsBeans.add(l)
                        l.specifiersAlias?.let { specifiersAliasS.add(it) }
                    }
                    i--
                }
                try {
                    if (specifiersAliasS.size > 0) {
                        // Only the first alias picks the mode. If the first is "-1.5", the aliases
                        // "2.5", "-1.5", "0" sort numerically to -1.5, 0, 2.5. If the first is not
                        // a number, everything sorts as text, where "10" comes before "9".
                        val i = specifiersAliasS[0]
                        // 首个别名为数字时按数值排序，否则按字符串排序
                        if (i.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                            if (liveMarketsBeans.size > 1) {
                                //如果LiveMarketsBeans 超过1组，则进行排序
                                liveMarketsBeans.sortBy {
                                    if (it.specifiersAlias.isNullOrEmpty()) {
                                        // Null or empty aliases are set to "" on the bean itself.
                                        // In numeric mode, an empty or non-numeric alias makes
                                        // toFloat throw; the catch below logs it and the list is
                                        // still returned.
                                        it.specifiersAlias = ""
                                    }
                                    it.specifiersAlias!!.toFloat()
                                }
                            }
                            if (specifiersAliasS.size > 1) {
                                specifiersAliasS.sortBy { it.toFloat() }
                            }
                        } else {
                            if (liveMarketsBeans.size > 1) {
                                //如果LiveMarketsBeans 超过1组，则进行排序
                                liveMarketsBeans.sortBy {
                                    if (it.specifiersAlias.isNullOrEmpty()) {
                                        it.specifiersAlias = ""
                                    }
                                    it.specifiersAlias
                                }
                            }
                            if (specifiersAliasS.size > 1) {
                                specifiersAliasS.sortBy { it }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return liveMarketsBeans
    }

    fun findSpecifiersByMarketId(
        matchId: String?, marketId: String,
        forceRefresh: Boolean
    ): MutableList<String> {
        val key = buildKey(matchId, marketId)
        // Creates and stores an empty list the first time a key is seen, so callers can add
        // aliases to the returned list and have them cached.
        var m = specifiersByKey[key]
        if (m == null) {
            m = ArrayList<String>()
            specifiersByKey[key] = m
        } else {
            // The list is cleared only when both refreshing and forceRefresh are true; otherwise
            // the cached aliases are kept.
            if (refreshing && forceRefresh) m.clear()
        }
        return m
    }


}
