package com.lanlerio.ilot.home.ui.vfootball

/**
 * Round stages pushed on virtualgame_sim: pre_bet, bet, live, pre_settle, settle, postsettle.
 * Names are compared ignoring case.
 */
object RoundStageHelper {

    // after the pay-out: no clock, the winning picks are marked
    fun isIdleStage(stage: String?): Boolean = "postsettle".equals(stage, true)

    // betting is open and the clock counts down to kick-off
    fun isCountdownStage(stage: String?): Boolean = "bet".equals(stage, true)
}

object VFootballStageUtils {

    // a new round opens, so its matches and odds are fetched again
    fun isRequestStage(stage: String?): Boolean =
        "pre_bet".equals(stage, true) || "bet".equals(stage, true)
}
