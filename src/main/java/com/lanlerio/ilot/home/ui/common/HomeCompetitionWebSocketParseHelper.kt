/*
 * Queues incoming WebSocket batches per event name and runs at most one IO coroutine per event.
 * That coroutine drains the queue, parses each JSON string with Gson and merges pushed matches in
 * place into the match list in viewModel.liveFootBallData. It posts the event name with "1" to
 * viewModel.loadingChange.webSocketMessage when the queue runs empty or after ten batches. It
 * calls notifyWebSocketIdsChanged once the queue empties after a match was removed. Per-event
 * state lives in parseCtrlBeanMap, and release ends the loops and empties it.
 */
package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.websocket.WebSocketParseCtrlBean
import com.lanlerio.ilot.businessinterface.websocket.message.response.WebSocketFootballResponseBean
import com.lanlerio.ilot.home.viewmodel.HomeCompetitionViewModel
import com.google.gson.Gson
import com.me.base.util.system.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Home Fragment 比赛列表 WebSocket 解析助手。
 */
class HomeCompetitionWebSocketParseHelper {
    private val gson = Gson()
    /**
     * Keyed by event name; each entry holds that event's queue, running job, exit flag, batch
     * counter and pending change flag, all shared between the calling thread and the parse
     * coroutine.
     */
    val parseCtrlBeanMap = LinkedHashMap<String, WebSocketParseCtrlBean>()

    /**
     * Both mode branches forward the same single event, so any other event name, or a model type
     * that is neither live nor sports, drops the batch unqueued.
     */
    fun dispatchSocketMessage(
        socketEvent: String,
        jsonStr: Array<String>,
        viewModel: HomeCompetitionViewModel,
        modelType: Int,
        notifyWebSocketIdsChanged: () -> Unit
    ) {
        if (CompetitionConfig.isLiveModel(modelType)) {
            if (socketEvent == "sport_pls_topic_v2") {
                addMessageAndLaunchParseThread(socketEvent, jsonStr, viewModel, modelType, notifyWebSocketIdsChanged)
            }
        } else if (CompetitionConfig.isSportsModel(modelType)) {
            if (socketEvent == "sport_pls_topic_v2") {
                addMessageAndLaunchParseThread(socketEvent, jsonStr, viewModel, modelType, notifyWebSocketIdsChanged)
            }
        }
    }

