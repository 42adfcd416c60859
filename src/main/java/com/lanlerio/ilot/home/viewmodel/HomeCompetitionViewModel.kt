/*
 * Holds the football list shown on the home competition page and sends each tab's request to the
 * endpoint chosen by its tournament id. requestCompetition either fetches the s football odds
 * config first or calls doRequestCompetition straight away, which then picks the s football,
 * highlights, upcoming or premier league branch. Paged s football results are merged into one
 * collecting LiveFootBallBean by mergeLiveFootBallData, which appends lists until the quantity
 * check passes and keeps one market recommend per marketId. WebSocket pushes go through
 * doParseWebSocketInfo, which prepends matches of the current sport to the bean already in
 * liveFootBallData and posts it again. coroutineJob is shared so that a new all-league loop
 * cancels the previous one.
 */
package com.lanlerio.ilot.home.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.pluginmanager.PluginErrorFormatter
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SFootballOddsConfigResponseBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.sports.SecondTabBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.config.AppExceptionMessageFormatter
import com.lanlerio.ilot.businessinterface.websocket.BaseWebSocketParseHelper
import com.lanlerio.ilot.businessinterface.websocket.WebSocketSendHelper
import com.lanlerio.ilot.businessinterface.websocket.message.response.WebSocketFootballResponseBean
import com.lanlerio.ilot.home.globalconfig.CompetitionTypeConfig
import com.lanlerio.ilot.home.globalconfig.RequestConfig
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.network.http.retrofittwo.launch
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HomeCompetitionViewModel : BaseViewModel() {
        /**
         * Holds the list observed by the page. The REST paths assign it a bean, and the socket
         * path changes that same bean in place and posts it again.
         */
        val liveFootBallData: MutableLiveData<LiveFootBallBean> = MutableLiveData()
    /**
     * Posted true on every single-page s football success, before the page is merged and before
     * liveFootBallData is posted.
     */
    val dataUpdated: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Gives the current-day start and end times that getSFootballData writes to the debug log.
     */
    internal val requestConfig: RequestConfig = RequestConfig()
    companion object{
        /**
         * 统一合并对象
         */
        fun mergeLiveFootBallData(
            model: HomeCompetitionViewModel,
            newData: ListLiveFootBallBean?,
            collectBean: LiveFootBallBean,
        ) {
            // A null result leaves collectBean untouched, so the caller still posts what was
            // collected before.
            if (newData == null) {
                return
            }

            // 遍历每条数据，合并到 collectBean 中
            if (newData.list.isNotEmpty()) {
                // The first entry's values are adopted by the else branch, and each later entry is
                // appended to them.
                for (company in newData.list) {
                    // 检查 collectBean 是否已有数据
                    if (collectBean.marketRecommends != null && collectBean.matchList != null) {
                        // 合并 matchCount 和 matchList 以及 marketRecommends
                        collectBean.matchCount += company.matchCount
                        // After the first entry, collectBean.matchList is that entry's own list
                        // object, so these appends also grow it. Example: entries with 3, 4 and 5
                        // matches give a list of 7 after two rounds, and matchCount is the sum of
                        // the entries' matchCount fields, which can differ from the list size.
                        collectBean.matchList!!.addAll(company.matchList!!)
                        collectBean.marketRecommends!!.addAll(company.marketRecommends!!)
                    } else {
                        // 如果 collectBean 还没有数据，则直接设置给它
                        collectBean.name = company.name
                        collectBean.sportId = company.sportId
                        collectBean.sportName = company.sportName
                        collectBean.marketRecommends = company.marketRecommends
                        collectBean.matchList = company.matchList
                        collectBean.matchCount = company.matchCount
                    }
                    // 数据量已足够时停止合并
                    if (collectBean.matchList != null
                        && CompetitionConfig.sportsHasEnoughQuantity(collectBean.matchList!!.size)
                    ) {
                        // Remaining entries are dropped once the quantity check passes; with the
                        // sizes above, a check that accepts 7 skips the third entry.
                        break
                    }
                }
                // 按 marketId 去重
                val marketRecommends = collectBean.marketRecommends
                val collectedGoods: MutableList<LiveMarketRecommendsBean?> = ArrayList()
                val collectedGoodsSet: MutableSet<Int> = HashSet()

                for (goods in marketRecommends!!) {
                    if (collectedGoodsSet.add(goods.marketId)) {
                        collectedGoods.add(goods)
                    }
                }

                // The new list also stops collectBean from sharing its marketRecommends list with
                // the first entry.
                collectBean.marketRecommends = collectedGoods
            }

        }

        // Runs in one of two modes. In all-league mode a coroutine runs getSFootballDataLauncher,
        // sized by the number of raw tabs. Otherwise a single page is fetched through the base
        // launch, and its success callback merges the page into a fresh bean and posts it.
        fun HomeCompetitionViewModel.getSFootballData(
            sportId: String,
            tournament_id: String,
            getEarly: Boolean = false,
            isSFootballAllLeague: Boolean = false,
            rawSecondTabData: List<SecondTabBean?>? = null,
            loopSize: Int = 1

        ) {
            // Used only to build the debug line below; the request itself takes no dates from
            // here.
            val currentDayDefault = requestConfig.getCurrentDayDefault()
            val dayInfo =
                " st : ${requestConfig.getCurrentDayDefaultStartTime(currentDayDefault)}, " +
                        "et : ${requestConfig.getCurrentDayDefaultEndTime(currentDayDefault)}"

            if (Logger2.isDebug && dayInfo.isNotEmpty()) {
                Log.d("LanleRio", dayInfo)

            }
            // Stays 1 when no raw tabs are given, so the launcher still gets a positive size.
            var size = 1
            // A Ref holder, so the launched block and the success callback work on the same
            // accumulating bean and see any replacement of it.
            val collectBean: Ref.ObjectRef<LiveFootBallBean> = Ref.ObjectRef()
            collectBean.element = LiveFootBallBean()
            if (isSFootballAllLeague) {
                if (rawSecondTabData != null && rawSecondTabData.isNotEmpty()) {
                    size = rawSecondTabData.size
                }
                val info = "doCallGetSFootball - > 准备循环请求  s football isSFootballAllLeague : $isSFootballAllLeague"
                if (Logger2.isDebug && info.isNotEmpty()) {
                    Log.d("LanleRio", info)
                }
                // The tournament id is wrapped in a Ref so the launcher holds it as a shared
                // mutable value, not a copy.
                val getArrayIndex: Ref.ObjectRef<String> = Ref.ObjectRef()
                getArrayIndex.element = tournament_id
                // Stops an earlier all-league loop before a new one starts, so two loops never run
                // at once from this model.
                coroutineJob?.cancel(null)
                // The scope is created here on the IO dispatcher and only reachable through
                // coroutineJob; SupervisorJob keeps a failing child from cancelling that scope.
                coroutineJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(
                    block = {
                        getSFootballDataLauncher(
                            model = this@getSFootballData,
                            size = size,
                            allLeagueList = rawSecondTabData,
                            requestTid = getArrayIndex,
                            sportId = sportId,
                            easy = getEarly,
                            pageNumber = loopSize,
                            collectBean = collectBean
                        )
                    },
                )
            } else {
                // Each call gets its own empty collectBean, so a single-page request never mixes
                // with results from earlier calls.
                launch(
                    block = {
                        requestSFootballPage(
                            sportId, getEarly,
                            pageNumber = loopSize,
                            tournamentId = tournament_id
                        )
                    },
                    success = getSFootballDataSuccess(collectBean),
                    error = getSFootballDataError(),
                )
            }
        }

    }




    /**
     * Set only by the all-league path of getSFootballData; the premier league and single-page
     * requests are not tracked here.
     */
    private var coroutineJob: Job? = null


    var oddsConfigList: List<SFootballOddsConfigResponseBean> = ArrayList()

    /**
     * Replaced by saveMatchIds each time it gets a non-empty list.
     */
    val matchIdList = ArrayList<String>()

    private val webSocketSendHelper = WebSocketSendHelper()
    val webSocketManager = BaseWebSocketParseHelper()


    /**
     * 保存已经查询出来的比赛 id
     *
     */
    fun saveMatchIds(queryMatchList: List<LiveMatchListBean>?) {
        // A null or empty list leaves the previously saved ids in place, because the clear below
        // is never reached.
        if (queryMatchList.isNullOrEmpty()) {
            return
        }
        matchIdList.clear()
        for (bean in queryMatchList) {
            val matchId = bean.matchId
            matchIdList.add(matchId!!)
        }
    }


    /**
     *请求某个赛事数据
     *
     * isSFootballAllLeague 为 true 时先获取 s football 赔率配置
     */
    fun requestCompetition(
        secondTabBean: SecondTabBean?,
        sportId: String,
        getEarly: Boolean,
        isSFootballAllLeague: Boolean,
        rawSecondTabData: List<SecondTabBean?>?,
    ) {
        // In the all-league case the odds config request comes first, and both its success handler
        // and its error handler receive the full set of request arguments.
        if (isSFootballAllLeague) {
            launch(
                block = { getSFootballOddsConfigRequest() },
                success = SFootballOddsConfigHandler(
                    this, secondTabBean, sportId, getEarly,
                    isSFootballAllLeague, rawSecondTabData
                ),
                error = SFootballOddsConfigErrorHandler(
                    this, secondTabBean,
                    sportId, getEarly, isSFootballAllLeague, rawSecondTabData
                ),
            )
        } else {
            // Without the all-league flag no odds config is fetched, and the tab is routed at
            // once.
            doRequestCompetition(secondTabBean, sportId, getEarly, isSFootballAllLeague, rawSecondTabData)
        }
    }





    fun subscribeNewLiveMatchWebSocket(liveModel: Int, sportIdCurrent: String) {

            // Subscribes only in live mode; in any other mode the call does nothing.
            if (CompetitionConfig.isLiveModel(liveModel)) {
                webSocketSendHelper.doSubscribeCompetitionWebSocket(
                    this,
                    "doSubscribeNewLiveMatchWebSocket",
                    null,
                    createSendArray = NewLiveMatchSubscription(sportIdCurrent),
                )
            }

    }


    /**
     * Parses a pushed football frame. It returns false without calling super when the frame has no
     * data. Otherwise it merges the data into the current bean and returns whatever super returns.
     */
    override fun doParseWebSocketInfo(socketEvent: String, responseJsonStr: String, httpCode: Int): Boolean {
        val fromJson = Gson().fromJson(responseJsonStr, WebSocketFootballResponseBean::class.java)
        val data = fromJson.data
        if (data == null) {
            return false
        }

        if (data.isEmpty()) {
            return false
        }

        var hasData = false
        // Pushes are merged only into a bean already loaded by a request; with no value yet
        // nothing is posted, though super is still called.
        val footBallLive = liveFootBallData.value
        if (footBallLive != null) {

            for (dataDTO in data) {
                // Read on every pass, because the else branch can overwrite sportId, and later
                // groups are then filtered against the new value.
                val currentSportId = footBallLive.sportId
                // 已有列表时把同一运动的新数据插到前面
                if (footBallLive.marketRecommends != null && footBallLive.matchList != null) {
                    // Only the matches are filtered by sport. matchCount grows by the group's
                    // whole matchCount, and its market recommends are prepended as they arrive.
                    val filteredList = dataDTO.matchList.filter { it.sportId == currentSportId }
                    if (filteredList.isNotEmpty()) {
                        footBallLive.matchCount += dataDTO.matchCount
                        // New matches go ahead of the ones already listed. The lists are built
                        // anew, since the page may be reading the posted ones on the main thread.
                        footBallLive.matchList = filteredList + footBallLive.matchList!!
                        footBallLive.marketRecommends = dataDTO.marketRecommends + footBallLive.marketRecommends!!
                        hasData = true
                    }
                } else {
                    // With no lists yet, the first group that has matches of the current sport is
                    // adopted, including its name and sport fields.
                    val filteredList = dataDTO.matchList.filter { it.sportId == currentSportId }
                    if (filteredList.isNotEmpty()) {
                        footBallLive.name = dataDTO.name
                        footBallLive.sportId = dataDTO.sportId
                        footBallLive.sportName = dataDTO.sportName
                        footBallLive.marketRecommends = dataDTO.marketRecommends
                        footBallLive.matchList = filteredList
                        footBallLive.matchCount = dataDTO.matchCount

                        hasData = true
                    }
                }

            }
            // Applies the same first-wins rule as mergeLiveFootBallData, and because pushed items
            // sit in front, they win. Example: existing [7], pushed [7', 9] gives [7', 9, 7],
            // which becomes [7', 9].
            if (hasData){
                val collectedGoods: MutableList<LiveMarketRecommendsBean?> = ArrayList()
                val collectedGoodsSet: MutableSet<Int> = HashSet()
                val originalGoods = footBallLive.marketRecommends!!
                for (goods in originalGoods) {
                    if (collectedGoodsSet.add(goods.marketId)) {
                        collectedGoods.add(goods)
                    }
                }

                footBallLive.marketRecommends = collectedGoods
            }
        }

        if (hasData) {
            // postValue is used because socket parsing may run off the main thread. The merged
            // data is handed on as new data, so the lists rebuild with the pushed matches.
            liveFootBallData.postValue(footBallLive)
        }

        // The parent's result is returned, so the merge above does not decide the return value.
        return super.doParseWebSocketInfo(socketEvent, responseJsonStr, httpCode)
    }


    /**
     * 获取赛事对应的数据
     */
    fun doRequestCompetition(
        mCompetitionConfig: SecondTabBean?,
        mSportId: String,
        getEarly: Boolean,
        isSFootballAllLeague: Boolean,
        rawSecondTabData: List<SecondTabBean?>?,
    ) {
        // The s football branch needs both a tab and the all-league flag, and it returns without
        // reaching the tab checks below.
        if (mCompetitionConfig != null && isSFootballAllLeague) {
            // Only the all-league tournament id starts the looping request with the raw tabs. Any
            // other tournament is fetched as one page with loopSize 1.
            if (CompetitionTypeConfig.isSFootballAllLeague(mCompetitionConfig.tournamentId)) {
                val info = " doRequestCompetition --> 请求 s foot ball 的接口哦"

                if (Logger2.isDebug && info.isNotEmpty()) {
                    Log.d("LanleRio", info)
                }

                val tournament_id = mCompetitionConfig.tournamentId
                getSFootballData(
                    mSportId,
                    tournament_id,
                    getEarly,
                    true,
                    rawSecondTabData
                )
            } else {
                // Catches only exceptions thrown while the request is being started. The request's
                // own failures are handled by the error callback.
                try {
                    val tournament_id = mCompetitionConfig.tournamentId
                    getSFootballData(
                        mSportId,
                        tournament_id,
                        getEarly
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        // Checked in the order highlights, upcoming, premier league. A null tab, or a tab that
        // matches none of them, sends no request.
        if (mCompetitionConfig != null && CompetitionTypeConfig.isHighlights(mCompetitionConfig.tournamentId)) {

            val info = " doRequestCompetition -->请求 getHighlights 的接口哦"
            if (Logger2.isDebug && info.isNotEmpty()) {
                Log.d("LanleRio", info)
            }

            launch(
                block = { requestHighlights(mSportId) },
                success = HighlightsSuccessCallback(this),
                error = HighlightsErrorCallback(this)
            )
        } else if (mCompetitionConfig != null && CompetitionTypeConfig.isUpcoming(mCompetitionConfig.tournamentId)) {
            val info = " doRequestCompetition -->请求 getUpcoming 的接口哦"
            if (Logger2.isDebug && info.isNotEmpty()) {
                Log.d("LanleRio", info)
            }

            launch(
                block = { getUpcomingLiveFootBall(mSportId) },
                success = UpcomingLiveFootBallSuccessHandler(this),
                error = UpcomingLiveFootBallErrorHandler(this)
            )
        } else if (mCompetitionConfig != null && CompetitionTypeConfig.isPremierLeague(mCompetitionConfig.tournamentId)) {
            val info = " doRequestCompetition -->请求 getPremierLeague 的接口哦"
            if (Logger2.isDebug && info.isNotEmpty()) {
                Log.d("LanleRio", info)
            }
            // A fresh collecting bean and an empty secondary category, both in Ref holders, are
            // handed to loadPremierLeague.
            val rid = mCompetitionConfig.tournamentId
            val secondaryCategory: Ref.ObjectRef<String> = Ref.ObjectRef()
            secondaryCategory.element = ""
            val collectBean: Ref.ObjectRef<LiveFootBallBean> = Ref.ObjectRef()
            collectBean.element = LiveFootBallBean()
            // This scope is not stored in coroutineJob, so a later all-league request does not
            // cancel it.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(
                block = {
                    loadPremierLeague(
                        collectBean = collectBean,
                        ob = secondaryCategory,
                        sportId = mSportId,
                        easy = getEarly,
                        pageNumber = 1,
                        tid = rid
                    )
                },
            )
        }

    }


    /**
     * Stops the competition subscription first and then releases the parser.
     */
    fun releaseWebSocket(){
        webSocketSendHelper.stopCompetitionSubscription(HomeCompetitionReleaseWebSocketLambda)
        webSocketManager.release()
    }

    /**
     * Replaces liveFootBallData with the popular live list. It uses setValue, unlike the socket
     * path, so the success callback has to run on the main thread, and a null result leaves the
     * current list in place.
     */
    fun getPopularLive(sportId:String){
        launch(
            block = { requestPopularLive(
                sportId) },
            success = { liveData: LiveFootBallBean? ->
                if (liveData != null){
                    liveFootBallData.value =liveData
                    val info = "updatePagerHeightForChild_Live - Live : homeLiveSportsItem.postValue , --- getPopularLive "
                    if (Logger2.isDebug && info.isNotEmpty()) {
                        Log.d("LanleRio", info)
                    }
                }
            },
            error = { e: AppException ->
                // 处理错误
                val errorMessage =
                   PluginErrorFormatter.buildErrorMessage(e, "it", "getLiveSports-->  ")

                val appendErrorMessage: String =
                   AppExceptionMessageFormatter.appendErrorMessage(e, errorMessage)

                if (Logger2.isDebug && appendErrorMessage.isNotEmpty()) {
                    // Besides this debug log, the user sees only e.errorMsg as a toast.
                    Log.d("LanleRio", appendErrorMessage)
                }
                loadingChange.showToast.postValue(BaseViewModel.ToastData(e.errorMsg, 1))

            }
        )
    }

}


/**
 * Only dismisses the loading dialog; the exception is not logged and liveFootBallData keeps its
 * previous value.
 */
fun HomeCompetitionViewModel.getSFootballDataError(
) = { exception: Throwable ->
    this.loadingChange.dismissDialog.postValue(true)
}

/**
 * Runs once per single-page result. It flags dataUpdated, merges the page into the shared bean (a
 * null page leaves it empty), and posts that bean even when nothing was merged.
 */
fun HomeCompetitionViewModel.getSFootballDataSuccess(
    collectBean: Ref.ObjectRef<LiveFootBallBean>,
) = { newData: ListLiveFootBallBean? ->
    this.dataUpdated.postValue(true)
    HomeCompetitionViewModel.mergeLiveFootBallData(this, newData, collectBean.element)

    val info = "doCallGetSFootball - > 这个线程走完了 s football "
    if (Logger2.isDebug && info.isNotEmpty()) {
        Log.d("LanleRio", info)
    }
    this.liveFootBallData.postValue(collectBean.element)
}
