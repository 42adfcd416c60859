/*
 * Handles taps on a row's left odds button and toggles that row's bet panel. The adapter's
 * selectedPosition, selectedView, selectedContainer, betAmountView and selections are shared by
 * all rows. Each accepted click first resets the previous selection's panel and highlight. It then
 * records this row as selected and tags the panel with outcome, match, market and bet data. Last,
 * it calls addBetSelection.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.R
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.util.ui.setVisibleOrInvisible

class OddsClickListener(
    private val marketType: String?,
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    private val position: Int,
    private val matchId: String,
    private val match: LeagueMatchConvertBean
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Only the bet market type, compared ignoring case, gets past this check.
        if (marketType.isNullOrEmpty() || !"bet".equals(marketType, ignoreCase = true)) {
            return
        }
        // Taps on odds that the adapter reports as locked are ignored.
        if (VFootballCompetitionAdapter.isOddsLocked(binding.competitionOddsLeft)) {
            return
        }
        val adapterPosition = position
        val lastAdapterPosition = adapter.selectedPosition
        val clickMessage =
            "competitionOdds click status : lastClickAdapterIndex-> $lastAdapterPosition, adapterPosition -> $adapterPosition "
        if (Logger2.isDebug && !TextUtils.isEmpty(clickMessage)) {
            Log.d("LanleRio", clickMessage)
        }
        // Tapping a different row hides the panel opened before. Tapping the same row leaves that
        // panel to the toggle below.
        if (adapter.selectedPosition != adapterPosition) {
            adapter.selectedContainer?.setVisibleOrGone(false)
        }
        val previouslySelectedView = adapter.selectedView
        val colorState = adapter.colorHelper
        // The old highlight is cleared first. It is set again below if this view ends up with a
        // shown panel.
        if (previouslySelectedView != null && colorState != null) {
            colorState.applyDefaultBackground(previouslySelectedView)
        }
        // The outcome kept in the odds view's tag. It may be null and is copied onto the panel's
        // tag after the branch.
        val board = binding.competitionOddsLeft.tag

        // The same view as last time toggles the panel. It counts as shown if either isShown or
        // VISIBLE holds, so a visible panel under a hidden parent still closes.
        if (adapter.selectedView == binding.competitionOddsLeft) {
            val wasShown = binding.layoutBet.isShown ||
                binding.layoutBet.visibility == android.view.View.VISIBLE
            val shown = !wasShown
            val shownMessage = "competitionOdds click status : shown-> $shown, b -> $wasShown "
            if (Logger2.isDebug && !TextUtils.isEmpty(shownMessage)) {
                Log.d("LanleRio", shownMessage)
            }
            binding.layoutBet.setVisibleOrGone(shown)
            // The indicator follows the panel only when its tag is true. That tag must hold a
            // Boolean for the cast to succeed.
            if (binding.competitionOddsLeftIndicate.tag as Boolean) {
                binding.competitionOddsLeftIndicate.setVisibleOrInvisible(shown)
            }
            // Closing clears the selected position and refreshes the stake total for this match,
            // its market and the tagged outcome. It also drops the bet amount view.
            if (!shown) {
                adapter.selectedPosition = -1
                board?.let {
                    val outcome = it as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean
                    adapter.apply {
                        refreshStakeTotal(matchId, match.marketId, outcome.id)
                    }
                }
                adapter.betAmountView = null
            } else {
                adapter.selectedPosition = adapterPosition
                adapter.betAmountView = binding.competitionOddsLeftBet
            }
        } else {
            // A different view always opens the panel and resets the odds indicators with index 0.
            // refreshSelectedStake runs before the position and bet amount view switch to this
            // row.
            binding.layoutBet.setVisibleOrGone(true)
            adapter.updateOddsIndicators(binding, 0)
            adapter.refreshSelectedStake()
            adapter.selectedPosition = adapterPosition
            adapter.betAmountView = binding.competitionOddsLeftBet
        }
        adapter.selectedView = view
        adapter.selectedContainer = binding.layoutBet
        // The selected container was assigned on the line above, so the non-null assertion holds.
        // isShown is false if the panel or any ancestor is not visible, so a closed panel gets the
        // default background.
        if (adapter.selectedContainer!!.isShown) {
            if (colorState != null) {
                view.setBackgroundColor(colorState.selectedColor)
            }
        } else if (colorState != null) {
            colorState.applyDefaultBackground(view)
        }
        // Selections are emptied on every accepted click, before addBetSelection is called for
        // this match with the first fee view.
        adapter.selections.clear()
        binding.layoutBet.tag = board
        // The panel's tags carry the match id, market id and the odds view's bet data, so the
        // panel alone holds this selection's identifiers.
        val changeBet = binding.competitionOddsLeft.getTag(R.id.home_odds_left)
        binding.layoutBet.setTag(R.id.home_odds_match_id, matchId)
        binding.layoutBet.setTag(R.id.home_odds_market_id, match.marketId)
        binding.layoutBet.setTag(R.id.home_odds_bet, changeBet)
        adapter.addBetSelection(
            binding,
            binding.competitionBetFeeOne,
            match
        )
    }
}

/**
 * Builds the listener the same way spinnerFactory does. The round stage becomes the market type,
 * which must equal bet for onClick to act.
 */
fun oddsLeftFactory(
    roundStage: String?,
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
    matchPos: Int,
    matchId: String,
    bean: LeagueMatchConvertBean,
): android.view.View.OnClickListener = OddsClickListener(roundStage, adapter, binding, matchPos, matchId, bean)
