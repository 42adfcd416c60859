/*
 * Thin suspend entry points for virtual football data: one fetches league info from the API
 * service, and three extensions on HomeVFootballViewModel pass a tour id and round to
 * queryVFootballBets with the league key fixed to "epl", "spl" or "ipl".
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.LeagueRequestParams
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean
import com.me.base.network.http.retrofittwo.BaseResponse

/**
 * Returns the BaseResponse as is, so the caller has to check it for success and unwrap LeagueBean
 * itself.
 */
suspend fun requestLeagueBean(requestBean: LeagueRequestParams): BaseResponse<LeagueBean> {
    return getApiService().getLeagueInfo(requestBean)
}

suspend fun HomeVFootballViewModel.queryEplBets(tourId: String, round: Int): Boolean {
    return queryVFootballBets(tourId, round, "epl")
}

suspend fun HomeVFootballViewModel.querySplBets(tourId: String, round: Int): Boolean {
    return queryVFootballBets(tourId, round, "spl")
}

suspend fun HomeVFootballViewModel.queryIplBets(tourId: String, round: Int): Boolean {
    return queryVFootballBets(tourId, round, "ipl")
}
