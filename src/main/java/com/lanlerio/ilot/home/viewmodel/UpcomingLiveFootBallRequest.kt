/*
 * Fetches popular upcoming matches for one sport id through the shared API service.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.me.base.network.http.retrofittwo.BaseResponse

/**
 * A suspend function, so it must be called from a coroutine. It passes sportId to the service
 * unchanged.
 */
suspend fun getUpcomingLiveFootBall(sportId: String): BaseResponse<LiveFootBallBean> {
    return getApiService().getPopularUpcoming(sportId)
}
