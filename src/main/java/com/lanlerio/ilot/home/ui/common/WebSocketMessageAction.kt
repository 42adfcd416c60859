/*
 * Callable that launches on the fragment's main coroutine scope and calls changeGameplayType,
 * tagging the call as coming from a received WebSocket message.
 */
package com.lanlerio.ilot.home.ui.common

import kotlinx.coroutines.launch

 class WebSocketMessageAction(private val fragment: HomeCompetitionFragmentTwo) : () -> Unit {

    override fun invoke() {
        fragment.coroutineScopeMain.launch {
            // sendWebSocket keeps its default here, unlike onWebSocketDataChanged.
            fragment.changeGameplayType(
                whoCallMe = "onWebSocketMessageReceived"
            )
        }
    }
}
