package com.lanlerio.ilot.businessinterface.websocket.socketio

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.BuildConfig
import com.me.base.util.system.Logger2
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URISyntaxException
import java.util.ArrayList
import org.json.JSONObject

/**
 * Process-wide socket.io client holder reached only through instance / getInstance(). It records which events
 * already have a listener, so repeated sends don't register duplicates.
 */
class WebSocketInstance private constructor() {

    companion object {
        @JvmField
        val instance: WebSocketInstance = WebSocketInstance()

        @JvmStatic
        fun getInstance(): WebSocketInstance = instance
    }

    /**
     * Event names that sendMessageWithDiyListener has attached a listener for. It is cleared
     * whenever the socket is rebuilt or dropped, so listeners get re-registered on the new socket.
     */
    private val listenedEvents = ArrayList<String>()
    private var socket: Socket? = null

    private val connectListener = OnConnectListener(this)
    private val disconnectListener = OnDisconnectListener(this)
    private val connectErrorListener = OnConnectErrorListener(this)

    /** The attempt that connectLater() has put off; disconnect() cancels it. */
    private var reconnectJob: Job? = null

    @Synchronized
    fun connect() {
        try {
            // A live socket is kept as is. One that exists but is not connected is replaced by a
            // new socket.
            if (socket != null && socket!!.connected()) {
                if (Logger2.isDebug && !TextUtils.isEmpty("WebSocketInstance is connected ")) {
                    Log.d("AppLog", "WebSocketInstance is connected ")
                }
                return
            }
            val options = IO.Options()
            options.query = "{\"EIO\":3}"
            // WebSocket only
            options.transports = arrayOf("websocket")
            options.path = "/socket.io/"
            disconnect()
            socket = IO.socket(
                URI.create(BuildConfig.WEB_SOCKET_URL),
                options
            )
            addListeners()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /** Connects a second later, as socket.io's own reconnection first waits, unless disconnect() comes first. */
    @Synchronized
    fun connectLater() {
        reconnectJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            connect()
        }
    }

    private fun addListeners() {
        // The listeners are attached before connect(), so connect, disconnect and connect_error
        // are observed from the first attempt.
        if (socket != null && !socket!!.connected()) {
            listenedEvents.clear()
            socket?.on("connect", connectListener)
            socket?.on("disconnect", disconnectListener)
            socket?.on("connect_error", connectErrorListener)
            socket?.connect()
        }
    }

    @Synchronized
    fun removeListener(event: String) {
        listenedEvents.remove(event)
        socket?.off(event)
    }

    /**
     * This drops every listener, the socket itself and a put-off reconnect, so the next connect()
     * builds a fresh one. listenedEvents is cleared to match.
     */
    @Synchronized
    fun disconnect() {
        // Listeners go first: socket.io closes on its own thread, and a close that ran before off() would reach
        // OnDisconnectListener, which connects again.
        socket?.off()
        socket?.disconnect()
        reconnectJob?.cancel()
        listenedEvents.clear()
        socket = null
    }

    /**
     * The listener is attached only the first time an event is sent. Later listeners for that
     * event are ignored until removeListener or disconnect. callback gets false on an immediate
     * failure, otherwise the ack result.
     */
    @Synchronized
    fun sendMessageWithListener(
        message: Array<String>,
        listener: Emitter.Listener,
        callback: (Boolean) -> Unit
    ) {
        if (message.isEmpty()) {
            Log.e("AppLog", "WebSocketInstance sendMessageWithDiyListener message is null")
            callback(false)
            return
        }
        val event = message[0]
        // A missing socket, or one that is not connected, fails the send immediately.
        if (socket == null || !socket!!.connected()) {
            Log.e("AppLog", "WebSocketInstance sendMessageWithDiyListener connect is false send error: event - > $event, message[1] : ${message[1]}")
            callback(false)
            return
        }
        var isListenBefore = false
        for (i in listenedEvents.size - 1 downTo 0 step 1) {
            if (i < listenedEvents.size && event == listenedEvents[i]) {
                isListenBefore = true
                break
            }
        }
        if (!isListenBefore) {
            listenedEvents.add(event)
            socket?.on(event, listener)
        }
        val sendLog = "WebSocketInstance sendMessageWithDiyListener : event - > $event, message[1] : ${message[1]}"
        if (Logger2.isDebug && !TextUtils.isEmpty(sendLog)) {
            Log.d("AppLog", sendLog)
        }
        socket?.emit(event, message[1], AckCallback(callback))
    }

    /**
     * Reports true if any ack argument parses as JSON with "code" equal to 0, and false when there
     * are no arguments.
     */
    class AckCallback(private val callback: (Boolean) -> Unit) : Ack {
        override fun call(vararg args: Any?) {
            var hasDone = false
            for (obj in args) {
                val objJsonStr = obj.toString()
                val objJson = JSONObject(objJsonStr)
                if (objJson.getInt("code") == 0) {
                    hasDone = true
                }
            }
            callback(hasDone)
            val callLog = "WebSocketInstance . sendMessageWithDiyListener call $hasDone"
            if (Logger2.isDebug && !TextUtils.isEmpty(callLog)) {
                Log.d("AppLog", callLog)
            }
        }
    }
}
