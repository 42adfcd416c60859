/*
 * Same steps as initWebSocket: touch the WebSocketManager singleton, then connect
 * WebSocketInstance.
 */
package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketManager

internal fun pullToRefreshWebSocket() {
    WebSocketManager.getInstance()
    WebSocketInstance.getInstance().connect()
}
