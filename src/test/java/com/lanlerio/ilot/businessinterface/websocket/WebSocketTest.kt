package com.lanlerio.ilot.businessinterface.websocket

import apptest.idleUntil
import com.lanlerio.ilot.businessinterface.websocket.message.WebSocketMessageCreator
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRemoveRequest
import com.lanlerio.ilot.businessinterface.websocket.message.request.CommonBaseRequest
import com.lanlerio.ilot.businessinterface.websocket.socketio.OnConnectErrorListener
import com.lanlerio.ilot.businessinterface.websocket.socketio.WebSocketInstance
import com.me.base.bean.EventBusBaseBean
import com.me.base.viewmodel.BaseViewModel
import io.socket.thread.EventThread
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

@RunWith(AppTestRunner::class)
class WebSocketTest {
    private val connects = AtomicInteger()

    @Subscribe
    fun onEvent(event: EventBusBaseBean) {
        if (event.code == 114) connects.incrementAndGet() // OnConnectListener: the home screens resubscribe on it
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        WebSocketInstance.getInstance().disconnect() // as HomeActivity.onDestroy: the next screen starts with its own connect
    }

    @Test
    fun subscriptionIsAckedPushesReachTheListenerUntilUnsubscribedALostConnectionReconnectsAndADisconnectStaysDown() {
        EventBus.getDefault().register(this)
        WebSocketInstance.getInstance().disconnect()
        WebSocketInstance.getInstance().connect()
        assertTrue(idleUntil { connects.get() >= 1 })
        // Screens other test classes left alive resubscribe on connect; their listener goes as when a screen leaves.
        idleUntil(1000) { false }
        WebSocketInstance.getInstance().removeListener("user_inbox")

        val vm = BaseViewModel()
        val received = CopyOnWriteArrayList<List<String>>()
        vm.loadingChange.webSocketMessage.observeForever { received += it.toList() }
        val helper = WebSocketSendHelper()
        var acked: Boolean? = null
        helper.doSubscribeCompetitionWebSocket(vm, "test", { acked = it }) {
            WebSocketMessageCreator.createUserInBoxMessage(CommonBaseRequest("10001"))
        }
        assertTrue(idleUntil { acked != null })
        assertEquals(true, acked)

        AppTestRunner.SERVER.push("user_inbox", "10001", """{"eventTypeEnum":"award"}""")
        assertTrue(idleUntil { received.isNotEmpty() })
        assertEquals(listOf("user_inbox", """{"eventTypeEnum":"award"}"""), received[0])

        helper.stopCompetitionSubscription {
            WebSocketMessageCreator.createUserInBoxMessage(CommonBaseRemoveRequest("", "10001"))
        }
        AppTestRunner.SERVER.push("user_inbox", "10001", """{"eventTypeEnum":"award"}""")
        assertFalse(idleUntil(1500) { received.size > 1 })

        val before = connects.get()
        AppTestRunner.SERVER.dropConnections()
        assertTrue(idleUntil { connects.get() > before })

        // A disconnect on purpose (HomeActivity.onDestroy) stays down. socket.io closes on its own thread, which may
        // run before disconnect() takes the listeners off; run there, the close comes at once.
        EventThread.exec { WebSocketInstance.getInstance().disconnect() }
        assertTrue(idleUntil { AppTestRunner.SERVER.connections() == 0 })
        assertFalse(idleUntil(2000) { AppTestRunner.SERVER.connections() > 0 })
    }

    @Test
    fun aConnectionErrorTriesAgainASecondLaterUnlessADisconnectComesFirst() {
        val instance = WebSocketInstance.getInstance()
        instance.disconnect()
        assertTrue(idleUntil { AppTestRunner.SERVER.connections() == 0 })
        val onError = OnConnectErrorListener(instance)
        onError.call("refused") // as socket.io reports a failed attempt
        assertFalse(idleUntil(500) { AppTestRunner.SERVER.connections() > 0 })
        assertTrue(idleUntil { AppTestRunner.SERVER.connections() > 0 })

        onError.call("refused")
        instance.disconnect() // the home screen closes within that second
        assertTrue(idleUntil { AppTestRunner.SERVER.connections() == 0 })
        assertFalse(idleUntil(1500) { AppTestRunner.SERVER.connections() > 0 })
    }
}
