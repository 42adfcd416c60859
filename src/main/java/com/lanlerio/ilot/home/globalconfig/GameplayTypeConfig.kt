/*
 * Maps gameplay IDs to display settings for odds columns and splits each entry's title string into
 * column headings. Lookups go through an instance map, so an unknown ID gives null from
 * getGameplayTypeConfigById and an empty list from getGameplayTypeTitlesById. Titles are joined by
 * GAMEPLAY_SEPARATOR, and getGameplayTypeTitlesByItem applies the same split to a descriptor the
 * caller already holds.
 */
package com.lanlerio.ilot.home.globalconfig

/**
 * Each instance builds its own descriptor map when constructed. Most keys are the numeric ID as
 * text, but EasyOdds and Outright use the keys "EasyOddsId" and "OutrightId" with gameplayId -100
 * and -200, and only these two set needRequest. The number of headings need not match
 * showOddsNumber: Away Total has three headings but showOddsNumber 2.
 */
class GameplayTypeConfig {

    /**
     * 类型
     */
    class GameplayType(
        /**
         * 是否需要下拉显示
         */
        val  needShowPull : Boolean = false,
        /**
         * 显示赔率数量，
         */
        val  showOddsNumber : Int = 3,
        /**
         * 类型名称
         */
        val  gameplayName : String = "",
        /**
         * 类型ID
         */
        val  gameplayId : Int = -1,
        /**
         * 类型标题,使用 ";" 分隔不同的标题
         */
        val  gameplayTitle :String = "",
        /**
         * 是否需要异步请求
         */
        val  needRequest : Boolean = false,
    )

    /**
     * 根据玩法ID获取玩法配置
     */
    fun getGameplayTypeConfigById(gameplayId : String) : GameplayType?{
        /**
         * Returns the map entry as it is, or null when the ID has no entry.
         */
        return commonTodayList[gameplayId]
    }

    /**
     * 返回赔率标题数据列表。
     */
    fun getGameplayTypeTitlesById(gameplayId : String) : List<String>{
        val list = ArrayList<String>()
        // For ID "1" the title "1;X;2" splits into "1", "X" and "2". For an unknown ID the ?.
        // chain yields null, which the size check treats as zero.
        val splitRes = commonTodayList[gameplayId]?.gameplayTitle?.split(GAMEPLAY_SEPARATOR)
        if (splitRes?.size?:0>0) {
            list.addAll(splitRes!!)
        }
        return list
    }

    /**
     * 返回赔率标题数据列表
     */
    fun getGameplayTypeTitlesByItem(gameplayItem : GameplayType) : List<String>{
        val list = ArrayList<String>()
        val splitRes = gameplayItem.gameplayTitle.split(GAMEPLAY_SEPARATOR)
        // Kotlin's split always returns at least one element, so this check always passes and an
        // empty title gives a single empty heading.
        if (splitRes.size>0) {
            list.addAll(splitRes)
        }
        return list
    }

    /**
     * 按玩法 ID 索引的玩法配置。
     */
    val commonTodayList: Map<String, GameplayType> = hashMapOf<String,GameplayType>(
        // 胜负平
        Pair("1" ,
            GameplayType(
                gameplayId =1,
                gameplayName = "1X2",
                gameplayTitle = "1${GAMEPLAY_SEPARATOR}X${GAMEPLAY_SEPARATOR}2"
            )),
        Pair("10" ,
            GameplayType(
                gameplayId =10,
                gameplayName = "Double Change",
                gameplayTitle = "1X${GAMEPLAY_SEPARATOR}12${GAMEPLAY_SEPARATOR}X2"
            )),
        // 两个队伍总进球数
        Pair("18" ,
            GameplayType(
                gameplayId =18,
                gameplayName = "Total",
                gameplayTitle = "Goals${GAMEPLAY_SEPARATOR}Over${GAMEPLAY_SEPARATOR}Under"
            )),

        Pair("14" ,
            GameplayType(
                gameplayId =14,
                gameplayName = "Handlicap",
                gameplayTitle = "1${GAMEPLAY_SEPARATOR}X${GAMEPLAY_SEPARATOR}2",
                needShowPull = true
            )),
        Pair("29" ,
            GameplayType(
                gameplayId =29,
                gameplayName = "GG/NG",
                gameplayTitle = "YES${GAMEPLAY_SEPARATOR}NO",
                showOddsNumber = 2
            )),

        Pair("11" ,
            GameplayType(
                gameplayId =11,
                gameplayName = "Draw No Bet",
                gameplayTitle = "1${GAMEPLAY_SEPARATOR}2",
                showOddsNumber = 2
            )),

        Pair("26" ,
            GameplayType(
                gameplayId =26,
                gameplayName = "Odd/Even",
                gameplayTitle = "Odd${GAMEPLAY_SEPARATOR}Even",
                showOddsNumber = 2
            )),


        Pair("20" ,
            GameplayType(
                gameplayId =20,
                gameplayName = "Away Total",
                needShowPull = true,
                gameplayTitle = "Goals;Over;Under",
                showOddsNumber = 2)),

        Pair("19" ,
            GameplayType(
                gameplayId =19,
                gameplayName = "HomeTotal",
                needShowPull = true,
                gameplayTitle = "Goals;Over;Under",
                showOddsNumber = 2)),

        Pair("166" ,
            GameplayType(
                gameplayId =166,
                gameplayName = "TotalCorers",
                needShowPull = true,
                gameplayTitle = "Goals;Over;Under",
                showOddsNumber = 2)),

        Pair("139" ,
            GameplayType(
                gameplayId =139,
                gameplayName = "TotalBookings",
                gameplayTitle = "Bookings;Over;Under",
                showOddsNumber = 3)),
        // EasyOdds
        Pair("EasyOddsId" ,
            GameplayType(
                gameplayId =-100,
                gameplayName = "EasyOdds",
                needShowPull = true,
                gameplayTitle = "Goals;Over;Under",
                showOddsNumber = 2,
                needRequest = true)),

        Pair("OutrightId" ,
            GameplayType(
                gameplayId =-200,
                gameplayName = "Outright",
                needShowPull = true,
                gameplayTitle = "Goals;Over;Under",
                showOddsNumber = 2,
                needRequest = true)),
    )

    companion object{
        // Several map entries write ";" literally instead of using this constant, so their titles
        // split as intended only while the separator stays ";".
        const val GAMEPLAY_SEPARATOR = ";"

    }
}
