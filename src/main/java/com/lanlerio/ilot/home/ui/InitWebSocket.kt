/*
 * Touches the WebSocketManager singleton, then connects the shared WebSocketInstance.
 */
package com.lanlerio.ilot.home.ui

import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketManager

internal fun initWebSocket() {
    // 初始化 WebSocket
    WebSocketManager.getInstance()
    WebSocketInstance.getInstance().connect()
}
