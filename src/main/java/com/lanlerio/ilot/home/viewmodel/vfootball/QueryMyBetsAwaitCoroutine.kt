/*
 * Runs the bet queries for up to three leagues at once in the given scope and records in the view
 * model's isRequesting flag whether all of them succeeded. For each league present in leagueBean,
 * it starts an async call with that league's tourId and round. It then awaits the calls one after
 * another. A league missing from leagueBean gives a null result, and a null result counts as
 * failure.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean
import com.me.base.util.system.Logger2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class QueryMyBetsAwaitCoroutine(
    val leagueBean: LeagueBean,
    val viewModel : HomeVFootballViewModel,
) {

    suspend fun invoke(scope : CoroutineScope) {
        val deferredEpl = leagueBean.epl?.let { eplBean ->
            val round = eplBean.round
            val tourId = eplBean.tourId
            scope
                .async { viewModel.queryEplBets(tourId, round) }
        }

        val deferredSpl = leagueBean.spl?.let { splBean ->
            val round = splBean.round
            val tourId = splBean.tourId
            scope
                .async { viewModel.querySplBets(tourId, round) }
        }

        val deferredIpl = leagueBean.ipl?.let { iplBean ->
            val round = iplBean.round
            val tourId = iplBean.tourId
            scope
                .async { viewModel.queryIplBets(tourId, round) }
        }

        // Awaiting only after all three calls have started lets the queries overlap, and a league
        // that was skipped leaves null here.
        val eplAwait = deferredEpl?.await()
        val splAwait = deferredSpl?.await()
        val iplAwait = deferredIpl?.await()

        // Set only when every league query reported success
        if (eplAwait == true && splAwait == true && iplAwait == true) {
            viewModel.isRequesting = true
        }else{
            // Nulls land here too, so isRequesting is true only when all three leagues are present
            // and each query returned true.
            viewModel.isRequesting = false
        }


        val message = "queryVFootballBets queryMyBets 完成, 结果如下 : eplAwait-> $eplAwait" +
                ",iplAwait-> $iplAwait,splAwait-> $splAwait"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
    }
}
