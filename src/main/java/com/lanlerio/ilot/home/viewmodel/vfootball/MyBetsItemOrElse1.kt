/*
 * Tests whether a bet result matches a bet-slip selection on matchId, marketId and outcomeId,
 * ignoring specifiers.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean

class MyBetsItemOrElse1(private val selectionsDTO: VFootballBetRequestBean.SelectionsDTO) : Function1<VFootballMyBetResultBean, Boolean> {
    override fun invoke(myBet: VFootballMyBetResultBean): Boolean {
        // Two selections that differ only in specifier, such as different totals, both match the
        // same result.
        return (myBet.matchId == selectionsDTO.matchId) && (myBet.marketId == selectionsDTO.marketId) && (myBet.outcomeId == selectionsDTO.outcomeId)
    }

}
