package com.me.ui.actvity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import app.resources.BaseUiId
import com.me.base.bean.EventBusBaseBean
import com.me.base.fragment.BaseFragment
import com.me.base.network.http.retrofittwo.manager.NetState
import com.me.base.network.http.retrofittwo.manager.NetworkStateReceive
import com.me.base.ui.databinding.BaseUiAdapterKeyValueBinding
import com.me.base.ui.databinding.BaseUiPopupContainerBinding
import com.me.base.viewmodel.BaseViewModel
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import testsupport.AppTestRunner
import android.content.IntentFilter

/** Test-only screens: no real BaseMainColorActivity subclass asks for the event bus. */
class ScreenViewModel : BaseViewModel()

class ScreenActivity : BaseMainColorActivity<ScreenViewModel, BaseUiPopupContainerBinding>(needEventBus = true) {
    val calls = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) { calls += "initView:${mDatabind.popContainer != null}:${mViewModel.javaClass.simpleName}" }
    override fun createObserver() { calls += "createObserver" }
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) { calls += "event:${eventBusBean.code}" }
    override fun onNetworkStateChanged(netState: NetState) { calls += "net:${netState.enabled}" }
}

class ScreenFragment : BaseFragment<ScreenViewModel, BaseUiAdapterKeyValueBinding>(needEventBus = true) {
    val calls = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) { calls += "initView:${mDatabind.adapterTextKey != null}:${mViewModel.javaClass.simpleName}" }
    override fun createObserver() { calls += "createObserver" }
    override fun lazyLoadData() { calls += "load" }
    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) { calls += "event:${eventBusBean.code}" }
}

@RunWith(AppTestRunner::class)
class BaseScreensTest {
    @Test
    fun screensGetBindingAndModelThenHearEventsAndTheNetwork() {
        // the library's receiver turns connectivity broadcasts into the shared network state; online to begin with
        val app = RuntimeEnvironment.getApplication()
        val receiver = NetworkStateReceive()
        app.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun network(up: Boolean) {
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                if (up) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, up, up))
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
        }
        network(true) // the first broadcast after registering is skipped
        network(true)
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val activity = controller.get()
        val fragment = ScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(BaseUiId.pop_container, fragment).commitNow()
        assertSame(activity.mDatabind.root, activity.findViewById<android.view.View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        assertEquals(listOf("initView:true:ScreenViewModel", "createObserver"), activity.calls)
        assertEquals(listOf("initView:true:ScreenViewModel", "createObserver"), fragment.calls)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the fragment's delayed first load
        assertEquals("load", fragment.calls.last())

        EventBus.getDefault().post(EventBusBaseBean(901, "test", null))
        assertEquals("event:901", activity.calls.last())
        assertEquals("event:901", fragment.calls.last())

        listOf(false, false, true, true).forEach { network(it) } // repeats post nothing
        assertEquals(listOf("net:false", "net:true"), activity.calls.filter { it.startsWith("net") })
        assertEquals(listOf("load", "event:901", "load"), fragment.calls.drop(2)) // back online: loads again
        app.unregisterReceiver(receiver)

        controller.pause().stop().destroy()
        EventBus.getDefault().post(EventBusBaseBean(902, "test", null))
        assertTrue(activity.calls.none { it == "event:902" } && fragment.calls.none { it == "event:902" })
    }
}
