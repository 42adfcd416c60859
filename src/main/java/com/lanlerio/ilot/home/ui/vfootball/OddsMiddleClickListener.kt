/*
 * Handles a tap on a row's middle odds view, which picks that odds and opens or toggles the row's
 * bet panel. The adapter keeps the selected view, position, container and bet amount view, and
 * every row shares them. So a tap first closes another row's panel and resets the previous view's
 * colour. It then toggles this panel if the view was already picked, or opens it if not. Last, it
 * writes the pick onto the bet layout's tags for the confirm listener.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.me.base.util.system.Logger2
import com.me.base.util.ui.setVisibleOrGone
import com.me.base.util.ui.setVisibleOrInvisible
import res.R

class OddsMiddleClickListener(
    private val betType: String?,
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    private val position: Int,
    private val matchId: String,
    private val leagueMatchBean: LeagueMatchConvertBean?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Null, empty or any stage other than "bet" (ignoring case) ignores the tap, as does a
        // locked odds view just below.
        if (betType.isNullOrEmpty() || !betType.equals("bet", ignoreCase = true)) return
        val oddsView = binding.competitionOddsMiddle
        if (VFootballCompetitionAdapter.isOddsLocked(oddsView)) return
        // The same row keeps its panel open, so the toggle below can read the panel's visibility.
        if (adapter.selectedPosition != position) {
            adapter.selectedContainer?.let { setVisibleOrGone(it, false) }
        }
        val last = adapter.selectedView
        val colors = adapter.colorHelper
        if (last != null && colors != null) {
            colors.applyDefaultBackground(last)
        }
        val oddsClickTag = oddsView.tag
        // Clicking the already selected odds view toggles the bet panel
        if (last != null && last === oddsView) {
            // The panel counts as shown if it is on screen or just marked VISIBLE. For example, a
            // VISIBLE panel inside a hidden parent is treated as shown, so the tap closes it.
            val isShown = if (!binding.layoutBet.isShown) {
                binding.layoutBet.visibility == View.VISIBLE
            } else {
                true
            }
            val showBet = !isShown
            var str = "competitionOdds click status : shown-> ";
            str += showBet.toString() + ", b -> " + isShown + " ";
            if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
                Log.d("LanleRio", str);
            }
            setVisibleOrGone(binding.layoutBet, showBet)
            // The indicator's tag must be a non-null Boolean or the cast throws; only true lets
            // the indicator follow the panel.
            val show = binding.competitionOddsMiddleIndicate.tag as Boolean
            if (show) {
                setVisibleOrInvisible(binding.competitionOddsMiddleIndicate, showBet)
            }
            // Closing the panel clears the selected position and bet amount view. It also
            // refreshes the stake total for the outcome in the odds view's tag.
            if (!showBet) {
                adapter.selectedPosition = -1
                oddsClickTag?.let {
                    adapter.refreshStakeTotal(matchId, leagueMatchBean!!.marketId, (it as LeagueMatchList.RoundOfMatchesBean.MarketsBean.OutcomesBean).id)
                }
                adapter.betAmountView = null
            } else {
                adapter.selectedPosition = position
                adapter.betAmountView = binding.competitionOddsMiddleBet
            }
        } else {
            setVisibleOrGone(binding.layoutBet, true)
            // A new pick always opens the panel and passes 1 to updateOddsIndicators (the right
            // listener passes 2).
            adapter.updateOddsIndicators(binding, 1)
            adapter.refreshSelectedStake()
            adapter.selectedPosition = position
            adapter.betAmountView = binding.competitionOddsMiddleBet
        }
        adapter.selectedView = view
        adapter.selectedContainer = binding.layoutBet
        if (binding.layoutBet.isShown) {
            if (colors != null) {
                view.setBackgroundColor(colors!!.selectedColor)
            }
        } else {
            if (colors != null) {
                colors!!.applyDefaultBackground(view)
            }
        }
        // The plain tag carries the outcome and the keyed tags hold match id, market id and bet
        // type; the bean must be non-null here or the !! throws.
        adapter.selections.clear()
        binding.layoutBet.tag = binding.competitionOddsMiddle.tag
        val betType1 = binding.competitionOddsMiddle.getTag(R.id.home_odds_middle)
        binding.layoutBet.setTag(R.id.home_odds_match_id, matchId)
        binding.layoutBet.setTag(R.id.home_odds_market_id, leagueMatchBean!!.marketId)
        binding.layoutBet.setTag(R.id.home_odds_bet, betType1)
        adapter.addBetSelection(binding, binding.competitionBetFeeOne, leagueMatchBean)
    }
}

fun oddsMiddleFactory(
    roundStage: String?,
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
    matchPos: Int,
    matchId: String,
    bean: LeagueMatchConvertBean,
): android.view.View.OnClickListener = OddsMiddleClickListener(roundStage, adapter, binding, matchPos, matchId, bean)