    /**
     * A running coroutine keeps the view model, model type and callback it was launched with, so
     * arguments passed with later batches only take effect once a new coroutine starts.
     */
    fun addMessageAndLaunchParseThread(
        socketEvent: String,
        instances: Array<String>,
        viewModel: HomeCompetitionViewModel,
        modelType: Int,
        notifyWebSocketIdsChanged: () -> Unit
    ) {
        if (instances.isEmpty()) return

        // Control state is created on the first batch of an event and reused afterwards, including
        // after its coroutine has ended.
        var parseCtrlBean = parseCtrlBeanMap[socketEvent]
        if (parseCtrlBean == null) {
            parseCtrlBean = WebSocketParseCtrlBean()
            parseCtrlBean.webScoketEvent = socketEvent
            parseCtrlBeanMap[socketEvent] = parseCtrlBean
        }

        val receivedMsg = "addMessageAndLaunchParseThread -> HomeCompetitionWebSocketParseHelper :  webSocket " +
            "message received , socketEvent  is $socketEvent"
        if (Logger2.isDebug && !TextUtils.isEmpty(receivedMsg)) {
            Log.d(TAG, receivedMsg)
        }
        // Queued before the launch check, so a coroutine started below finds this batch waiting.
        parseCtrlBean.webSocketMessageQueue.put(instances)

        // 上一个解析协程已结束，重置控制状态
        val parseLaunchJob = parseCtrlBean.parseLaunch
        // A finished job left in place would block the launch below, and a parseThreadExit still
        // set to true would end the new loop before it takes anything.
        if (parseLaunchJob != null && !parseLaunchJob.isActive) {
            parseCtrlBean.parseLaunch = null
            parseCtrlBean.webSocketIdsHasChanged = false
            parseCtrlBean.parseThreadExit = false
            parseCtrlBean.webSocketParseTimes = 0
        }

        // While a job is active the batch simply waits in the queue, so each event has a single
        // consumer.
        if (parseCtrlBean.parseLaunch == null) {
            if (Logger2.isDebug) {
                Log.d(
                    TAG,
                    "addMessageAndLaunchParseThread -> HomeCompetitionWebSocketParseHelper :  " +
                        "开启新的线程 "
                )
            }
            // The scope is created per launch and is not tied to any lifecycle; the loop ends only
            // when parseThreadExit becomes true.
            parseCtrlBean.parseLaunch = CoroutineScope(Dispatchers.IO).launch {
                while (!parseCtrlBean.parseThreadExit) {
                    // 队列已空或连续解析次数达到上限时通知 UI 刷新
                    if (parseCtrlBean.webSocketMessageQueue.isEmpty() ||
                        parseCtrlBean.webSocketParseTimes >= 10
                    ) {
                        // Example with 25 batches queued and the counter at 0: nothing is posted
                        // before the first take. A post follows batches 10 and 20, when the
                        // counter reaches 10, and a last one follows batch 25, when the queue is
                        // empty.
                        viewModel.loadingChange.webSocketMessage.postValue(arrayOf(socketEvent, "1"))
                        // Waiting for an empty queue means a burst that removes matches triggers
                        // the callback once at the end, not at each ten-batch checkpoint; the
                        // callback runs on this IO coroutine.
                        if (parseCtrlBean.webSocketIdsHasChanged &&
                            parseCtrlBean.webSocketMessageQueue.isEmpty()
                        ) {
                            notifyWebSocketIdsChanged()
                            parseCtrlBean.webSocketIdsHasChanged = false
                        }
                        parseCtrlBean.webSocketParseTimes = 0
                        if (Logger2.isDebug) {
                            Log.d(
                                TAG,
                                " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper " +
                                    "WebSocket message : 通知 UI 刷新"
                            )
                        }
                    }
                    try {
                        // One queued array is taken per iteration, and the counter below counts
                        // arrays, not the JSON strings inside them.
                        val takeArray = parseCtrlBean.webSocketMessageQueue.take()
                        for (response in takeArray) {
                            val messageMsg = " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper WebSocket message : $response"
                            if (Logger2.isDebug && !TextUtils.isEmpty(messageMsg)) {
                                Log.d(TAG, messageMsg)
                            }
                            // True means the push removed at least one listed match; updates alone
                            // do not count, and the flag set from it stays pending until the
                            // callback above fires.
                            val parsedParameterBean = parseWebSocketMessage(response, viewModel, modelType)
                            val parsedMsg = " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper " +
                                "WebSocket message : 解析完成， webSocketIdsHasChanged : " +
                                parseCtrlBean.webSocketIdsHasChanged
                            if (Logger2.isDebug && !TextUtils.isEmpty(parsedMsg)) {
                                Log.d(TAG, parsedMsg)
                            }
                            if (parsedParameterBean) {
                                parseCtrlBean.webSocketIdsHasChanged = true
                            }
                        }
                        parseCtrlBean.webSocketParseTimes = parseCtrlBean.webSocketParseTimes + 1
                    } catch (e: Exception) {
                        // A failure here is printed and the loop goes on with the next batch;
                        // parsing failures are already caught inside parseWebSocketMessage.
                        e.printStackTrace()
                    }
                }
                if (Logger2.isDebug) {
                    Log.d(TAG, " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper WebSocket message : 解析线程推出了")
                }
                // Clearing the reference lets the next batch for this event launch a new
                // coroutine.
                parseCtrlBean.parseLaunch = null
            }
        }
    }

    /** Ends the parse coroutines with their owner. A later batch for an event starts afresh. */
    fun release() {
        parseCtrlBeanMap.values.forEach { it.exitParse() }
        parseCtrlBeanMap.clear()
    }

