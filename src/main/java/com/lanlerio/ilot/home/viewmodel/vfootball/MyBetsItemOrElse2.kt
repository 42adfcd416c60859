/*
 * Tests whether a bet result matches a bet-slip selection on matchId, marketId and outcomeId, and
 * also on a specifier string passed in separately.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean

class MyBetsItemOrElse2(private val specifiers: String, private val selectionsDTO: VFootballBetRequestBean.SelectionsDTO) :
    Function1<VFootballMyBetResultBean, Boolean> {
    override fun invoke(myBet: VFootballMyBetResultBean): Boolean {
        // The comparison uses the given specifiers, not selectionsDTO.specifiers, so the caller
        // chooses its normalized form.
        return (myBet.specifiers == specifiers) && (myBet.matchId == selectionsDTO.matchId)
                && (myBet.marketId == selectionsDTO.marketId) && (myBet.outcomeId == selectionsDTO.outcomeId)
    }
}
