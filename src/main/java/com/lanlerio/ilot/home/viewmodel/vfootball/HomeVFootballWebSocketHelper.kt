package com.lanlerio.ilot.home.viewmodel.vfootball

import com.lanlerio.ilot.businessinterface.websocket.WebSocketSendHelper

/**
 * virtualgame_sim subscription state of the vfootball page.
 */
class HomeVFootballWebSocketHelper {

    /** true once the EPL, SPL and IPL subscriptions have all been sent */
    var isSubscrible: Boolean = false

    /** the page's name for the same flag: cleared when the page stops listening */
    var isPolling: Boolean
        get() = isSubscrible
        set(value) {
            isSubscrible = value
        }

    // a sender per subscription: one shared sender's per-event debounce kept only the last of the three leagues
    val webSocketManager get() = WebSocketSendHelper()
}