    /**
     * Hands every match in each item of response.data to replaceOrRemoveMatch and returns true if
     * any call removed one. Exceptions are caught and logged, so the result covers only the
     * matches handled before a failure.
     */
    private fun parseWebSocketMessage(
        json: String,
        viewModel: HomeCompetitionViewModel,
        modelType: Int
    ): Boolean {
        var changed = false
        try {
            val response = gson.fromJson(json, WebSocketFootballResponseBean::class.java)
            val list = response.data
            if (list.isNotEmpty()) {
                for (item in list) {
                    for (matchListBean in item.matchList) {
                        val subscribeNewThred = replaceOrRemoveMatch(matchListBean, viewModel)
                        if (subscribeNewThred) {
                            changed = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (Logger2.isDebug) {
                Log.d(TAG, "do Parser quick bet competition  WebSocket Message error")
            }
        }
        return changed
    }

    /**
     * Matches are found by matchId in the current list, and a pushed match with no counterpart is
     * ignored. With no list value the method returns false, and it returns true only when a match
     * was removed.
     */
    fun replaceOrRemoveMatch(
        liveMatchListBean: LiveMatchListBean,
        viewModel: HomeCompetitionViewModel
    ): Boolean {
        var removed = false
        val matchList = viewModel.liveFootBallData.value?.matchList
        val size = matchList?.size
        val iterator = matchList?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                val existingMatch = iterator.next()
                if (existingMatch != null && existingMatch.matchId == liveMatchListBean.matchId) {
                    // Any status other than "ended" or "closed", compared ignoring case, updates
                    // the match; "Closed", for example, removes it.
                    if (!liveMatchListBean.eventStatus.equals("ended", ignoreCase = true) &&
                        !liveMatchListBean.eventStatus.equals("closed", ignoreCase = true)
                    ) {
                        existingMatch.eventStatus = liveMatchListBean.eventStatus
                        existingMatch.takeUpTime = liveMatchListBean.takeUpTime
                        existingMatch.scheduledTime = liveMatchListBean.scheduledTime
                        // the pushed lists are Gson ArrayLists, edited in place
                        val markets = existingMatch.markets as MutableList<LiveMarketsBean>?
                        if (markets.isNullOrEmpty()) {
                            // With no markets yet, the pushed list is taken over as is, without
                            // merging.
                            existingMatch.markets = liveMatchListBean.markets
                        } else {
                            for (liveMarketsBean in liveMatchListBean.markets.orEmpty()) {
                                val marketId = liveMarketsBean.marketId
                                var found = false
                                // 倒序遍历，删除元素不影响后续下标
                                var index = markets.size - 1
                                while (index >= 0) {
                                    val existingMarket = markets[index]
                                    if (existingMarket.marketId == marketId) {
                                        // For each existing entry with the pushed marketId, an
                                        // active pushed market replaces it when its alias is empty
                                        // or equal ignoring case. An inactive one replaces it when
                                        // its alias is empty and removes it when the aliases
                                        // match. Example: with entries A/"1.5" and A/"2.5", a
                                        // pushed inactive A with alias "2.5" leaves only A/"1.5".
                                        // A pushed active A with no alias replaces both entries
                                        // with the same object.
                                        if (liveMarketsBean.isStatus) {
                                            if (liveMarketsBean.specifiersAlias.isNullOrEmpty()) {
                                                markets[index] = liveMarketsBean
                                                found = true
                                            } else if (existingMarket.specifiersAlias.equals(liveMarketsBean.specifiersAlias, ignoreCase = true)) {
                                                markets[index] = liveMarketsBean
                                                found = true
                                            }
                                        } else if (liveMarketsBean.specifiersAlias.isNullOrEmpty()) {
                                            markets[index] = liveMarketsBean
                                            val updatedMarket = markets[index]
                                            val lockMsg = "betMarkets 的 玩法上锁了哦 : index : $index, 设置后的状态是： ${updatedMarket.isStatus}"
                                            if (Logger2.isDebug && !TextUtils.isEmpty(lockMsg)) {
                                                Log.d(TAG, lockMsg)
                                            }
                                            found = true
                                        } else if (existingMarket.specifiersAlias.equals(liveMarketsBean.specifiersAlias, ignoreCase = true)) {
                                            markets.removeAt(index)
                                            found = true
                                        }
                                    }
                                    index--
                                }
                                // A pushed market that matched no entry is appended at the end,
                                // whatever its status.
                                if (!found) {
                                    markets.add(liveMarketsBean)
                                }
                            }
                        }
                        existingMatch.outcomeSize = liveMatchListBean.outcomeSize
                        existingMatch.periodDesc = liveMatchListBean.periodDesc
                    } else {
                        // Removing through the iterator keeps the scan valid, and the scan
                        // continues, so every entry with this matchId is removed; the id also
                        // leaves matchIdList.
                        iterator.remove()
                        viewModel.matchIdList.remove(existingMatch.matchId)
                        val removeMsg = "replaceOrRemoveData -> 删除赛事 matchDTO.matchId : " +
                            "${liveMatchListBean.matchId} "
                        if (Logger2.isDebug && !TextUtils.isEmpty(removeMsg)) {
                            Log.d(TAG, removeMsg)
                        }
                        removed = true
                    }
                }
            }
        }
        if (removed) {
            val sizeMsg = "replaceOrRemoveData -> 删除赛事后的大小是 : " +
                "${viewModel.liveFootBallData.value?.matchList?.size} , 删除前的大小是：$size"
            if (Logger2.isDebug && !TextUtils.isEmpty(sizeMsg)) {
                Log.d(TAG, sizeMsg)
            }
        }
        return removed
    }

    companion object {
        private val TAG = "LanleRio"
    }
}
