/*
 * Walks the league list in order, fetches one page of pre-match data per tournament and merges it
 * into the shared collectBean until there are enough matches. Each request is started and joined
 * before the next one begins, so merges never overlap, and requestTid holds the tournament
 * currently being fetched.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.Logger2

import kotlin.jvm.internal.Ref

internal suspend fun HomeCompetitionViewModel.getSFootballDataLoop(
    size: Int,
    allLeagueList: List<SecondTabBean?>?,
    requestTid: Ref.ObjectRef<String>,
    model: HomeCompetitionViewModel,
    sportId: String,
    easy: Boolean,
    pageNumber: Int,
    collectBean: Ref.ObjectRef<LiveFootBallBean>
) {
    (0 until size).forEach {
        val repeatMsg = "doCallGetSFootball getSFootballData repeatBlock  的次数是 $it"
        if (Logger2.isDebug && !TextUtils.isEmpty(repeatMsg)) {
            Log.d("LanleRio", repeatMsg)
        }
        try {
            // A null list or a null entry makes the !! below throw, and an index at or past the
            // end of the list throws as well; both reach the catch, which logs and moves on to the
            // next index.
            val firstBean = allLeagueList?.get(it)
            val tid: String = firstBean!!.tournamentId
            //去请求数据
            requestTid.element = tid
            // The merge target is read before the request starts, and the response is merged into
            // that bean object.
            val element = collectBean.element
            RequestLauncher.launchRequest(
                model,
                { getSFootballDataRequest(sportId, easy, pageNumber, tid) },
                { data -> HomeCompetitionViewModel.mergeLiveFootBallData(model, data, element) },
                SFootballDataErrorHandler(model)
            )
                .apply { start() }
                .join()

            //判断这个bean的条目是不是够了 如果够了就暂时退出 否则继续循环
            if (collectBean.element.matchList != null
                && CompetitionConfig.sportsHasEnoughQuantity(collectBean.element.matchList!!.size)
            ) {
                return
            }
        } catch (e: Exception) {
            val errorMsg = "doCallGetSFootball getSFootballData 异常退出了"
            if (Logger2.isDebug && !TextUtils.isEmpty(errorMsg)) {
                Log.d("LanleRio", errorMsg)
            }
            e.printStackTrace()
        }
    }
}
