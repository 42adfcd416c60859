/*
 * Wraps the suspending API call that fetches the user's virtual football bets for the given
 * request bean and returns the BaseResponse without unwrapping it.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballMyBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.me.base.network.http.retrofittwo.BaseResponse

class QueryVFootballBetsRequestCoroutine(
    private val vFootballBetRequestBean: VFootballMyBetRequestBean,
) {
    /**
     * Any exception from the API call propagates to the caller.
     */
    suspend fun invoke(): BaseResponse<ArrayList<VFootballMyBetResultBean>> {
        return getApiService().getVirtualFootballMyBets(vFootballBetRequestBean)
    }
}
