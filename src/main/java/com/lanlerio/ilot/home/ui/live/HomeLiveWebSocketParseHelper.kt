/*
 * Feeds live-tab WebSocket batches to HomeLiveViewModel on one background coroutine per socket
 * event. addMessage files each non-empty batch under its event's control bean in beanMap and
 * queues it. It launches a parse coroutine on Dispatchers.IO when that event has none. The
 * coroutine takes batches in turn, parses each JSON string into LiveTabWebSocketBean and passes
 * non-empty data to updateTabs. The control bean's flags and counter are shared between the caller
 * and the coroutine.
 */
package com.lanlerio.ilot.home.ui.live

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.websocket.WebSocketParseCtrlBean
import com.lanlerio.ilot.home.viewmodel.HomeLiveViewModel
import com.google.gson.Gson
import com.me.base.util.system.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig

class HomeLiveWebSocketParseHelper {
    /**
     * Holds one control bean per socket event name, created on first use by addMessage; release
     * empties the map.
     */
    val beanMap: LinkedHashMap<String, WebSocketParseCtrlBean> = LinkedHashMap()
    private val gson: Gson = Gson()

    fun addMessage(
        socketEvent: String,
        jsonStr: Array<String>,
        viewModel: HomeLiveViewModel,
        notifyWebSocketIdsChanged: () -> Unit
    ) {
        val log = "HomeLiveCompetitionFragment : HomeCompetitionWebSocketParseHelper -> jsonStr : " + jsonStr
        if (Logger2.debugEnabled && !TextUtils.isEmpty(log)) {
            Log.d("LanleRio", log)
        }
        // An empty batch returns before any control bean is created or any coroutine is started.
        if (!jsonStr.isNotEmpty()) {
            return
        }

        var webScoketBean = beanMap.get(socketEvent)
        if (webScoketBean == null) {
            webScoketBean = WebSocketParseCtrlBean()
            webScoketBean.webScoketEvent = socketEvent
            beanMap.put(socketEvent, webScoketBean)
        }

        val log1 = "addMessageAndLaunchParseThread -> HomeCompetitionWebSocketParseHelper :  webSocket message received "
        if (Logger2.debugEnabled && !TextUtils.isEmpty(log1)) {
            Log.d("LanleRio", log1)
        }
        // The batch is queued before the coroutine check, so a newly launched coroutine finds it
        // waiting.
        webScoketBean.webSocketMessageQueue.put(jsonStr)
        //判断解析线程是否退出，若推出则重置各个flag
        if (webScoketBean.parseLaunch != null && !webScoketBean.parseLaunch!!.isActive) {
            webScoketBean.parseLaunch = null
            webScoketBean.webSocketIdsHasChanged = false
            webScoketBean.parseThreadExit = false
            webScoketBean.webSocketParseTimes = 0
        }

        // At most one coroutine per event is started here; while one is active, later batches only
        // join its queue.
        if (webScoketBean.parseLaunch == null) {
            val log2 = "addMessageAndLaunchParseThread -> HomeCompetitionWebSocketParseHelper :  开启新的线程 "
            if (Logger2.debugEnabled && !TextUtils.isEmpty(log2)) {
                Log.d("LanleRio", log2)
            }

            // Every message from this helper reaches updateTabs with the live model type.
            val modelType = CompetitionConfig.MODEL_HOME_LIVE
            // Each launch gets its own scope with a SupervisorJob, tied to no lifecycle. It runs
            // until parseThreadExit turns true, and the job is kept in parseLaunch so later calls
            // can tell whether it is still active.
            webScoketBean.parseLaunch = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                //如果线程持续满足条件，则一直运行
                while (!webScoketBean.parseThreadExit) {
                    // A failure outside parseMessage is printed and the loop moves on to the next
                    // batch. webSocketParseTimes rises only after a whole batch is handled: a
                    // batch of three strings makes three parseMessage calls and adds one to the
                    // counter.
                    try {
                        val allMessage = webScoketBean.webSocketMessageQueue.take()
                        allMessage.forEach { message ->
                            val messageString = message.toString()
                            val log3 = " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper WebSocket message : " + messageString
                            if (Logger2.debugEnabled && !TextUtils.isEmpty(log3)) {
                                Log.d("LanleRio", log3)
                            }
                            parseMessage(
                                messageString,
                                viewModel,
                                modelType
                            )

                            val log4 = " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper WebSocket message : " +
                                    "解析完成， " + "webSocketIdsHasChanged : " + webScoketBean.webSocketIdsHasChanged
                            if (Logger2.debugEnabled && !TextUtils.isEmpty(log4)) {
                                Log.d("LanleRio", log4)
                            }

                        }

                        webScoketBean.webSocketParseTimes++
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val log5 = " HomeFragmentViewModel HomeCompetitionWebSocketParseHelper WebSocket message : " + "解析线程推出了"
                if (Logger2.debugEnabled && !TextUtils.isEmpty(log5)) {
                    Log.d("LanleRio", log5)
                }
                // Clearing the job on exit lets the next addMessage launch a fresh coroutine.
                webScoketBean.parseLaunch = null
            }
        }
    }

    /** Ends the parse coroutines with their owner. A later batch for an event starts afresh. */
    fun release() {
        beanMap.values.forEach { it.exitParse() }
        beanMap.clear()
    }

    private fun parseMessage(
        jsonStr: String?,
        homeCompetitionViewModel: HomeLiveViewModel,
        modelType: Int
    ) {
        try {
            // Malformed JSON throws here and is caught below, so a bad message is logged and
            // skipped without stopping its batch.
            val bean = Gson().fromJson<LiveTabWebSocketBean>(
                jsonStr,
                LiveTabWebSocketBean::class.java
            )
            val listBeans = bean.data
            // A null or empty data list leaves the tabs unchanged.
            if (listBeans != null && !listBeans.isEmpty()) {
                homeCompetitionViewModel.updateTabs(modelType, listBeans)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val log = "do Parser quick bet competition  WebSocket Message error"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(log)) {
                Log.d("LanleRio", log)
            }
        }
    }
}
