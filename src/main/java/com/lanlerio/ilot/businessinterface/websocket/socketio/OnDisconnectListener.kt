/*
 * On every socket disconnect, logs each argument in debug builds, then tears the holder down with
 * disconnect() and at once calls connect(), which builds a fresh socket with new listeners. Unlike
 * the connect-error path, there is no delay before reconnecting.
 */
package com.lanlerio.ilot.businessinterface.websocket.socketio

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import io.socket.emitter.Emitter

class OnDisconnectListener(private val instance: WebSocketInstance) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        for (obj in args) {
            val argLog = "WebSocketInstance : onDisconnect ->  $obj"
            if (Logger2.isDebug && !TextUtils.isEmpty(argLog)) {
                Log.d("AppLog", argLog)
            }
        }
        instance.disconnect()
        if (Logger2.isDebug && !TextUtils.isEmpty("WebSocketInstance : web socket is disconnect,try to connect")) {
            Log.d("AppLog", "WebSocketInstance : web socket is disconnect,try to connect")
        }
        instance.connect()
    }
}
