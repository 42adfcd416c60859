package com.lanlerio.ilot.businessinterface.websocket.socketio

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import io.socket.emitter.Emitter

/**
 * Each connection error discards the socket and starts a new attempt a second later, as socket.io's
 * own reconnection first waits. A disconnect() in that second cancels the attempt. There is no retry
 * limit here.
 */
class OnConnectErrorListener(private val instance: WebSocketInstance) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        for (obj in args) {
            val argLog = "WebSocketInstance : onConnectError ->  $obj"
            if (Logger2.isDebug && !TextUtils.isEmpty(argLog)) {
                Log.d("AppLog", argLog)
            }
        }
        if (Logger2.isDebug && !TextUtils.isEmpty("WebSocketInstance : onConnectError  ")) {
            Log.d("AppLog", "WebSocketInstance : onConnectError  ")
        }
        instance.disconnect()
        instance.connectLater()
    }
}
