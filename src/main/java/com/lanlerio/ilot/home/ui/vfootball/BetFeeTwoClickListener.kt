/*
 * Turns a tap on a match row's second bet-fee view into a call to the adapter's addBetSelection,
 * passing the row binding, that view and the row's match bean.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding

class BetFeeTwoClickListener(
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    position: Int,
    private val leagueMatchBean: LeagueMatchConvertBean?
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.addBetSelection(binding, binding.competitionBetFeeTwo, leagueMatchBean)
    }
}

/**
 * Builds the listener and returns it as a plain View.OnClickListener, so callers never name the
 * class; matchPos goes to the constructor's position parameter.
 */
fun betFeeTwoFactory(
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
    matchPos: Int,
    bean: LeagueMatchConvertBean?,
): View.OnClickListener = BetFeeTwoClickListener(adapter, binding, matchPos, bean)
