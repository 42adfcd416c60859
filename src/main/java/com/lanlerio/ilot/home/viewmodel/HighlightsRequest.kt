/*
 * Fetches popular highlights for one sport through the shared API service as a suspend call,
 * returning the BaseResponse untouched so the caller handles success and errors.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.me.base.network.http.retrofittwo.BaseResponse

internal suspend fun requestHighlights(
    sportId: String,
): BaseResponse<LiveFootBallBean> {
    return getApiService().getPopularHighlights(
        sportId = sportId
    )
}
