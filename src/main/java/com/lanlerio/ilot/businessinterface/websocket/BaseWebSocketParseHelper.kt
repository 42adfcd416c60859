/*
 * Queues incoming socket message batches per event name and drains each event's queue on its own
 * background coroutine, handing every message to the view model's parser. Each event has a control
 * object in the map that holds its blocking queue, its running job and its flags. A new batch
 * starts a coroutine only when none is running for that event. The loop records whether any parse
 * reported changed ids and counts the batches it drains. release() sets each loop's exit flag,
 * wakes it with an empty array and forgets the control objects.
 */
package com.lanlerio.ilot.businessinterface.websocket

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BaseWebSocketParseHelper {
    /**
     * Keyed by socket event; an entry is created on the first non-empty batch for that event and
     * is only dropped by release().
     */
    private val parseCtrlBeanMap = mutableMapOf<String, WebSocketParseCtrlBean>()

    fun addMessageAndLaunchParseThread(
        socketEvent: String,
        jsonStr: Array<String>,
        viewModel: BaseViewModel,
        modelType: Int
    ) {
        // An empty batch is dropped before any control object exists, so it never starts a parse
        // loop.
        if (jsonStr.isEmpty()) {
            return
        }
        val parseCtrlBean = parseCtrlBeanMap[socketEvent] ?: let {
            WebSocketParseCtrlBean().apply {
                webScoketEvent = socketEvent
                parseCtrlBeanMap[socketEvent] = this
            }
        }

        val receivedLog = """addMessageAndLaunchParseThread -> BaseWebSocketParseHelper [${
            viewModel.javaClass.simpleName
        }] :  webSocket message received """
        if (Logger2.isDebug && !TextUtils.isEmpty(receivedLog)) {
            Log.d("AppLog", receivedLog)
        }

        // put blocks the caller while the queue is at its capacity, so the calling thread can wait
        // here.
        parseCtrlBean.webSocketMessageQueue.put(jsonStr)
        // A finished loop leaves a non-null but inactive handle; clearing it and resetting the
        // flags lets the check below start a new loop. A null handle gives null rather than false,
        // so it skips this block.
        if (parseCtrlBean.parseLaunch?.isActive == false) {

            parseCtrlBean.parseLaunch = null

            parseCtrlBean.webSocketIdsHasChanged = false
            //标记还原
            parseCtrlBean.parseThreadExit = false
            parseCtrlBean.webSocketParseTimes = 0
        }

        if (parseCtrlBean.parseLaunch == null) {
            val launchLog = """addMessageAndLaunchParseThread -> BaseWebSocketParseHelper [${
                viewModel.javaClass.simpleName
            }] :  开启新的线程 """
            if (Logger2.isDebug && !TextUtils.isEmpty(launchLog)) {
                Log.d("AppLog", launchLog)
            }
            // Each loop gets its own scope on the IO dispatcher; the batch put above is taken by
            // the loop even though it was queued before the loop started.
            parseCtrlBean.parseLaunch = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                while (parseCtrlBean.parseThreadExit.not()) {
                    try {
                        // take() blocks the worker thread until a batch arrives; the empty array
                        // put by exitParse wakes it so the exit flag is read again.
                        val mesageArray = parseCtrlBean.webSocketMessageQueue.take()
                        mesageArray.forEach { message ->
                            val messageLog = "BaseWebSocketParseHelper WebSocket message : $message"
                            if (Logger2.isDebug && !TextUtils.isEmpty(messageLog)) {
                                Log.d("AppLog", messageLog)
                            }
                            val websocketIdsChanged =
                                parseWebSocketMessage(
                                    socketEvent = socketEvent,
                                    jsonStr = message.toString(),
                                    viewModel = viewModel,
                                    modelType = modelType
                                )
                            // Only ever set to true here; it goes back to false only when a
                            // finished loop is restarted.
                            if (websocketIdsChanged) {
                                parseCtrlBean.webSocketIdsHasChanged = true
                            }
                            val parsedLog = """BaseWebSocketParseHelper [${
                                viewModel.javaClass.simpleName
                            }]WebSocket message : 解析完成， webSocketIdsHasChanged : ${parseCtrlBean.webSocketIdsHasChanged}"""
                            if (Logger2.isDebug && !TextUtils.isEmpty(parsedLog)) {
                                Log.d("AppLog", parsedLog)
                            }
                        }
                        // Counts batches, not single messages; an empty wake-up array is counted
                        // too.
                        parseCtrlBean.webSocketParseTimes += 1
                    } catch (e: Exception) {
                        // An exception from take or logging is printed and the loop keeps running.
                        e.printStackTrace()
                    }
                }

                val exitLog = " BaseWebSocketParseHelper [${
                    viewModel.javaClass.simpleName
                }]WebSocket message : 解析线程推出了"
                if (Logger2.isDebug && !TextUtils.isEmpty(exitLog)) {
                    Log.d("AppLog", exitLog)
                }

                // Clearing the handle lets the next added batch start a fresh loop.
                parseCtrlBean.parseLaunch = null

            }
        }


    }


    /** Ends the parse coroutines with their owner. A later message for an event starts afresh. */
    fun release() {
        // Exit is signalled before the map is cleared; running loops hold their own control
        // object, so they still see the flag.
        parseCtrlBeanMap.values.forEach { it.exitParse() }
        parseCtrlBeanMap.clear()
    }

    /** ====================    获取socket 传递过来的数据，进行解析     ==================== */
    private fun parseWebSocketMessage(
        socketEvent: String,
        jsonStr: String,
        viewModel: BaseViewModel,
        modelType: Int
    ): Boolean {
        return try {
            // Returns the view model's answer on whether ids changed; any exception is logged and
            // counts as no change.
            viewModel.doParseWebSocketInfo(
                socketEvent,
                jsonStr,
                modelType
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val errorLog = """BaseWebSocketParseHelper [${
                viewModel.javaClass.simpleName
            }] -> do Parser  WebSocket Message error"""
            if (Logger2.isDebug && !TextUtils.isEmpty(errorLog)) {
                Log.d("AppLog", errorLog)
            }

            false
        }
    }


}
