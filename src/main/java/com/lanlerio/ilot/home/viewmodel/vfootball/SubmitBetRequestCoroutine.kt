/*
 * Wraps the suspending API call that places a virtual football bet from the given request bean and
 * returns the server's BaseResponse as it is.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballBetResultBean
import com.me.base.network.http.retrofittwo.BaseResponse

class SubmitBetRequestCoroutine(
    val vFootballBetRequestBean: VFootballBetRequestBean,
) {

    /**
     * Network or server exceptions are not caught here and reach the caller.
     */
    suspend fun invoke(): BaseResponse<VFootballBetResultBean> {
        return getApiService().placeVirtualFootballBet(vFootballBetRequestBean)
    }
}
