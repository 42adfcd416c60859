/*
 * Blocks the current thread inside runBlocking until QueryMyBetsAwaitCoroutine has finished every
 * league query it started in that scope.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean

import kotlinx.coroutines.runBlocking

class QueryMyBetsCoroutine(
    val leagueBean: LeagueBean,
    val viewModel : HomeVFootballViewModel,
) {

    suspend fun invoke() {
        runBlocking {
            QueryMyBetsAwaitCoroutine(leagueBean,viewModel).invoke(this)
        }
    }
}
