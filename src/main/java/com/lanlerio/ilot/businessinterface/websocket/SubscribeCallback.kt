package com.lanlerio.ilot.businessinterface.websocket

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import app.json.GsonUtils

/**
 * Routes every message received for topic[0] either to the view model's own handler or to its
 * LiveData.
 */
class SubscribeCallback constructor(
    private val topic: Array<String>,
    private val sendHelper: WebSocketSendHelper,
    private val viewModel: BaseViewModel
) :
    Emitter.Listener {

    override fun call(vararg args: Any) {
        val enterLog = "doSubscribeCompetitionWebSocket ${topic[0]} enter "
        if (Logger2.isDebug && !TextUtils.isEmpty(enterLog)) {
            Log.w("AppLog", enterLog)
        }
        // This JSON string is only used in the debug log below.
        val toJson = GsonUtils.toJson(args.map {
            it.toString()
        }.toTypedArray())
        val toJsonLog = """doSubscribeCompetitionWebSocket topic : ${topic[0]} , toJson : $toJson"""
        if (Logger2.isDebug && !TextUtils.isEmpty(toJsonLog)) {
            Log.d("AppLog", toJsonLog)
        }
        // Every argument is converted with toString(), so non-string payloads arrive as their
        // string form.
        val jsonArray =
            args.map { it.toString() }.toTypedArray()
        val workingTopic = topic[0]
       // If the view model handles the topic itself, the message goes to
       // onWebSocketMessageReceived with that topic's model type.
       if (viewModel.callWebSocketByViewModel(workingTopic)){
           viewModel.onWebSocketMessageReceived(
               workingTopic,
               jsonArray,
               viewModel,
               viewModel.getWebSocketModelType(workingTopic)
           )
       }else{
           // Otherwise one array is handed on, with the topic first and then the messages: topic "a"
           // with args ["x","y"] becomes ["a","x","y"]. Each push is set on the main thread in
           // order (postValue would keep only the last of pushes arriving together).
           val message = arrayOf(workingTopic, *jsonArray)
           viewModel.coroutineScopeMain.launch {
               viewModel.loadingChange.webSocketMessage.value = message
           }
       }

    }
}
