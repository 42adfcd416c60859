/*
 * Updates the bottom bet-raise panel from the RaiseRewardBean carried by the event: the tip text,
 * the multi-bet reward label, the progress bar and, through TotalOddsUpdater, the total odds. In
 * single-bet mode the reward label is emptied, the tip is either the plain single message or a
 * "matches still needed" message, and the progress bar is reset to 0. In multi-bet mode the
 * current tier percent fills the reward label, and updateCurrentPercentIndex supplies the
 * progress. Both modes end by showing the raise-reward container.
 */
package com.lanlerio.ilot.home.ui

import android.text.TextUtils
import android.util.Log
import app.home.res.HomeStringIds
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.shoppingcart.RaiseRewardBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.DecimalFormatHelper
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.util.system.NumberUtil
import com.me.base.util.ui.StringResUtils
import com.me.base.util.ui.setVisibleOrGone

/**
 * 功能：更新底部的 进度条
 * 备注：
 *  - 分为 复试投注，和 单柱投注
 *  - 单柱：进度条清 0
 */
internal class ShowRaiseRewardAction(
    private val eventBusBean: EventBusBaseBean,
    private val homeActivity: HomeActivity,
    private val updater: TotalOddsUpdater,
) {
    operator fun invoke() {
        // Callers must put a RaiseRewardBean in data, because this cast throws otherwise.
        val bean = (eventBusBean.data as RaiseRewardBean)
        val totalCompetition = bean.totalCompetition
        if (GlobalConfig.isSingleBet()) {
            homeActivity.mDatabind.txtMultiReward.text = ""
            // Unlike the multi-bet branch, the value this call returns is not used.
            homeActivity.shoppingCardViewModel.updateCurrentPercentIndex(totalCompetition)
            homeActivity.shoppingCardViewModel.getNextPercent(
                totalCompetition,
                GlobalConfig.isSingleBet()
            )?.also {
                val number = it.eventNum
                val debug = Logger2.isDebug
                val eventNumMessage =
                    "HomeActEventBusHelper : showRaiseReward 单柱投注 -> isSingleBet nextPercent eventNum : $number"
                if (debug && !TextUtils.isEmpty(eventNumMessage)) {
                    Log.d("LanleRio", eventNumMessage)
                }
                val totalMessage =
                    "HomeActEventBusHelper : showRaiseReward 单柱投注 -> isSingleBet nextPercent totalCompetition : $totalCompetition"
                if (debug && !TextUtils.isEmpty(totalMessage)) {
                    Log.d("LanleRio", totalMessage)
                }
                // If the next tier's eventNum is already reached, or the count meets eventMin, the
                // plain single tip is shown. Otherwise the tip gives the gap and the tier percent:
                // eventNum 5, totalCompetition 3 and eventMin 4 give "2", and a percent of 0.5 is
                // passed as 50.0 through "#.##" before "%" is appended.
                if (number <= totalCompetition) {
                    homeActivity.mDatabind.txtRaiseTips.setText(HomeStringIds.home_text_raise_single)
                } else if (totalCompetition >= homeActivity.shoppingCardViewModel.eventMin) {
                    val string = StringResUtils.getString(HomeStringIds.home_text_raise_single)
                    homeActivity.mDatabind.txtRaiseTips.text = string
                } else {
                    val s =
                        StringResUtils.getString(HomeStringIds.home_text_raise_single_for_multi)
                    homeActivity.mDatabind.txtRaiseTips.text =
                        String.format(
                            s,
                            (number - totalCompetition).toString(),
                            NumberUtil.formatWith(
                                DecimalFormatHelper.getFormat("#.##"),
                                (it.percent * 100).toString()
                            ) + "%"
                        )
                }
            } ?: run {
                // This runs only when getNextPercent returns null, since also returns its non-null
                // receiver.
                if (Logger2.isDebug && !TextUtils.isEmpty("HomeActEventBusHelper : showRaiseReward -> nextPercent is null")) {
                    Log.d("LanleRio", "HomeActEventBusHelper : showRaiseReward -> nextPercent is null")
                }
                homeActivity.mDatabind.txtRaiseTips.setText(HomeStringIds.home_text_raise_single)
            }
            TotalOddsUpdater.updateTotalOdds(updater, bean.totalOdds, homeActivity)
            // Single bets reset the progress bar to 0 only after the odds are updated.
            homeActivity.mDatabind.progressBarBetRaise.progress = 0
        } else {
            // 多重投注加奖
            val progress = homeActivity.shoppingCardViewModel.updateCurrentPercentIndex(totalCompetition)
            LogUtil.debug("HomeActEventBusHelper : showRaiseReward 复试投注 -> progress : $progress")
            val s =
                StringResUtils.getString(HomeStringIds.home_text_multi_rewards_format)
            // The percent is multiplied by 100 and passed through formatTwoDecimals and then
            // "#.##", so 0.25 starts as 25.0. With no current tier, the label is set to an empty
            // string.
            val textRewards = homeActivity.shoppingCardViewModel.getCurrentPercent()?.let {
                val reward = NumberUtil.formatTwoDecimals(it.percent * 100.0)
                val formatReward =
                    NumberUtil.formatWith(DecimalFormatHelper.getFormat("#.##"), reward)
                String.format(s, "$formatReward%")
            } ?: ""
            homeActivity.mDatabind.txtMultiReward.text = textRewards

            TotalOddsUpdater.updateTotalOdds(updater, bean.totalOdds, homeActivity)
            homeActivity.shoppingCardViewModel.getNextPercent(
                totalCompetition,
                GlobalConfig.isSingleBet()
            )?.also {
                val number = it.eventNum
                val participation = number - totalCompetition // 你需要投注多少场，才能获取px投注加奖
                LogUtil.debug("HomeActEventBusHelper : showRaiseReward -> nextPercent eventNum : $number")
                LogUtil.debug("HomeActEventBusHelper : showRaiseReward -> nextPercent totalCompetition : $totalCompetition")
                // A negative gap means the next tier is already passed, so the plain tip is shown
                // and the progress bar keeps its old value.
                if (participation < 0) {
                    homeActivity.mDatabind.txtRaiseTips.setText(HomeStringIds.home_text_raise_single)
                } else {
                    val n = participation.toString()
                    val moneyText = homeActivity.shoppingCardViewModel.minRaiseReward
                    homeActivity.mDatabind.progressBarBetRaise.progress = progress
                    val br =
                        NumberUtil.formatWith(
                            DecimalFormatHelper.getFormat("#.##"),
                            (it.percent * 100).toString()
                        )
                    // Below eventMin the tip gives only the gap and the percent, while at or above
                    // it the tip also includes minRaiseReward. For example, eventNum 6,
                    // totalCompetition 4 and eventMin 3 pass "2", the money text and the percent
                    // to home_text_raise_format.
                    val tips = if (totalCompetition < homeActivity.shoppingCardViewModel.eventMin) {
                        // 复试加奖不能达到 配置值
                        val s =
                            StringResUtils.getString(HomeStringIds.home_text_raise_single_for_multi)
                        String.format(s, n, br + "%")
                    } else {
                        val s =
                            StringResUtils.getString(HomeStringIds.home_text_raise_format)
                        String.format(s, n, moneyText, br + "%")
                    }
                    homeActivity.mDatabind.txtRaiseTips.text = tips
                }
            }
        }
        // The container is shown on every path, even in multi-bet mode when getNextPercent returns
        // null and the tip text is left as it was.
        homeActivity.mDatabind.mRaiseRewardContainer.setVisibleOrGone(true)
    }
}
