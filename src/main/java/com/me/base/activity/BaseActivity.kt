package com.me.base.activity

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.me.base.bean.EventBusBaseBean
import com.me.base.network.http.retrofittwo.manager.NetState
import com.me.base.network.http.retrofittwo.manager.NetworkStateManager
import com.me.base.util.ui.GenericTypeHelper
import com.me.base.util.ui.inflateWithGeneric
import com.me.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVVM + DataBinding Activity base: the binding is inflated from the DB type argument, the view
 * model made from the VM type argument (one class further up when isSuperClass() is true).
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding>(
    private val fullScreen: Boolean = false,
    private val needEventBus: Boolean = false,
    private val superClass: Boolean = false
) : AppCompatActivity() {

    lateinit var mViewModel: VM

    @get:JvmName("mDatabindValue")
    lateinit var mDatabind: DB

    fun getMDatabind(): DB = mDatabind

    open fun isSuperClass(): Boolean = superClass

    open fun getNeedEventBus(): Boolean = needEventBus

    abstract fun getAppPrimaryColor(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun doPOSTINGEvent(eventBusBean: EventBusBaseBean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        mDatabind = inflateWithGeneric(this, layoutInflater, null, false)
        setContentView(mDatabind.root)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(
            GenericTypeHelper.getSuperclassTypeArgument(this, isSuperClass()) as Class<VM>
        )
        if (getNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(savedInstanceState)
        createObserver()
        registerModelDefUIChanged(mViewModel)
        NetworkStateManager.NetworkStateAccessor.getInstance().networkState.observeInActivity(this) {
            onNetworkStateChanged(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     *  Event事件总线 接收入口
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEventReceived(eventBusBean: EventBusBaseBean) {
        doPOSTINGEvent(eventBusBean)
    }

    /**
     *  网络状态变化通知UI
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 添加多个 观察者
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { registerModelDefUIChanged(it) }
    }

    private fun registerModelDefUIChanged(model: BaseViewModel) {
        model.loadingChange.showDialog.observeInActivity(this) { showDialog(it) }
        model.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
        model.loadingChange.showToast.observeInActivity(this) { showToast(it) }
    }

    open fun showToast(message: BaseViewModel.ToastData) {
        Toast.makeText(this, message.message, Toast.LENGTH_LONG).show()
    }

    open fun showDialog(message: String = "请求网络中...") {}

    open fun dismissLoading() {}

    /**
     * Each read builds a new scope object, so keep the returned scope if later calls must share
     * it.
     */
    val coroutineScopeIO: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val coroutineScopeMain: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
