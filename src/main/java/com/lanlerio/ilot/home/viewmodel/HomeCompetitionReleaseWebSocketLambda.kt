package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest

/**
 * WebSocket：生成取消订阅赛事列表的消息数组
 */
internal val HomeCompetitionReleaseWebSocketLambda: (String) -> Array<String> = {
    WebSocketMessageCreator.createSportNewLiveMatchTopicV2Message(CommonBaseRemoveRequest("", "all"))
}
