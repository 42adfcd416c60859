/*
 * Builds the WebSocket message array that cancels the match-list topic subscription, with an empty
 * id string and page "all", whatever string it receives.
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest

/**
 * 取消订阅赛事列表的主题，page 为 all
 */
class HomeFragmentUnSubscribeCompetitionWebSocket : (String) -> Array<String> {
    /**
     * The String argument is never read, so every call returns the same kind of message.
     */
    override fun invoke(it: String): Array<String> {
        val request = CommonBaseRemoveRequest("", "all")
        //主題
        return WebSocketMessageCreator.createSportPLSTopicV2Message(request)
    }
}
