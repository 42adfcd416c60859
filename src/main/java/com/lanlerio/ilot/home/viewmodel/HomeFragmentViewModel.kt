/*
 * Keeps the live and sports match-id lists handed in from the home ViewModel and turns them into
 * one WebSocket subscription. updateMatchIdList replaces the matching list and then resubscribes
 * at once, and subscribeCompetitionWebSocket merges both lists into the topic message.
 * doParseWebSocketInfo reads incoming global messages, sets GlobalConfig.mGlobalLock, posts an
 * EventBus event and then hands over to the base class. releaseWebSocket sends unsubscribe
 * messages for the match topic and the global topic, then releases the parse helper.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import eventbus.EventBusHelper

import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.config.GlobalConfig
import com.lanlerio.ilot.businessinterface.websocket.BaseWebSocketParseHelper
import com.lanlerio.ilot.businessinterface.websocket.WebSocketSendHelper
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRequest
import com.lanlerio.ilot.businessinterface.websocket.message.response.WebSocketSportGlobalMsgResponse
import com.google.gson.Gson
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel

/**
 * Fragment ViewModel
 */
class HomeFragmentViewModel : BaseViewModel() {

    //接收主頁 ViewModel 的賽事id列表
    val liveMatchIdList = ArrayList<Any>()

    /**
     * Ids for the sports model; in this class only updateMatchIdList clears and refills it.
     */
    val sportsMatchIdList = ArrayList<Any>()

    val webSocketSendHelper = WebSocketSendHelper()

    val webSocketTopicHelper = BaseWebSocketParseHelper()


    val globalUpData = MutableLiveData<Any>()


    /**
     * A model that passes both checks puts the same ids into both lists. One that passes neither
     * leaves both lists as they were, but the subscription is still sent again.
     */
    fun updateMatchIdList(sportModel: Int, matchIdList: List<Any>) {
        //把主頁 ViewModel 的賽事数据
        if (CompetitionConfig.isLiveModel(sportModel)) {
            liveMatchIdList.clear()
            liveMatchIdList.addAll(matchIdList)
        }

        if (CompetitionConfig.isSportsModel(sportModel)) {
            sportsMatchIdList.clear()
            sportsMatchIdList.addAll(matchIdList)
        }

        subscribeCompetitionWebSocket()
    }

    /**
     * 释放WebSocket
     */
    fun releaseWebSocket() {
        //取消订阅赛事列表
        webSocketSendHelper.stopCompetitionSubscription {
            // Uses an empty id string with page "all", the same request that
            // HomeFragmentUnSubscribeCompetitionWebSocket builds.
            WebSocketMessageCreator.createSportPLSTopicV2Message(CommonBaseRemoveRequest("", "all"))
        }
        //取消订阅主頁全局数据
        webSocketSendHelper.stopCompetitionSubscription {
            val request = CommonBaseRequest("")
            WebSocketMessageCreator.createMessage("sport_global_topic_v2") {
                request
            }
        }
        // Runs only after both unsubscribe messages have been handed to the send helper.
        webSocketTopicHelper.release()
    }

    /**
     * Returns false without calling the base class when the parsed message has no data. Otherwise
     * the base class result is returned.
     */
    override fun doParseWebSocketInfo(socketEvent: String, responseJsonStr: String, topic: Int): Boolean {

        //解析Sport Global Topic
        val sportGlobalResponse =
            Gson().fromJson(responseJsonStr, WebSocketSportGlobalMsgResponse::class.java)

        val sportGlobalMsg = sportGlobalResponse.getData() ?: return false

        if (sportGlobalMsg.getP() == 3) {
            val globalConfig = GlobalConfig
            // The lock is the inverse of isUp(): a message that is up clears it, and any other
            // message sets it.
            globalConfig.mGlobalLock = !sportGlobalMsg.isUp()
            val message = "WebSocketSportGlobalMsgResponse ->${globalConfig.mGlobalLock}"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            //发送EventBus
            EventBusHelper.getInstance().post(EventBusBaseBean(119, "", null))
        }

        return super.doParseWebSocketInfo(socketEvent, responseJsonStr, topic)
    }

    /**
     * 訂閱球類列表WebSocket
     */
    fun subscribeCompetitionWebSocket() {
        // The helper passes in the separator. The lambda returns the message array, or null when
        // there are no ids to subscribe.
        webSocketSendHelper.doSubscribeCompetitionWebSocket(
            this,
            "doSubscribeCompetitionWebSocket"
        ) { join ->

            //合併所有赛事ID
            val allIds = mutableListOf<Any>()
            // Live ids come first, then sports ids, and duplicates are kept. For live [1, 2],
            // sports [7] and a "," separator, the joined text is "1,2,7".
            allIds.addAll(liveMatchIdList)
            allIds.addAll(sportsMatchIdList)

            if (allIds.isEmpty()) {
                return@doSubscribeCompetitionWebSocket null
            }
            val joinToString = allIds.joinToString(separator = join)
            val message = "sportPLSTopicV2Request 订阅发送的消息 joinToString  是 ${joinToString}"
            if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
                Log.d("LanleRio", message)
            }
            // This can still happen with a non-empty list when every id prints as empty text, for
            // example a single "" id.
            if (joinToString.isEmpty()) {
                return@doSubscribeCompetitionWebSocket null
            }

            //主題
            WebSocketMessageCreator.createSportPLSTopicV2Message(
                CommonBaseRemoveRequest(
                    joinToString,
                    "all"
                )
            )
        }
    }

    //订阅主頁全局数据
    fun subscribeGlobalWebSocket() {
        // Unlike the match subscription, this message does not depend on the id lists and is never
        // null.
        webSocketSendHelper.doSubscribeCompetitionWebSocket(
            this,
            "doSubscribeGlobalWebSocket"
        ) {
            //主題
            WebSocketMessageCreator.createSportGlobalTopicV2Message()
        }
    }
}
