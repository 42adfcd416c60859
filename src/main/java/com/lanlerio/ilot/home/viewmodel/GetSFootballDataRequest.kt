/*
 * Requests one page of pre-match listings for a sport and tournament, with a fixed page size of 20
 * and empty strings as the second and third arguments.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.me.base.network.http.retrofittwo.BaseResponse

internal suspend fun getSFootballDataRequest(
    sportId: String,
    easy: Boolean,
    pageNumber: Int,
    tid: String
): BaseResponse<ListLiveFootBallBean> {
    return getApiService().getPreMatchList(
        sportId,
        "",
        "",
        easy,
        20,
        pageNumber,
        tid
    )
}
