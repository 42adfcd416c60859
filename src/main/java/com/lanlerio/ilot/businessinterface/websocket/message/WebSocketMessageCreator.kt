/*
 * Turns request objects into the event/payload arrays sent over the socket. createMessage runs the
 * supplied lambda once and either passes a String result through or serializes the object with a
 * new Gson instance. Every other function just pairs one fixed event name with one request object,
 * so callers get a ready array without touching JSON themselves.
 */
package com.lanlerio.ilot.businessinterface.websocket.message

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.SportGlobalTopicV2Request
import com.lanlerio.ilot.businessinterface.websocket.message.request.SportQueryLiveTopicV2Request
import com.lanlerio.ilot.businessinterface.websocket.message.request.vfootball.VirtualGameSimEPLRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.vfootball.VirtualGameSimIPLRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.vfootball.VirtualGameSimSPLRequest
import com.google.gson.Gson
import com.me.base.util.system.Logger2

/**
 * Each builder returns an [event, payload] array in the layout that
 * WebSocketInstance.sendMessageWithDiyListener reads: index 0 is the event and index 1 is the
 * payload.
 */
object WebSocketMessageCreator {

    /**
     * The lambda's result decides the array's shape: null gives only the event name, and anything
     * else adds a second element holding the payload text.
     */
    fun createMessage(emitType: String, createJsonObject: () -> Any?): Array<String> {
        val any = createJsonObject.invoke()
        return if (any != null) {
            // A String is taken as an already-serialized payload and sent as is, without logging.
            if (any is String) {
                arrayOf(emitType, any)
            } else {
                // Non-String objects become JSON text. The event and JSON are logged only when
                // Logger2.isDebug is true, and the isEmpty checks always pass because both log
                // strings carry a fixed prefix.
                val toJson = Gson().toJson(any)
                val eventLog = "WebSocketMessageConfig -> event : $emitType"
                if (Logger2.isDebug && !TextUtils.isEmpty(eventLog)) {
                    Log.d("AppLog", eventLog)
                }
                val toJsonLog = "WebSocketMessageConfig -> toJson : $toJson"
                if (Logger2.isDebug && !TextUtils.isEmpty(toJsonLog)) {
                    Log.d("AppLog", toJsonLog)
                }
                arrayOf(emitType, toJson)
            }
        } else {
            // A null payload gives a one-element array holding just the event name.
            arrayOf(emitType)
        }
    }

    /**
     * sport_global_topic_v2
     */
    fun createSportGlobalTopicV2Message() =
        createMessage("sport_global_topic_v2") { SportGlobalTopicV2Request() }

    /**
     * sport_query_live_topic_v2
     */
    fun createSportQueryLiveTopicV2Message() =
        createMessage("sport_query_live_topic_v2") { SportQueryLiveTopicV2Request() }

    /**
     * virtualgame_sim
     */
    fun getVirtualGameSimEPLRequest() =
        createMessage("virtualgame_sim") { VirtualGameSimEPLRequest() }

    /**
     * The three virtualgame_sim builders share one event name and differ only in the request
     * object passed as the payload.
     */
    fun getVirtualGameSimIPLRequest() =
        createMessage("virtualgame_sim") { VirtualGameSimIPLRequest() }

    fun getVirtualGameSimSPLRequest() =
        createMessage("virtualgame_sim") { VirtualGameSimSPLRequest() }


    /**
     * sport_match_market_topic_v2
     */
    fun createSportMatchMarketTopicV2Message(commonBaseRequest: CommonBaseRemoveRequest) =
        createMessage("sport_match_market_topic_v2") { commonBaseRequest }


    /**
     * sport_new_live_match_topic_v2
     */
    fun createSportNewLiveMatchTopicV2Message(commonBaseRequest: CommonBaseRemoveRequest) =
        createMessage("sport_new_live_match_topic_v2") { commonBaseRequest }


    /**
     * sport_pls_topic_v2
     */
    fun createSportPLSTopicV2Message(commonBaseRequest: CommonBaseRemoveRequest) =
        createMessage("sport_pls_topic_v2") { commonBaseRequest }


    /**
     * t_msg
     */
    fun createTMsgMessage(commonBaseRequest: CommonBaseRequest) =
        createMessage("t_msg") { commonBaseRequest }

    /**
     * user_inbox
     */
    fun createUserInBoxMessage(commonBaseRequest: CommonBaseRequest) =
        createMessage("user_inbox") { commonBaseRequest }
}
