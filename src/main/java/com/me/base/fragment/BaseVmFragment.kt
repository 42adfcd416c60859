/*
 * Base fragment that runs an MVVM screen in a fixed order. onAttach keeps the host activity, and
 * onViewCreated builds the ViewModel before it calls the subclass hooks. onResume triggers
 * loading: the first load for each view waits lazyLoadTime, later loads run at once. That first
 * delayed load also starts watching network state so data reloads when the network comes back.
 * Loading and toast events from each registered BaseViewModel go to showDialog, dismissLoading and
 * showToast. EventBus use is optional and controlled by needEventBus.
 */
package com.me.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.me.base.bean.EventBusBaseBean
import com.me.base.network.http.retrofittwo.manager.NetworkStateManager
import com.me.base.network.http.retrofittwo.manager.NetState
import com.me.base.util.system.Logger2
import com.me.base.util.ui.GenericTypeHelper
import com.me.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc    : MVVM Fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel>(
    open val modelIsShared:Boolean = false ,
    open var needEventBus:Boolean = false,
    isSuperClass:Boolean =false
) : Fragment() {

    private val superClass = isSuperClass

    /** True when the VM type argument sits one class further up (subclass of a subclass). */
    open fun isSuperClass(): Boolean = superClass

    /**
     * Bound to the main looper, so posts run on the main thread whichever thread builds the fragment.
     * Pending posts are cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
      * 是否第一次加载
     */
    var isFirst: Boolean = true

    /**
     * Set in onAttach by casting the context, so hosting this fragment outside an
     * AppCompatActivity fails there with a ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    /**
     * 返回一个Fragment根布局 id
     *抽象方法 "继承子类"都实现（layoutId）它
     * 向用户返回布局 id
     * @return
     */
    abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载
     * 抽象方法 "继承子类"都实现（lazyLoadData）它
     */
    abstract fun lazyLoadData()

    /**
     * 创建LiveData观察者
     * 抽象方法 "继承子类"都实现（createObserver）它
     */
    abstract fun createObserver()

    open fun initData() {}

    /**
     * 创建ViewModel 可以是共享也可是单独的viewModel 由 modelIsShared 来决定
     * @return
     */
    fun createViewModel(): VM {
        // Shared mode stores the instance in the activity's ViewModelStore, so every fragment of
        // that activity that asks for the same class gets one object. Otherwise the instance lives
        // and is cleared with this fragment. The class comes from the generic type argument and is
        // cast unchecked.
        return if( modelIsShared ){
            //实例化共享的ViewModel,在Activity内共享数据
            ViewModelProvider(requireActivity()).get(
                GenericTypeHelper.getSuperclassTypeArgument(this,isSuperClass()) as Class<VM>
            )
        }else{
            //实例化普通的ViewModel
            ViewModelProvider(this).get(GenericTypeHelper.getSuperclassTypeArgument(this,isSuperClass()) as Class<VM>)
        }

    }

    /**
     * 用 NewInstanceFactory 创建一个新的 ViewModel
     * @return
     */
    open fun <NVM: ViewModel> createNewViewModel(clazz: Class<NVM>) : NVM {
        // NewInstanceFactory calls the class's no-argument constructor. The result is kept in this
        // fragment's ViewModelStore, so a second call with the same class returns the same
        // instance.
        return ViewModelProvider(this ,ViewModelProvider.NewInstanceFactory()).get(clazz)
    }

    /**
     *  网络状态变化通知UI，网络可用时重新加载
     */
    open fun onNetworkStateChanged(netState: NetState) {
        // By default this reloads only when the network becomes available; losing the connection
        // does nothing.
        if (netState.enabled) {
            lazyLoadData()
        }
    }

    /**
     * 延时加载 单位毫秒--》 Millisecond
     * @return
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val createdMsg = " call onViewCreated" + javaClass.canonicalName
        if (Logger2.isDebug && !TextUtils.isEmpty(createdMsg)) {
            Log.d("Lumen", createdMsg)
        }
        // Reset so a recreated view goes through the delayed first load again. The ViewModel must
        // exist before initView, createObserver and registerDefUIChange read mViewModel.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        registerEventBus()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a first load that is still pending, so lazyLoadData does not run after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        unregisterEventBus()
    }

    /**
     *  Event事件总线 接收入口
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEventReceived(eventBusBean: EventBusBaseBean) {
        // POSTING mode runs this on the thread that posted the event, so doPOSTINGEvent may run
        // off the main thread.
        if(needEventBus) doPOSTINGEvent(eventBusBean)
    }

    /**
     * 可根据需求对 event 部分信息进行使用和过滤
     */
    abstract fun doPOSTINGEvent(eventBusBean: EventBusBaseBean)


    override fun onResume() {
        super.onResume()
        val resumeMsg = "MyResume-" + javaClass.simpleName + " --> enter onResume"
        if (Logger2.isDebug && !TextUtils.isEmpty(resumeMsg)) {
            Log.d("Lumen", resumeMsg)
        }
        onVisible()
    }

    /**
     * 对 生命周期进行拦截管理
     */
    private fun onVisible() {
        val visibleMsg = "${javaClass.simpleName} onVisible "
        if (Logger2.isDebug && !TextUtils.isEmpty(visibleMsg)) {
            Log.d("Lumen", visibleMsg)
        }
        // When called from onResume, the lifecycle still reports STARTED, because it moves to
        // RESUMED only after onResume returns.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {  //Fragment 处于 STARTED 状态时才加载
            // isFirst is cleared only after the network subscription is made, so any value
            // delivered during subscription sees true and is ignored.
            if (isFirst) {
                // 延时 lazyLoadTime 后加载，并开始监听网络状态
                handler.postDelayed({
                    lazyLoadData()
                    NetworkStateManager.NetworkStateAccessor.getInstance().networkState.observeInFragment(this) { netState ->
                        if (!isFirst) {
                            // isFirst reads true while onNetworkStateChanged runs, so an update
                            // that arrives during that call is skipped by the check above.
                            isFirst = true
                            onNetworkStateChanged(netState)
                            isFirst = false
                        }
                    }
                    isFirst = false
                }, lazyLoadTime())
            } else {
                lazyLoadData()  //立即加载
            }
        }
    }

    /**
     *  注册事件总线：当前实例尚未注册时才注册（视图重建时不会重复注册）
     */
    private fun registerEventBus() {
        if( needEventBus ){
            val canonicalName = javaClass.canonicalName
            // EventBus throws if the same subscriber registers twice. That matters when
            // onViewCreated runs again for a recreated view, or when setEventBus(true) is called
            // while already registered.
            val hasSubscriberForEvent: Boolean = EventBus.getDefault().isRegistered(this)
            val subscriberMsg = "hasSubscriberForEvent : $hasSubscriberForEvent,canonicalName : $canonicalName"
            if (Logger2.isDebug && !TextUtils.isEmpty(subscriberMsg)) {
                Log.d("Lumen", subscriberMsg)
            }
            if(!hasSubscriberForEvent)
                EventBus.getDefault().register(this)
        }
    }

    /**
     *  注销 事件总线
     */
    private fun unregisterEventBus() {
        if( needEventBus ){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Enabling still goes through the registration check in registerEventBus.
     */
    fun setEventBus( needEvent: Boolean ) {
        // The flag is stored first because registerEventBus reads needEventBus.
        this.needEventBus = needEvent
        if (needEvent) {
            registerEventBus()   //注册
        } else {
            unregisterEventBus()  //注销
        }
    }

    /**
     * 初始化 LiveData 接收器
     */
    private fun registerDefUIChange() {
       registerModelDefUIChanged( mViewModel )
    }

    /**
     * 添加多个 观察者
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each model gets the same three observers as mViewModel. Passing mViewModel here again
        // would show every dialog and toast twice.
        viewModels.forEach {
            registerModelDefUIChanged(it)
        }
    }

    /**
     * 注册网络请求 默认的 loading 和 失败 toast
     */
    private fun registerModelDefUIChanged(model: BaseViewModel ) {
        //显示弹窗
        model.loadingChange.showDialog.observeInFragment(this) {
            showDialog(it)
        }
        //关闭弹窗
        model.loadingChange.dismissDialog.observeInFragment(this) {
            dismissLoading()
        }
        //网络请求出错，吐司
        model.loadingChange.showToast.observeInFragment(this) {
            showToast( it )
        }

    }

    /**
     *  显示Toast
     */
    open fun showToast( message: BaseViewModel.ToastData){
        Toast.makeText(context, message.message, Toast.LENGTH_LONG).show()
    }

    /**
     *  隐藏Dialog
     */
    abstract fun dismissLoading()

    /***
     * 显示Dialog
     */
    abstract fun showDialog(message: String = "请求网络中...")

    /**
     * Each read builds a new scope with its own SupervisorJob, so a failing child does not cancel
     * its siblings. Nothing here ties the scope to the fragment lifecycle.
     */
    val coroutineScopeIO: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Works like coroutineScopeIO but runs on the main thread; two reads give two unrelated
     * scopes.
     */
    val coroutineScopeMain: CoroutineScope
        get() = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
