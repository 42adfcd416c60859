/*
 * Runs the league-by-league fetch loop to completion on a blocking coroutine, then publishes the
 * accumulated football bean to liveFootBallData in a single post.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.me.base.util.system.Logger2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.runBlocking

internal suspend fun HomeCompetitionViewModel.getSFootballDataLauncher(
    model: HomeCompetitionViewModel,
    size: Int,
    allLeagueList: List<SecondTabBean?>?,
    requestTid: Ref.ObjectRef<String>,
    sportId: String,
    easy: Boolean,
    pageNumber: Int,
    collectBean: Ref.ObjectRef<LiveFootBallBean>
) {
    // runBlocking holds the calling thread until getSFootballDataLoop returns, whether it stopped
    // early on enough matches or ran through every index, so the post below sees the final merged
    // data.
    runBlocking {
        //先挑选比赛业务id
        getSFootballDataLoop(
            size,
            allLeagueList,
            requestTid,
            model,
            sportId,
            easy,
            pageNumber,
            collectBean
        )
    }
    val exitMsg = "doCallGetSFootball getSFootballData 退出循环，通知ui更新哦"
    if (Logger2.isDebug && !TextUtils.isEmpty(exitMsg)) {
        Log.d("LanleRio", exitMsg)
    }
    model.liveFootBallData.postValue(collectBean.element)
}
