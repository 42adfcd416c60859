/*
 * Holds process-wide betting state and constants in a companion object. Numeric constants identify
 * home modules, and the isXModel helpers test an int against them. betMode switches between real
 * and simulated betting and logs each change. addToShoppingCartFromWhichModel records which module
 * last added to the cart, as one of three tags or empty. The clear function resets it to empty.
 */
package com.lanlerio.ilot.businessinterface.config

import android.text.TextUtils
import android.util.Log

import com.me.base.util.system.Logger2

class CompetitionConfig {


    companion object {

        const val MODEL_HOME = 0          //首页
        const val MODEL_HOME_LIVE = 1     //Live投注
        const val MODEL_HOME_SPORTS = 2   //Sports投注
        const val MODEL_HOME_QUICKBET = 3   //QUICKBET小程序
        const val MODEL_User_InBox = 4   //用户中心
        const val MODEL_V_footBall = 5   //VR - 体育专区
        /**
         * Shares the value 5 with MODEL_V_footBall but is a count, used by liveHasEnoughQuantity.
         */
        const val LIVE_SHOW_ITEM = 5
        const val SPORT_SHOW_ITEM = 20

        const val ADAPTER_NUMBER_FOR_REFRESH_UI = 5  //刷新紧张 UI 的界面

        //投注类型是真实投注
        const val BET_MODE_REAL = "real"
        //投注类型是模拟投注
        const val BET_MODE_SIMULATE = "simulate"
        /**
         * Every assignment logs in debug, even when the value is unchanged.
         */
        var betMode = BET_MODE_REAL
            set(value) {
                field = value
                if (Logger2.isDebug && !TextUtils.isEmpty("CompetitionConfig ->  投注类型发生了变化")) {
                    Log.d("LanleRio", "CompetitionConfig ->  投注类型发生了变化")
                }
            }
        fun isSimulateBetMode() = betMode ==  BET_MODE_SIMULATE

        /**
         * An empty value means no source, so all three addToShoppingCartIsFrom checks return
         * false.
         */
        var addToShoppingCartFromWhichModel = ""
        const val addToShoppingCartFromLive = "LiveAdd"
        const val addToShoppingCartFromSports = "SportsAdd"
        const val addToShoppingCartFromQuickBet = "QuickBetAdd"

        fun addToShoppingCartIsFromLive() = addToShoppingCartFromWhichModel == addToShoppingCartFromLive

        fun addToShoppingCartIsFromSports() = addToShoppingCartFromWhichModel == addToShoppingCartFromSports

        fun addToShoppingCartIsFromQuickBet() = addToShoppingCartFromWhichModel == addToShoppingCartFromQuickBet

        fun clearAddToShoppingCartIsFromWho() {
            addToShoppingCartFromWhichModel = ""
        }

        fun isLiveModel(modelType : Int) = modelType == MODEL_HOME_LIVE

        fun isSportsModel(modelType : Int) = modelType == MODEL_HOME_SPORTS

        fun isQuickBetModel(modelType : Int) = modelType == MODEL_HOME_QUICKBET

        /**
         * Live requires exactly 5 items, so 6 returns false. Sports, below, accepts 20 or more.
         */
        fun liveHasEnoughQuantity(size: Int) = size == LIVE_SHOW_ITEM

        fun sportsHasEnoughQuantity(size: Int) = size >= SPORT_SHOW_ITEM

    }


}
