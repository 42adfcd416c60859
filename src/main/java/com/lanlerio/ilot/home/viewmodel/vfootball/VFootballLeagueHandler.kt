/*
 * Processes a league response as a function object. It stamps each league with the time the
 * response arrived and flattens the epl, spl and ipl matches into one list. Depending on the
 * request config, that list either replaces the view model's leagueMatches or updates matching
 * entries in it. On the first call it also restores saved bet results and selections from shared
 * preferences and marks them loaded, so later calls skip that step.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.helper.login.UserSession
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballRequestConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.ui.util.SpUtilHelper
import app.json.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class VFootballLeagueHandler(
    private val viewModel: HomeVFootballViewModel,
    private val requestConfig: String,
    private val isPreSettleStatusRequest: Boolean,
    private val requestIsFromWebSocket: Boolean
) : (LeagueBean?) -> Unit {
    override fun invoke(bean: LeagueBean?) {
        // A null response leaves all state untouched and nothing is posted.
        bean ?: return
        val epl = bean.epl
        val spl = bean.spl
        val ipl = bean.ipl
        // Leagues missing from the response are skipped by the safe calls and get no timestamp.
        epl?.responseSystemTime = System.currentTimeMillis()
        spl?.responseSystemTime = System.currentTimeMillis()
        ipl?.responseSystemTime = System.currentTimeMillis()

        // collects the parsed matches of all three leagues
        val data = MutableLiveData<MutableList<LeagueMatchConvertBean>>(ArrayList())
        // Each debug log shows the running total, not a per-league count: 4 after epl and 7 after
        // spl means spl added 3 matches.
        HomeVFootballViewModel.convertLeagueMatches(epl, data.value, "epl")
        LogUtil.debug("vfootball parse epl : ${data.value?.size}")
        HomeVFootballViewModel.convertLeagueMatches(spl, data.value, "spl")
        LogUtil.debug("vfootball parse spl : ${data.value?.size}")
        HomeVFootballViewModel.convertLeagueMatches(ipl, data.value, "ipl")
        LogUtil.debug("vfootball parse ipl : ${data.value?.size}")

        // An empty parse leaves leagueMatches unchanged, but the code still goes on to the
        // local-bet restore below.
        if (!data.value.isNullOrEmpty()) {
            val matchListData = viewModel.leagueMatches
            // A full request replaces the whole list, and a partial one updates only the entries
            // it matches.
            if (VFootballRequestConfig.isAll(requestConfig)) {
                matchListData.postValue(data.value)
            } else {
                val currentList = matchListData.value
                // If there is no current list or it is empty, the partial result is posted as the
                // whole list.
                if (currentList != null) {
                    if (currentList.isEmpty()) {
                        matchListData.postValue(data.value)
                    } else {
                        // replace the entries of the same match and market with the newly parsed ones
                        for (tempItem in data.value!!) {
                            // Entries are replaced in place, so parsed items with no counterpart
                            // are dropped, not appended: current [A, B] with parsed [B', C]
                            // becomes [A, B'].
                            for ((index, item) in currentList.withIndex()) {
                                if (HomeVFootballViewModel.isSameMatchMarket(tempItem.tourId, tempItem.matchId, tempItem.marketId, item)) {
                                    currentList[index] = tempItem
                                }
                            }
                        }
                        // Posting the same mutated list object again tells observers about the
                        // in-place replacements.
                        matchListData.postValue(matchListData.value)
                    }
                } else {
                    matchListData.postValue(data.value)
                }
            }
        }

        // Without this flag, every response would append the saved lists again and create
        // duplicates.
        val isLocalBetsLoaded = viewModel.isLocalBetsLoaded
        if (!isLocalBetsLoaded) {
            // Saved bet results are stored under this key as a JSON array and parsed with Gson.
            val info = SpUtilHelper.getInfoDefault("save_v_football")
            if (!info.isNullOrEmpty()) {
                val msg = "loadVFootballMyBetResultList -> info : " + info
                if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg!!)
                }
                val list = GsonUtils.fromJsonArray(VFootballMyBetResultBean::class.java, info)
                if (list.isNotEmpty()) {
                    // If myBetResults holds no list yet, the safe call discards the parsed items.
                    viewModel.myBetResults.value?.addAll(list)
                }
            }
            val betInfo = SpUtilHelper.getInfoDefault("save_v_football_bet")
            if (!betInfo.isNullOrEmpty()) {
                val msg = "loadVFootballMyBetWinResultList -> info : " + betInfo
                if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg!!)
                }
                // Saved selections use a separate key and their own element type.
                val list = GsonUtils.fromJsonArray(VFootballBetRequestBean.SelectionsDTO::class.java, betInfo)
                if (list.isNotEmpty()) {
                    viewModel.betSelections.value?.addAll(list)
                }
            }
            // The flag is set even when both keys are empty, so preferences are read at most once
            // per view model.
            viewModel.isLocalBetsLoaded = true
        } else if (!isLocalBetsLoaded) {
            LogUtil.debug("HomeVFootballViewModel -> call queryMyBets , requestIsFromWebSocket : $requestIsFromWebSocket ")
            if (!UserSession.isLoggedIn()) {
                LogUtil.debug("HomeVFootballViewModel -> call queryMyBets , 未登录，不请求我的投注  ")
            } else {
                val token = UserSession.getToken()
                if (token.isNullOrEmpty()) {
                    LogUtil.debug("HomeVFootballViewModel -> call queryMyBets , User_token 未登录，不请求我的投注  ")
                } else {
                    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                        viewModel.queryMyBets(bean)
                    }
                }
            }
        }
    }
}
