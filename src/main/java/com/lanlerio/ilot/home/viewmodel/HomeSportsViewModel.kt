/*
 * Loads the top-level sport tabs and, for a chosen sport, its second-level tabs into LiveData, and
 * rebuilds a matching list of HomeCompetitionFragmentTwo pages each time. fetchSportsTabs fills
 * liveSportsTabs from the live or pre-match endpoint, and in the live model it creates one page
 * per sport. fetchSecondTabs fills secondTabs from the static CompetitionTypeConfig list or from a
 * network request, then buildFragmentList creates one page per second tab. Both paths overwrite
 * the shared liveFragments list, so it reflects whichever step ran last. Lists are changed in
 * place and then reassigned to their LiveData so observers are notified.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.api.getApiService
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveSportsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.home.globalconfig.CompetitionTypeConfig
import com.lanlerio.ilot.home.ui.common.HomeCompetitionFragmentTwo
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.LogUtil
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

class HomeSportsViewModel : BaseViewModel() {
    /**
     * Ordered sport tabs shown at the top level; cleared before each fetch and refilled only when
     * the request succeeds.
     */
    val liveSportsTabs: MutableLiveData<MutableList<LiveSportsBean>> = MutableLiveData(ArrayList())
    /**
     * Pages kept in step with the tab list built most recently: one per sport tab in the live
     * model, or one per second tab after buildFragmentList.
     */
    val liveFragments = ArrayList<HomeCompetitionFragmentTwo>()
    val secondTabs: MutableLiveData<MutableList<SecondTabBean>> = MutableLiveData(ArrayList())
    /**
     * Counter raised on each fetchSecondTabs call. A network reply is applied only if the id it
     * captured still equals this value, so an older reply that arrives after a newer tab switch is
     * dropped.
     */
    private var secondTabsRequest = 0

    fun fetchSportsTabs(homeType: Int) {
        val startMsg = "getPrematchSportsTabs 调用请求了哦"
        if (Logger2.isDebug && !TextUtils.isEmpty(startMsg)) {
            Log.d("AppTag", startMsg)
        }
        // Cleared up front so the old tabs are gone while the request runs. Observers hear nothing
        // of this clear until the success path reassigns the value.
        liveSportsTabs.value?.clear()
        RequestLauncher.launch(
            owner = this@HomeSportsViewModel,
            onRequest = {
                if (CompetitionConfig.isLiveModel(homeType)) {
                    getApiService().getLiveSports()
                } else {
                    getApiService().getPreMatchSports()
                }
            },
            onSuccess = {
                liveSportsTabs.value?.clear()
                //默认添加的sFootball tab
                var sportsBean = LiveSportsBean()
                sportsBean.name = "sFootball"
                sportsBean.sportName = "sFootball"
                sportsBean.setMatchCount(6)
                sportsBean.setSportId("sr:sport:1")
                sportsBean.setUiControlCustomSportId("sr_s_football_000")

                //总是把足球放到第一个
                var position = 0
                var isContainsFootball = false
                for ((index, value) in it!!.withIndex()) {
                    // Finds the first entry with sportId sr:sport:1. Only that first match is
                    // moved, so any later duplicate stays in place among the rest.
                    if (value.sportId == "sr:sport:1") {
                        position = index
                        isContainsFootball = true
                        break
                    }
                }
                if (isContainsFootball) {
                    // This local shadows the synthetic bean above. Removing it from the response
                    // list keeps the later addAll from adding it a second time.
                    val sportsBean = it[position]
                    liveSportsTabs.value?.add(sportsBean)
                    it.removeAt(position)
                }

                if (CompetitionConfig.isSportsModel(homeType)) {
                    // The synthetic sFootball tab goes right after the moved entry. Example: the
                    // response [A, F, B], with F as sr:sport:1, gives [F, sFootball, A, B] in the
                    // sports model and [F, A, B] when only the live model applies.
                    liveSportsTabs.value?.add(sportsBean)
                }

                liveSportsTabs.value!!.addAll(it)
                if (CompetitionConfig.isLiveModel(homeType)) {
                    // Each live-model tab gets a page with no second tab. The earlier pages are
                    // dropped first so this list lines up index for index with liveSportsTabs.
                    liveFragments.clear()
                    for (sportsBean in liveSportsTabs.value!!) {
                        val customId = sportsBean.sportId
                        var isHasCompetition = false
                        if (!customId.isNullOrEmpty()) {
                            isHasCompetition = "sr_v_football_000" == customId
                        }

                        liveFragments.add(HomeCompetitionFragmentTwo.newInstance(sportsBean, null, homeType))
                        val msg = "liveFragmentList size ".plus(liveFragments.size)
                        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                            Log.d("AppTag", msg)
                        }
                        val msg1 = "liveFragmentList sportId ".plus(sportsBean.sportId)
                        if (Logger2.isDebug && !TextUtils.isEmpty(msg1)) {
                            Log.d("AppTag", msg1)
                        }
                    }
                }
                liveSportsTabs.value = liveSportsTabs.value
            },
            onError = {
                val msg = "getLiveSports-->  ".plus(it.errorMsg)
                if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                    // On error liveSportsTabs stays empty from the earlier clear, and the message
                    // is shown as a toast posted from the request callback.
                    Log.d("AppTag", msg)
                }
                loadingChange.showToast.postValue(BaseViewModel.ToastData("${it.errorMsg}", 1))
            }
        )
    }

    /**
     * Chooses where the second-level tabs of one sport tab come from. A null bean or an empty
     * sportId returns before anything is cleared, so the previous tabs and pages stay in place.
     */
    fun fetchSecondTabs(homeType: Int, sportsBean: LiveSportsBean?) {
        LogUtil.debug( "getPrematchSportsSecondTabs 请求二级 tab 哦")
        if (sportsBean == null) {
            return
        }
        val customId = sportsBean.uiControlCustomSportId
        val tempSportId = sportsBean.sportId
        if ((tempSportId == null || tempSportId.isEmpty())) {
            return
        }

        secondTabs.value?.clear()
        // Taken after the clear, so every call, even one that ends in a static branch, makes any
        // pending network reply stale.
        val requestId = ++secondTabsRequest
        var isCurrentFootBall = false
        if (!customId.isNullOrEmpty()) {
            isCurrentFootBall = customId == "sr_s_football_000"
        }

        // The real sr:sport:1 tab, unlike the synthetic tab that fetchSportsTabs builds with
        // custom id sr_s_football_000, uses the static competition list in any model.
        if (tempSportId == "sr:sport:1" && !isCurrentFootBall) {
            // The static list is filled by init when it exists but is empty.
            if (CompetitionTypeConfig.footballCompetitionConfig?.isEmpty() == true){
                CompetitionTypeConfig.init()
            }
            secondTabs.value?.addAll(CompetitionTypeConfig.footballCompetitionConfig!!)
            LogUtil.debug("getPrematchSportsSecondTabs footballCompetitionConfig size ".plus(CompetitionTypeConfig.footballCompetitionConfig?.size))
            buildFragmentList(homeType, sportsBean)
            secondTabs.value = secondTabs.value
            LogUtil.debug( "getPrematchSportsSecondTabs 更新 二级 tab 哦")
            return
        }

        // Other live-model tabs stop here: secondTabs is cleared but not reassigned, and
        // liveFragments is left as it was.
        if (CompetitionConfig.isLiveModel(homeType)) {
            return
        }
        if (CompetitionConfig.isSportsModel(homeType)) {
            if (isCurrentFootBall) {
                // Only the synthetic tab in the sports model asks the server for recommended
                // tournaments.
                RequestLauncher.launch(
                    owner = this@HomeSportsViewModel,
                    onRequest = {
                        getApiService().getRecommendedTournaments(tempSportId)
                    },
                    onSuccess = {
                        if (it != null && requestId == secondTabsRequest) {
                            // allLeagues is inserted at index 0, ahead of the server list, so the
                            // first page is the all-leagues one.
                            secondTabs.value?.add(0, CompetitionTypeConfig.allLeagues)
                            secondTabs.value?.addAll(it)
                            buildFragmentList(homeType, sportsBean)
                            secondTabs.value = secondTabs.value
                            val msg = "getPrematchSportsSecondTabs 更新 网络请求的 二级 tab 哦"
                            if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                                Log.d("AppTag", msg)
                            }
                        }
                    },
                    onError = {
                        val msg = "getLiveSports tab -->  ".plus(it.errorMsg)
                        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
                            Log.d("AppTag", msg)
                        }
                        loadingChange.showToast.postValue(BaseViewModel.ToastData("${it.errorMsg}", 1))
                    }
                )
            } else {
                // Any other sport in the sports model reuses the same static list as the real
                // sr:sport:1 tab.
                if (CompetitionTypeConfig.footballCompetitionConfig?.isEmpty() == true) {
                    CompetitionTypeConfig.init()
                }

                secondTabs.value?.addAll(CompetitionTypeConfig.footballCompetitionConfig!!)
                LogUtil.debug("getPrematchSportsSecondTabs footballCompetitionConfig size ".plus(CompetitionTypeConfig.footballCompetitionConfig?.size))
                buildFragmentList(homeType, sportsBean)
                secondTabs.value = secondTabs.value
                LogUtil.debug("getPrematchSportsSecondTabs 更新 通用的 二级 tab 哦")
            }
        }
    }

    /**
     * Replaces liveFragments with one page per current second tab, each paired with the same sport
     * bean. Callers run it after filling secondTabs and before reassigning that LiveData, so
     * observers see pages that match the tabs.
     */
    fun buildFragmentList(homeType: Int, sportsBean: LiveSportsBean) {
        liveFragments.clear()
        for (item in secondTabs.value!!) {
            liveFragments.add(HomeCompetitionFragmentTwo.newInstance(sportsBean, item, homeType))
        }
        val msg = "historyLiveFragmentListSize : 0 liveFragmentList size ".plus(liveFragments.size)
        if (Logger2.isDebug && !TextUtils.isEmpty(msg)) {
            Log.d("AppTag", msg)
        }
    }
}
