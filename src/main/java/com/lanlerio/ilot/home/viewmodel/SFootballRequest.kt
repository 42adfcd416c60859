/*
 * Fetches one page of the pre-match list for a sport and tournament, suspending until the service
 * returns its BaseResponse. The page size is fixed to RequestConfig.PAGE_SIZE_20, and the two
 * middle string arguments are always passed empty.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.me.base.network.http.retrofittwo.BaseResponse
import com.lanlerio.ilot.home.globalconfig.RequestConfig

suspend fun requestSFootballPage(
    sportId: String,
    getEarly: Boolean,
    pageNumber: Int,
    tournamentId: String,
): BaseResponse<ListLiveFootBallBean> {
    return getApiService().getPreMatchList(
        sportId, "", "", getEarly,
        pageSize = RequestConfig.PAGE_SIZE_20, pageNum = pageNumber, tid = tournamentId
    )
}
