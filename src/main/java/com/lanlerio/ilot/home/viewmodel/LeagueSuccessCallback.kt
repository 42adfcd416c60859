/*
 * Handles one successful day of league results from loadPremierLeague by merging the returned list
 * into the shared collectBean, then logs in debug builds that the next request may follow.
 */
package com.lanlerio.ilot.home.viewmodel

import android.util.Log
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.me.base.util.system.Logger2

internal class LeagueSuccessCallback(
    private val viewModel: HomeCompetitionViewModel,
    private val collectBean: LiveFootBallBean,
) : Function1<ListLiveFootBallBean?, Unit> {
    override fun invoke(it: ListLiveFootBallBean?) {
        // collectBean is the same object on every loop pass, so each day's matches accumulate in
        // it.
        HomeCompetitionViewModel.mergeLiveFootBallData(viewModel, it, collectBean)
        if (Logger2.isDebug) Log.d("Korvana", "getPremierLeague  收集数据成功 准备进入下一次 请求");
    }
}
