/*
 * Holds the state of the virtual football screen as LiveData: league matches, bet-slip selections,
 * bet results and the main play list. The companion's convertLeagueMatches flattens league data,
 * where one match carries many markets, into one LeagueMatchConvertBean per tourId, matchId and
 * marketId, and merges repeated keys into the existing entry. Socket batches arrive in
 * onWebSocketMessageReceived, and each message goes through handleVFootballResponse. Depending on
 * its stage, a message either triggers a new getVFootball request or patches the round fields of
 * matching entries, after which hasNewData is posted. subscribeVFootball is meant to run before
 * messages flow. Bet submission and bet queries go through RequestLauncher with handler objects
 * that are handed this view model.
 */
package com.lanlerio.ilot.home.viewmodel.vfootball

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.json.GsonUtils

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.convert.LeagueMatchConvertBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballMyBetRequestBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.request.VFootballRequestConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.VFootballMyBetResultBean
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.response.vfootball.WebSocketVFootballResponse
import com.lanlerio.ilot.home.ui.vfootball.VFootballStageUtils
import com.google.gson.Gson
import com.me.base.network.http.retrofittwo.RequestLauncher
import com.me.base.util.system.Logger
import com.me.base.viewmodel.BaseViewModel

import org.json.JSONObject

import kotlin.jvm.internal.Ref

/**
 * vfootball新模型的业务类
 */
