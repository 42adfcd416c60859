/*
 * Debounces subscription sends per socket event and sends or withdraws topic subscriptions through
 * the shared socket instance. A subscribe call builds its message array once to learn the event
 * name from element 0, then finds or creates that event's debounce helper. When the helper fires,
 * the array is rebuilt and sent with a SubscribeCallback that routes pushed data to the view
 * model. Unsubscribing sends the removal array, drops the event's listener and forgets its
 * debounce helper. Callers learn the outcome as true or false through the optional callback.
 */
package com.lanlerio.ilot.businessinterface.websocket

import android.text.TextUtils
import android.util.Log
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.util.DoubleTimerHelper
import io.socket.emitter.Emitter
import java.lang.ref.SoftReference

class WebSocketSendHelper {
    /** 这个用于对 同一个 socketEvent 进行分桶，一个 socketEvent 使用一个 DoubleTimerHelper */
    private val socketEventDoubleTimerMap = LinkedHashMap<String, SoftReference<DoubleTimerHelper>>()

    /**
     * 防抖后订阅，createSendArray 返回数组的第一个元素为 socketEvent
     */
    fun doSubscribeCompetitionWebSocket(
        baseViewModel: BaseViewModel,
        whoCallMe: String? = "",
        callback: ((subscribeResult: Boolean) -> Unit)? = null,
        debounce: Long = 350L,
        createSendArray: (dataSource: String) -> Array<String>?
    ) {

        // The builder is called here only to read the event name; it is called again when the
        // debounce fires, so the array that is sent can differ from this one.
        val getMessageArray: Array<String>? = createSendArray.invoke(",")

        // A null array, or one without element 0, reports false at once and schedules nothing.
        val socketEvent: String = getMessageArray?.getOrNull(0) ?: let {
            callback?.invoke(false)
            return
        }

        // A soft reference can be cleared under memory pressure; a cleared or absent helper is
        // replaced by a new one.
        var doubleTimerHelper: DoubleTimerHelper? = socketEventDoubleTimerMap[socketEvent]?.get()

        if (doubleTimerHelper == null) {
            doubleTimerHelper = DoubleTimerHelper()
                .apply {
                    socketEventDoubleTimerMap[socketEvent] =
                        SoftReference<DoubleTimerHelper>(this)
                }
        }

        var delayTime = debounce

        // A zero or negative debounce becomes 32 ms, e.g. debounce = 0 gives delayTime = 32, while
        // a positive value such as 350 passes through unchanged.
        if (debounce <= 0) {
            delayTime = 32
        }

        // Errors thrown while sending inside the block are logged and reported to the callback as
        // false.
        doubleTimerHelper?.tryExecute(
            interval = delayTime
        ) {
            val executeLog =
                "sportPLSTopicV2Request $whoCallMe 调用了 订阅, socketEvent : $socketEvent, 等待了 $delayTime 毫秒， 准备执行, socketEventDoubleTimerMap.size : ${socketEventDoubleTimerMap.size}"
            if (Logger2.isDebug && !TextUtils.isEmpty(executeLog)) {
                Log.d("AppLog", executeLog)
            }

            try {
                doSendMsg(baseViewModel, whoCallMe, createSendArray, socketEvent, callback)


            } catch (e: Exception) {

                e.printStackTrace()

                val errorLog = "sportPLSTopicV2Request $whoCallMe 异常了 socketEvent : $socketEvent, "
                Log.e("AppLog", errorLog)
                callback?.invoke(false)
            }

        }
    }




    fun stopCompetitionSubscription(
        createUnSubscribeSendArray: (dataSource: String) -> Array<String>,
    ) {
        // The unsubscribe array is built twice: once inside unSubscribeCompetitionWebSocket for
        // sending, and once here to read the event key.
        val unsubscribeMessageArray = createUnSubscribeSendArray.invoke(",")

        unSubscribeCompetitionWebSocket(
            true,
            createUnSubscribeSendArray
        )

        // Element 0 is used as the map key, as element 0 of the subscribe array was.
        val socketEvent = unsubscribeMessageArray[0]

        // With the helper removed, the next subscribe for this event gets a new one.
        socketEventDoubleTimerMap.remove(socketEvent)
    }

    private fun doSendMsg(
        model: BaseViewModel,
        whoCallMe: String?,
        getSubscribeMessageArray:
            (dataSource: String) -> Array<String>?,
        socketEvent: String,
        callback: ((subscribeResult: Boolean) -> Unit)?
    ) {
        val getMessageArray: Array<String>? = getSubscribeMessageArray.invoke(",")
        val startLog = "sportPLSTopicV2Request $whoCallMe 开始调用订阅的消息, socketEvent : $socketEvent"
        if (Logger2.isDebug && !TextUtils.isEmpty(startLog)) {
            Log.w("AppLog", startLog)
        }
        // If the rebuilt array is null or empty, nothing is sent and false is reported.
        if (getMessageArray.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }

        // The same array is both sent and given to SubscribeCallback, which takes its element 0 as
        // the topic for pushed data.
        WebSocketInstance.instance.sendMessageWithListener(
            getMessageArray,
            SubscribeCallback(
                getMessageArray,
                this,
                model
            )
        ) { intentTypeValue ->
            callback?.invoke(intentTypeValue)
            // The callback has already been given the result at this point, on both outcomes; this
            // branch only logs.
            if (intentTypeValue) {
                val successLog =
                    "sportPLSTopicV2Request $whoCallMe 订阅成功，状态是 $intentTypeValue, socketEvent : $socketEvent"
                if (Logger2.isDebug && !TextUtils.isEmpty(successLog)) {
                    Log.d("AppLog", successLog)
                }

            } else {
                val failLog =
                    "sportPLSTopicV2Request $whoCallMe 订阅失败，状态是 $intentTypeValue, socketEvent : $socketEvent"
                Log.e("AppLog", failLog)
            }

        }
    }



    companion object {

        /**
         * As a companion member it needs no helper instance; with unsubscribeWebSocket false
         * nothing is sent and only the listener is removed.
         */
        fun unSubscribeCompetitionWebSocket(
            unsubscribeWebSocket: Boolean,
            createUnSubscribeSendArray: (dataSource: String) -> Array<String>,
        ) {
            val unsubscribeMessageArray = createUnSubscribeSendArray.invoke(",")

            if (unsubscribeWebSocket) {
                // The listener and the result lambda are both empty, so neither replies nor the
                // send result are acted on.
                WebSocketInstance.instance.sendMessageWithListener(
                    unsubscribeMessageArray,
                    object : Emitter.Listener {
                        override fun call(vararg args: Any) {
                        }
                    }
                ) {
                }
            }
            // Runs whether or not the unsubscribe was sent; the builder must return at least one
            // element, since element 0 is read.
            WebSocketInstance.instance.removeListener(unsubscribeMessageArray[0])
        }


    }
}
