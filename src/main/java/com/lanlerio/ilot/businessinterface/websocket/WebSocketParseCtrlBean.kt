package com.lanlerio.ilot.businessinterface.websocket

import kotlinx.coroutines.Job
import java.util.concurrent.LinkedBlockingQueue

open class WebSocketParseCtrlBean {
    /**
     * Bounded at 10240 arrays; put() blocks while it is full.
     */
    var webSocketMessageQueue = LinkedBlockingQueue<Array<String>>(10240)
    var webScoketEvent = ""


    //用于判断解析后 webSocketIds 是否有变化
    var webSocketIdsHasChanged = false
    var webSocketParseTimes = 0
    var parseLaunch: Job? = null
    var parseThreadExit = false//解析线程是否退出呢？

    /** Stops the parse loop: the flag ends it, and an empty array wakes a take() that waits. */
    fun exitParse() {
        parseThreadExit = true
        webSocketMessageQueue.put(emptyArray())
    }
}
