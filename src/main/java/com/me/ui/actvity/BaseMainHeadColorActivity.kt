/*
 * A base activity that builds a header helper in initView and sends every header action id to the
 * subclass's abstract headEvents. It also holds an optional popup-window manager whose tokenView
 * follows the lifecycle: onResume points it at the binding root through setPopWindowView, and
 * onPause clears it. The manager therefore has an anchor view only between resume and pause.
 * onDestroy cuts the header helper's link to the activity and drops both fields. The constructor
 * flags are copied into private fields that answer isSuperClass, getNeedEventBus and isFullScreen.
 */
package com.me.ui.actvity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.me.base.activity.BaseActivity
import com.me.base.bean.EventBusBaseBean
import com.me.base.util.system.Logger2
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager
import app.resources.BaseUiColors

@Suppress("LeakingThis")
abstract class BaseMainHeadColorActivity<VM: BaseViewModel, DB: ViewDataBinding>(isFullScreen: Boolean = false, needEventBus: Boolean = false, isSuperClass: Boolean = false) : BaseActivity<VM, DB>(isFullScreen, needEventBus, isSuperClass) {

    private val mIsFullScreen = isFullScreen
    private val mNeedEventBus = needEventBus
    private val mIsSuperClass = isSuperClass

    // Fields (no accessors) so subclasses use them as properties beside the get/set funs below.
    @JvmField var headHepler: HeaderBinder? = null
    @JvmField var webViewPopWindowManager: BasePopWindowManager? = null

    override fun isSuperClass(): Boolean {
        return mIsSuperClass
    }

    /**
     * 初始化顶部栏
     */
    private fun initHead() {
        // The helper is stored in headHepler before bindHeaderActions is called, and each id it
        // reports is passed unchanged to headEvents.
        HeaderBinder(this).also {
            this.headHepler = it
        }.bindHeaderActions {
            this.headEvents(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The helper's activity is cleared before the field is dropped, so any other holder of the
        // helper no longer points at this destroyed activity.
        headHepler?.activity = null
        headHepler = null
        webViewPopWindowManager = null
    }

    override fun onPause() {
        super.onPause()
        val onStopLog = "BasePopWindowManager ->" + this::class.java.simpleName + " is onStop"
        if (Logger2.isDebug && !TextUtils.isEmpty(onStopLog)) {
            Log.d("Tesseran", onStopLog)
        }
        // The token view is restored by setPopWindowView in onResume, so the manager has no view
        // to attach to while the activity is paused.
        webViewPopWindowManager?.tokenView = null
    }

    override fun onResume() {
        super.onResume()
        val onResumeLog = "BasePopWindowManager -> " + this::class.java.simpleName + " is onResume"
        if (Logger2.isDebug && !TextUtils.isEmpty(onResumeLog)) {
            Log.d("Tesseran", onResumeLog)
        }
        setPopWindowView()
    }

    fun setPopWindowView() {
        webViewPopWindowManager?.tokenView = getMDatabind().root
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
    }

    override fun getAppPrimaryColor(): Int {
        return BaseUiColors.base_ui_colorPrimary_100
    }

    abstract fun headEvents(viewId: Int)

    fun getHeadHepler(): HeaderBinder? {
        return headHepler
    }

    fun getWebViewPopWindowManager(): BasePopWindowManager? {
        return webViewPopWindowManager
    }

    override fun getNeedEventBus(): Boolean {
        return mNeedEventBus
    }

    open fun isFullScreen(): Boolean {
        return mIsFullScreen
    }

    fun setHeadHepler(headHepler: HeaderBinder?) {
        this.headHepler = headHepler
    }

    fun setWebViewPopWindowManager(webViewPopWindowManager: BasePopWindowManager?) {
        this.webViewPopWindowManager = webViewPopWindowManager
    }

    /**
     * The header is created only here, so a subclass that overrides initView must call super to
     * get a header and header events.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initHead()
    }
}
