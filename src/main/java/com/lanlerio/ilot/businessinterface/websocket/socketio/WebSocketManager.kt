package com.lanlerio.ilot.businessinterface.websocket.socketio

/**
 * Lazily created singleton with no state or behaviour of its own.
 */
class WebSocketManager private constructor() {

    companion object {
        val INSTANCE: WebSocketManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketManager() }
    }
}
