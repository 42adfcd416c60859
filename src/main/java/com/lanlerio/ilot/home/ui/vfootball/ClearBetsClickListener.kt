/*
 * Empties the adapter's selections list and then calls addBetSelection with the row's first
 * bet-fee view and match bean.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding

class ClearBetsClickListener(
    private val adapter: VFootballCompetitionAdapter,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    position: Int,
    private val leagueMatchBean: LeagueMatchConvertBean?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clearing first leaves the list holding only what the following addBetSelection call puts
        // in.
        adapter.selections.clear()
        adapter.addBetSelection(binding, binding.competitionBetFeeOne, leagueMatchBean)
    }
}

fun clearBetsFactory(
    adapter: VFootballCompetitionAdapter,
    binding: HomeAdapterVfootballCompetitionBinding,
    matchPos: Int,
    bean: LeagueMatchConvertBean?,
): View.OnClickListener = ClearBetsClickListener(adapter, binding, matchPos, bean)
