/*
 * Holds one process-wide WebSocketManager, reached through instance or getInstance(); it declares
 * no other members.
 */
package com.lanlerio.ilot.businessinterface.websocket.socketio

class WebSocketManager private constructor() {

    companion object {
        @JvmField
        val instance: WebSocketManager = WebSocketManager()

        @JvmStatic
        fun getInstance(): WebSocketManager = instance
    }
}
