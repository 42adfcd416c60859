/*
 * Handles the confirm tap on a match row. If the user is logged in, it submits the adapter's
 * selections for the bean's tour through the view model. It then resets the adapter's shared
 * selection state and refreshes the stake total for the outcome held on the bet layout. Otherwise
 * it posts an event on the bus, and with a null bean the tap does nothing.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.view.View
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.ui.setVisibleOrGone
import eventbus.EventBusHelper

class BetLoginClickListener(
    private val leagueMatchBean: LeagueMatchConvertBean?,
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (leagueMatchBean != null) {
            if (UserSession.isLoggedIn()) {
                val tourId = leagueMatchBean!!.tourId
                val selections = adapter.selections
                adapter.homeVFootballViewModel.submitBet(tourId, selections)
                // Only an open container is hidden, and only then are the row's odds indicators
                // updated with -1.
                adapter.selectedContainer?.let {
                    setVisibleOrGone(it, false)
                    adapter.updateOddsIndicators(binding, -1)
                }
                adapter.selectedPosition = -1
                // The tag is the outcome an odds listener stored; a null tag skips the refresh,
                // and any other type fails the cast.
                binding.layoutBet.tag?.let {
                    adapter.refreshStakeTotal(leagueMatchBean!!.matchId, leagueMatchBean!!.marketId, (it as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean).id)
                }
                val roundStage: String? = leagueMatchBean!!.roundStage
                // Gives true only for a non-empty stage equal to "bet" ignoring case: "BET" gives
                // true, while null or "" gives false.
                val isBet = if (!roundStage.isNullOrEmpty() && roundStage.equals("bet", ignoreCase = true)) {
                    true
                } else {
                    false
                }
                val colors = adapter.colorHelper
                val last = adapter.selectedView
                // In the bet stage the last selected view gets its default background back; in any
                // other stage it gets primaryColor100. Both cases need a selected view and a
                // colour helper.
                if (isBet) {
                    if (last != null && colors != null) {
                        colors.applyDefaultBackground(last)
                    }
                } else {
                    if (last != null && colors != null) {
                        last.setBackgroundColor(colors.primaryColor100)
                    }
                }
            } else {
                // Not logged in: ask for login via the event bus
                EventBusHelper.getBus().post(EventBusBaseBean(111, "v_football", null))
            }
        }
    }
}

fun betLoginFactory(
    selectAmount: LeagueMatchConvertBean?,
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
): View.OnClickListener = BetLoginClickListener(selectAmount, adapter, binding)
