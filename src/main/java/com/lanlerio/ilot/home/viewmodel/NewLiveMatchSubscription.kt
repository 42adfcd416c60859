/*
 * Turns any input string into the websocket topic message for new live matches of the fixed
 * sportId; the input is ignored, and the request names "newLive#" plus sportId with "all".
 */
package com.lanlerio.ilot.home.viewmodel

import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest

internal class NewLiveMatchSubscription(private val sportId: String) : Function1<String, Array<String>?> {
    override fun invoke(it: String): Array<String>? = WebSocketMessageCreator.createSportNewLiveMatchTopicV2Message(
        CommonBaseRemoveRequest("newLive#$sportId", "all")
    )
}
