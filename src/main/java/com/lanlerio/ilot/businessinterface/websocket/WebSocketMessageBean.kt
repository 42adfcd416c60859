/*
 * Pairs one socket event name with its array of message strings.
 */
package com.lanlerio.ilot.businessinterface.websocket

open class WebSocketMessageBean {
    var messageArray: Array<String>? = null
    var webSocketEvent = ""
}
