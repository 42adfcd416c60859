/*
 * Opens an odds spinner popup for a match row, but only when the market type is bet and the
 * spinner flag is set. spinnerFactory wraps a plain Boolean in a fresh Ref.BooleanRef to build the
 * listener. The popup is anchored on the row's handicap view.
 */
package com.lanlerio.ilot.home.ui.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.me.ui.widget.popupwindow.PopupWindowManager
import kotlin.jvm.internal.Ref

class BetSpinnerClickListener(
    private val marketType: String?,
    private val hasSpinner: Ref.BooleanRef,
    private val roundOfMatches: LeagueMatchList.RoundOfMatchesBean,
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    private val position: Int,
    private val outcomes: List<*>,
    private val matchTitle: String?
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // The check ignores case, so "BET" or "Bet" also passes. A null or empty market type makes
        // the click do nothing.
        if (!marketType.isNullOrEmpty() && "bet".equals(marketType, ignoreCase = true)) {
            // The flag is read from the reference at click time, not when the listener was built.
            if (hasSpinner.element) {
                // outcomes may hold any type, and only its MarketsBean elements reach the spinner
                // listener. A null title is passed on as an empty string.
                val spinnerData: List<String> = roundOfMatches.spinnerData
                // OddsSpinnerClickListener gets the same spinnerData list that the popup shows.
                PopupWindowManager().showSpinnerWindow(
                    spinnerData,
                    adapter.context,
                    OddsSpinnerClickListener(
                        adapter, position, spinnerData,
                        outcomes.filterIsInstance<LeagueMatchList.RoundOfMatchesBean.MarketsBean>(),
                        binding, matchTitle ?: ""
                    ),
                    binding.competitionHandicap
                )
            }
        }
    }
}

// The adapter's factory: the round stage is the market type the click checks.
fun spinnerFactory(
    roundStage: String?,
    showMarkets: Boolean,
    matchBean: LeagueMatchList.RoundOfMatchesBean,
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
    matchPos: Int,
    markets: List<LeagueMatchList.RoundOfMatchesBean.MarketsBean>,
    matchId: String,
): android.view.View.OnClickListener = BetSpinnerClickListener(
    roundStage, Ref.BooleanRef().apply { element = showMarkets }, matchBean,
    adapter, binding, matchPos, markets, matchId
)
