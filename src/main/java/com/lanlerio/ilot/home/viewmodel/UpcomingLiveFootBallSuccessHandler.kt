/*
 * Stores a successful upcoming-matches result in the ViewModel's liveFootBallData.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean

/**
 * 即将开始的赛事请求成功：更新赛事数据。
 */
internal class UpcomingLiveFootBallSuccessHandler(private val viewModel: HomeCompetitionViewModel) :
    (LiveFootBallBean?) -> Unit {
    override fun invoke(it: LiveFootBallBean?) {
        // A null result sets nothing, so the previously stored data stays in place.
        if (it != null) {
            viewModel.liveFootBallData.setValue(it)
        }
    }
}
