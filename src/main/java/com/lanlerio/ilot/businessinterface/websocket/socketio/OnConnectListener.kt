/*
 * Reacts to a successful socket connection by logging in debug builds and posting an
 * EventBusBaseBean with code 114 on the default EventBus; the held WebSocketInstance is never used
 * here.
 */
package com.lanlerio.ilot.businessinterface.websocket.socketio

import android.text.TextUtils
import android.util.Log
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus

class OnConnectListener(private val instance: WebSocketInstance) : Emitter.Listener {
    override fun call(vararg args: Any) {
        if (Logger2.isDebug && !TextUtils.isEmpty("WebSocketInstance : onConnect  success ")) {
            Log.d("AppLog", "WebSocketInstance : onConnect  success ")
        }
        val msg = EventBusBaseBean(114, "", null)
        EventBus.getDefault().post(msg)
    }

}
