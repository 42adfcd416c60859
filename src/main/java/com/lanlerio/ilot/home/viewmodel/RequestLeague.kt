/*
 * Requests one page of the full pre-match list for a sport between start time st and end time et,
 * passing the easy, tid and ob filters straight through.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.me.base.network.http.retrofittwo.BaseResponse
import com.lanlerio.ilot.home.globalconfig.RequestConfig

/**
 * loadPremierLeague calls this once per day and sends an empty et on the last day.
 */
internal suspend fun requestLeague(
    sportId: String,
    et: String,
    st: String,
    easy: Boolean,
    pageNumber: Int,
    tid: String,
    ob: String,
): BaseResponse<ListLiveFootBallBean> {
    // Page size is fixed at 20, so callers page only through pageNumber.
    return getApiService().getPreMatchListFull(
        st = st,
        et = et,
        sportId = sportId,
        easy = easy,
        pageSize = RequestConfig.PAGE_SIZE_20,
        pageNum = pageNumber,
        tid = tid,
        ob = ob
    )
}