class HomeVFootballViewModel
    :BaseViewModel() {

    // These helpers hold no state of their own; convertLeagueMatches works by mutating the list it
    // is given.
    companion object {

        /**
         * The same tag is used by every log call in this class.
         */
        private const val TAG = "AppLog"

        /**
         * 全部数据的转换函数，旧 to 新
         */
        fun convertLeagueMatches(bean: LeagueMatchList?,convertList: MutableList<LeagueMatchConvertBean>? , leagueMatchType: String){
            // A null bean leaves convertList untouched.
            if (null == bean){
                return
            }
            // 转换数据，新模型是 比赛id 对 玩法id 一对一的。旧模型 是 一对多。
            bean.roundOfMatches.forEach { roundOfMatchesBean ->
                roundOfMatchesBean.markets.apply {
                    // A round with no markets adds nothing to the list.
                    if (isNotEmpty()){
                        forEach { marketsBean ->
                            var match : LeagueMatchConvertBean? = null
                            // This is a linear search of the whole list for each market, keyed on
                            // tourId, matchId and marketId. When convertList is null, match stays
                            // null and the entry built below is dropped.
                            if (null != convertList && convertList.isNotEmpty()){
                                for (mth in convertList){
                                    if (isSameMatchMarket(bean.tourId,roundOfMatchesBean.matchId,marketsBean.marketId,mth)){
                                        match = mth
                                        break
                                    }
                                }
                            }
                            // An existing entry absorbs any further market with the same key. For
                            // example, two markets with marketId 18 whose specifiers are
                            // {"total":"2.5"} and {"total":"3.5"} end up as one entry with two
                            // markets and spinnerData ["2.5","3.5"].
                            if (null != match){
                                val market = marketsBean.clone()
                                val spinnerData = getTotalSpecifier(market)
                                match.matchBean.spinnerData.apply {
                                    // Inside apply, this is the old, possibly null, list, so the
                                    // later adds go through match.matchBean.spinnerData to reach
                                    // the new list.
                                    if (null == this){
                                        match.matchBean.spinnerData = mutableListOf()
                                    }
                                    // A market without a total still gets added, but it adds no
                                    // dropdown item.
                                    if (spinnerData.isNotEmpty()){
                                        match.matchBean.spinnerData.add(spinnerData)
                                    }
                                    match.matchBean.markets.add(market)
                                }
                            }else{

                                // This is the first market seen for this key. For later markets to
                                // merge into it, the entry's tourId must equal bean.tourId, and
                                // that field is not assigned in this block.
                                val model_new = LeagueMatchConvertBean().apply {
                                    this.leagueMatchType = leagueMatchType
                                    this.cloneLeagueMatchData(bean)
                                    this.marketId = marketsBean.marketId
                                    this.matchId = roundOfMatchesBean.matchId
                                    // The round is cloned and its markets list is replaced with a
                                    // new one-element list. This gives the entry only its own
                                    // market, and later merges append to that list rather than to
                                    // the source round's.
                                    this.matchBean = roundOfMatchesBean.clone()
                                    this.matchBean.markets = null
                                    this.matchBean.markets = arrayListOf(marketsBean.clone())
                                    // The spinner value is read from the source market; its
                                    // specifiers are what the clone in the markets list holds.
                                    val spinnerData = getTotalSpecifier(marketsBean)
                                    this.matchBean.spinnerData.apply {
                                        if (null == this){
                                            matchBean.spinnerData = mutableListOf()
                                        }
                                        if (spinnerData.isNotEmpty()){
                                            matchBean.spinnerData.add(spinnerData)
                                        }
                                    }
                                }
                                // With a null convertList this add is skipped.
                                convertList?.add(model_new)

                            }


                        }

                        if (bean.tourId.contains("EPL")){
                            val s = ""
                            if (Logger.debugEnabled && !TextUtils.isEmpty(s)) {
                                Log.d(TAG, s)
                            }
                        }

                    }
                }
            }

        }

        /**
         * 下拉框数据
         */
        fun getTotalSpecifier(bet: LeagueMatchList.RoundOfMatchesBean.MarketsBean): String {
            // 下拉数据拼装，取 specifiers 中的 total
            var spinnerItem : String?= ""
            // A missing or empty specifiers value becomes "{}", which has no total, so the method
            // returns "".
            var specifiers : String ?= bet.specifiers
            if(null == specifiers || specifiers.isEmpty()){
                specifiers = "{}"
            }
            // This is a plain substring test. A string that contains "total" but has no such key
            // reaches getString, which throws, and that exception is caught, leaving "".
            if (specifiers.contains("total")){
                // Parsing runs outside the try, so a string that contains "total" but is not valid
                // JSON throws to the caller. For example, {"total":"2.5"} yields "2.5".
                val json = JSONObject(specifiers)
                try {
                    spinnerItem = json.getString("total")
                } catch (e: Exception) {
                }
            }

            return spinnerItem?: ""
        }

        /**
         * 是否是同一比赛同一玩法(彩种ID/比赛Id/玩法ID)
         */
        fun isSameMatchMarket(tourId : String?, matchId : String ?,marketId : Int , match : LeagueMatchConvertBean) : Boolean{
            // Kotlin's nullable equals treats two null tourIds as equal; matchId is compared with
            // ==, which is also null-safe.
            return (match.tourId.equals(tourId)) && (match.marketId == marketId) && (match.matchId == matchId)
        }
    }

    /** 投注项 */
    val selectedBet: MutableLiveData<VFootballBetRequestBean.SelectionsDTO> = MutableLiveData()
    /** 是否正在请求 */
    var isRequesting: Boolean = false
    /** 勾选的投注项 */
    val betSelections: MutableLiveData<MutableList<VFootballBetRequestBean.SelectionsDTO>> = MutableLiveData(mutableListOf())
    /** 下单结果 */
    val myBetResults: MutableLiveData<MutableList<VFootballMyBetResultBean>> = MutableLiveData(mutableListOf())
    /** 联赛下面的比赛列表 */
    val leagueMatches: MutableLiveData<MutableList<LeagueMatchConvertBean>> = MutableLiveData(mutableListOf())
    /** 投注主玩法 */
    val gamePlayList: MutableLiveData<MutableList<LiveMarketRecommendsBean>> = MutableLiveData(mutableListOf())
    /** 是否有新数据 */
    val hasNewData = MutableLiveData(false)

    /** vfootball的 webSocket 处理 */
    val webSocketHelper = HomeVFootballWebSocketHelper()

    /** bets saved by the page were read back from preferences */
    var isLocalBetsLoaded: Boolean = false

    /**
     * 查询三个联赛当前轮次的投注记录
     */
    suspend fun queryMyBets(leagueBean: LeagueBean) {
        // The query logic lives in QueryMyBetsCoroutine, which is given this view model.
        QueryMyBetsCoroutine(leagueBean, this).invoke()
    }

    /**
     * 校验是否中奖了
     */
    fun checkBetHasWin(matchId: String?, outcomeId: String?, specifiers: String, marketId : Int): VFootballBetRequestBean.SelectionsDTO? {
        var data : VFootballBetRequestBean.SelectionsDTO?= null
        // Without both ids the method returns null and leaves the slip unchanged.
        if (matchId.isNullOrEmpty() || outcomeId.isNullOrEmpty()){
            return data
        }
        val logstringSb = StringBuilder()
            .append("checkBetHasWin")
            .append(" -> ")
            .append("showWin")
            .append(" matchId : ")
            .append(matchId)
            .append(", outcomeId : ")
            .append(outcomeId)
            .append(", marketId : ")
            .append(marketId)
            .append(" , specifiers : ")
            .append(specifiers)

        val logString = logstringSb.toString()

        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }

        // The iterator is over the live list, so remove() below changes betSelections.value
        // itself. Observers are not notified, because the value is never reassigned.
        val myBetsitr: MutableIterator<VFootballBetRequestBean.SelectionsDTO>? = betSelections.value?.iterator()
        myBetsitr?.apply {
            while (hasNext()) {
                val mybet: VFootballBetRequestBean.SelectionsDTO = next()
                val mybetSpecifiers = mybet.specifiers
                // An empty or null stored specifier is normalized to "{}", so callers must pass
                // "{}" for markets that have no specifier.
                val betDataSpecifiers = if (null == mybetSpecifiers || mybetSpecifiers.isEmpty()){"{}"}else{mybetSpecifiers}
                if ((mybet.matchId == matchId) && (mybet.outcomeId == outcomeId) && (betDataSpecifiers == specifiers)) {
                    // marketId is checked last, so a selection that matches on match, outcome and
                    // specifier but has another market is skipped.
                    if (mybet.marketId != marketId){
                        continue
                    }
                    val logType= "showWin 中奖了哦"
                    // 下注列表删除指定的投注项，标记 为中奖，根据投注的选项
                    Log.e(TAG, logType)

                    /**
                     * 指定的比赛是中奖了的
                     */
                    remove()
                    // Only the first match is removed and returned; the break stops the scan.
                    data = mybet

                    break
                }
            }
        }


        return data
    }

    /**
     * 初始化投注主玩法列表
     */
    fun loadGamePlayList(){
        // The clear runs first, so whenever the value is non-null the three defaults below are
        // always rebuilt instead of duplicated. With a null value, every add is a no-op.
        gamePlayList.value?.clear()
        val logType = "gameplayList ->  ".plus("clear")
        Log.e(TAG, logType)
        val logstringSb = StringBuilder()
            .append("vfootball call ")
            .append("getGamePlayList")
        val logString = logstringSb.toString()
        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }

        if (gamePlayList.value.isNullOrEmpty()){
            val hg = LiveMarketRecommendsBean().apply {
                this.marketNameShow = "1X2"
                this.marketId = 1
            }
            gamePlayList.value?.add(hg)
            val ds = LiveMarketRecommendsBean().apply {
                this.marketNameShow = "Total"
                this.marketId = 18
            }
            gamePlayList.value?.add(ds)
            val dc = LiveMarketRecommendsBean().apply {
                this.marketNameShow = "Double Change"
                this.marketId = 10
            }
            gamePlayList.value?.add(dc)
        }

        // Reassigning the same list triggers observers after the in-place edits. Because this is
        // setValue, it must run on the main thread.
        gamePlayList.value = gamePlayList.value
    }

    /**
     * 下单数据
     * @param   selectionsDTO 下注项
     */
    fun submitBet(whichModel: String, selectionsDTO: ArrayList<VFootballBetRequestBean.SelectionsDTO>) {
        // 没有投注项不提交
        if (selectionsDTO.isEmpty()){
            // An empty slip sends no request and calls no callback.
            return
        }
        // The whole selection list is serialized here only for logging.
        val logType = "submitBet -> ".plus("toJson : ").plus(GsonUtils.toJson(selectionsDTO))
        if (Logger.debugEnabled && !TextUtils.isEmpty(logType)) {
            Log.d(TAG, logType)
        }
        // The tourId of the request is the whichModel string the caller passes.
        val bean = VFootballBetRequestBean().apply {
            this.tourId = whichModel
            this.selections = mutableListOf<VFootballBetRequestBean.SelectionsDTO>()
        }
        selectionsDTO.forEach {selectBet ->
            val finalSelectBet = selectBet.clone()
            val betDataSpecifiers = finalSelectBet.specifiers
            // A null, empty or "{}" specifier is sent as null. checkBetHasWin does the reverse,
            // treating null or empty as "{}".
            if (null == betDataSpecifiers || betDataSpecifiers.isEmpty() || betDataSpecifiers == "{}"){
                finalSelectBet.specifiers = null
            }
            bean.selections.add(finalSelectBet)
        }

        RequestLauncher.request(this, request = {
            SubmitBetRequestCoroutine(bean).invoke()
        }, onSuccess = SubmitBetSuccessLambda(this, bean, selectionsDTO), onError = SubmitBetErrorLambda(this))
    }

    /**
     * 订阅数据更新
     */
    fun subscribeVFootball(whoCallMe : String) {
        val logstringSb = StringBuilder()
            .append("subscribeVFootball")
            .append(" call ")
            .append("subscribeHomeVFootball")
            .append(" : ")
            .append("whoCallMe")
            .append(" :")
            .append(whoCallMe)
        val logString = logstringSb.toString()
        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }

        // A repeat call after all three subscriptions have reported back does nothing.
        if (webSocketHelper.isSubscrible){
            Log.e(TAG , "subscribeVFootball 已经订阅了，不需要再次订阅了")
            return
        }

        if (Logger.debugEnabled && !TextUtils.isEmpty("subscribeVFootball 开始订阅")) {
            Log.d(TAG, "subscribeVFootball 开始订阅")
        }

        // The three messages are built once, and each lambda returns the prebuilt object.
        val tourMessages = WebSocketMessageCreator.getVirtualGameSimEPLRequest()
        val roundMessages = WebSocketMessageCreator.getVirtualGameSimSPLRequest()
        val stageMessages = WebSocketMessageCreator.getVirtualGameSimIPLRequest()
        // These local flags are captured by the three callbacks. isSubscrible becomes true only
        // when the last of the three has fired, so calling again before then starts a fresh set of
        // subscriptions.
        var tourSubscribed = false
        var roundSubscribed = false
        var stageSubscribed = false
        // 三组消息都订阅成功后才标记为已订阅
        webSocketHelper.webSocketManager.doSubscribeCompetitionWebSocket(this, "subscribeHomeVFootball", {
            tourSubscribed = true
            webSocketHelper.isSubscrible = tourSubscribed && roundSubscribed && stageSubscribed
        }, 32L, { tourMessages })
        webSocketHelper.webSocketManager.doSubscribeCompetitionWebSocket(this, "subscribeHomeVFootball", {
            roundSubscribed = true
            webSocketHelper.isSubscrible = tourSubscribed && roundSubscribed && stageSubscribed
        }, 32L, { roundMessages })
        webSocketHelper.webSocketManager.doSubscribeCompetitionWebSocket(this, "subscribeHomeVFootball", {
            stageSubscribed = true
            webSocketHelper.isSubscrible = tourSubscribed && roundSubscribed && stageSubscribed
        }, 32L, { stageMessages })

    }

    /**
     * 根据消息Id，是否在处理状态中，然后进行请求和更新数据
     */
    fun handleVFootballResponse(jsonString: String): Boolean {
        // A local result flag, separate from the hasNewData LiveData field.
        var hasNewData = false
        // Malformed JSON, a null data object or a failed number conversion all land in the catch,
        // and the method then returns false.
        try {
            val gson = Gson()
            val response = gson.fromJson(jsonString, WebSocketVFootballResponse::class.java)
            val data = response.data
            val id = response.id
            val roundStage = data.stage

            // stage 为需要请求的状态、live 或 pre_settle 时重新请求
            if (VFootballStageUtils.isRequestStage(roundStage) || (!roundStage.isNullOrEmpty() && roundStage.equals("live", ignoreCase = true)) || (!roundStage.isNullOrEmpty() && roundStage.equals("pre_settle", ignoreCase = true))) {
                val logType = "getVFootball".plus(" -> ").plus("触发请求的")
                    .plus(" 状态是 getRequestConfigType ").plus(VFootballRequestConfig.getRequestConfigType(id))
                if (Logger.debugEnabled && !TextUtils.isEmpty(logType)) {
                    Log.d(TAG, logType)
                }
                // isPreSettle is true only for the "pre_settle" stage; every other stage that
                // triggers a request passes false.
                getVFootball(isPreSettle = if(roundStage.isNullOrEmpty()){
                        false
                    }else{
                        roundStage.equals("pre_settle",ignoreCase = true)
                    }, requestIsFromWebSocket = true)
            } else {
                // 更新对应联赛的轮次状态
                leagueMatches.value?.let { it ->
                    it.forEach {
                        // Every entry of that league is patched, and a league has one entry per
                        // match and market pair.
                        if (data.tourId == it.tourId) {
                            it.isWebSocketResponse = true
                            it.duration = data.duration.toInt()
                            it.round = data.round.toInt()
                            it.roundStage = roundStage
                        }
                    }
                    // This is set whenever the list exists, even if no entry's tourId matched.
                    hasNewData = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasNewData
    }

    /**
     * 请求虚拟足球联赛数据
     */
    fun getVFootball(whichModel : String = "ALL",
                             isPreSettle: Boolean = false,
                             requestIsFromWebSocket: Boolean = false,
                             ){

        // The default "ALL" is passed to addParam when the caller names no league.
        val leagueRequestParams =
            VFootballRequestConfig.addParam(null, whichModel)
        val logstringSb = StringBuilder()
            .append("HomeVFootballViewModel")
            .append(" -> ")
            .append("call")
            .append(" ")
            .append("getVFootball")
            .append(" , ")
            .append("requestIsFromWebSocket")
            .append(" : ")
            .append(requestIsFromWebSocket)
            .append(" ")
        val logString = logstringSb.toString()
        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }

        // The success handler gets whichModel and both flags. The error callback only clears
        // isRequesting, which this method never sets.
        RequestLauncher.request(this, request = {
            requestLeagueBean(leagueRequestParams)
        }, onSuccess = VFootballLeagueHandler(this, whichModel, isPreSettle, requestIsFromWebSocket), onError = {
            isRequesting = false
        })
    }

    /**
     * 查询指定轮次的投注记录，有返回数据=true
     */
    internal suspend fun queryVFootballBets(tourId: String, round: Int, whichModel: String): Boolean {
        // A mutable holder the success handler can write into; it starts out false.
        val returnValue = Ref.BooleanRef()
        val bean = VFootballMyBetRequestBean().apply {
            this.tourId = tourId
            this.round = round
        }
        // join() waits for the launched request before returnValue is read, so the result reflects
        // the response.
        RequestLauncher.request(this, request = {
            QueryVFootballBetsRequestCoroutine(bean).invoke()
        }, onSuccess = QueryVFootballBetsSuccessHandler(this, whichModel, returnValue),
            onError = QueryVFootballBetsErrorHandler).join()
        val logString = "queryVFootballBets whichModel : ".plus(whichModel)
            .plus(" , returnValue : ").plus(returnValue.element)
        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }
        // The result is false if the handler never set it, for example on error.
        return returnValue.element
    }

    /**
     * 接收 v football 的 webSocket 消息
     */
    override fun onWebSocketMessageReceived(
        socketEvent: String,
        jsonStr: Array<String>,
        viewModel: BaseViewModel,
        viewHashCode: Int
    ) {
        // A batch can hold several messages, and one notification covers the whole batch.
        var hasData = false
        val logstringSb = StringBuilder()
            .append("onWebSocketMessageReceived")
            .append(" -> ")
            .append(socketEvent)
            .append(" v football 的消息")
        val logString = logstringSb.toString()
        if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
            Log.d(TAG, logString)
        }

        jsonStr.forEach {
            val logstringSb = StringBuilder()
            .append("WebSocket message").append(" : ").append(it)
            val logString = logstringSb.toString()
            if (Logger.debugEnabled && !TextUtils.isEmpty(logString)) {
                Log.d(TAG, logString)
            }
            // Messages are handled in order. A reload-stage message starts getVFootball from
            // inside this loop.
            if (handleVFootballResponse(it)){
                hasData = true
            }
        }

        if (hasData){
            // postValue is used so this can run off the main thread; at most one post is made per
            // batch.
            hasNewData.postValue(true)
        }

    }

    override fun callWebSocketByViewModel(socketEvent: String): Boolean {
        // Returns true for every socket event, whatever its name.
        return true
    }

    // The same type value is returned for every event.
    override fun getWebSocketModelType(socketEvent: String): Int {
        return 5
    }


}
