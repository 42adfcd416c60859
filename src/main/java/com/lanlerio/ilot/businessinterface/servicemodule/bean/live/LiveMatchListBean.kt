/*
 * Describes one match in a live listing (teams, logos, scores, period details, status and markets)
 * and supplies quick-bet settings through its QuickBetConfig parent. The sport is worked out from
 * the sportId string, and the quick-bet type is fixed.
 */
package com.lanlerio.ilot.businessinterface.servicemodule.bean.live

import bet.model.QuickBetConfig

open class LiveMatchListBean: QuickBetConfig()
{
    var id: Int = 0
    var matchId: String? = "0"
    var name: String? = null
    /**
     * Java callers see this getter as isLive() instead of getLive().
     */
    @get:JvmName("isLive")
    var live: Boolean = false
    var sportId: String? = null
    var sportName: String? = null
    var tournamentId: String? = null
    var tournamentName: String? = null
    var scheduledTime: String? = null
    var homeName: String? = null
    var awayName: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    var homeScore : Double = 0.0
    var awayScore: Double = 0.0
    var periodDesc: String? = null
    var periodScoresList: String? = null
    var tag: Int = 0
    var eventStatus: String? = null
    var outcomeSize: Int = 0
    /**
     * Gives Java the accessor names getIsLike and setIsLike instead of Kotlin's default isLike and
     * setLike.
     */
    @get:JvmName("getIsLike")
    @set:JvmName("setIsLike")
    var isLike: Int = 0
    @get:JvmName("isHot")
    var hot:Boolean = false
    var takeUpTime: Int = 0
    var categoryName: String? = null

    var markets:List<LiveMarketsBean>?=null

    private var isFootball: Boolean = false  //是否是足球
    private var isBasketball: Boolean = false  //是否是篮球

    fun isBasketball(): Boolean
    {
        // True only for the exact id "sr:sport:2", and a null sportId gives false.
        if ("sr:sport:2" == sportId)
        {
            return true
        }
        return false
    }

    fun isFootball(): Boolean
    {
        if ("sr:sport:1" == sportId)
        {
            return true
        }
        return false
    }

    override fun getMQucikBetType(): Int
    {
        return 1
    }
}
