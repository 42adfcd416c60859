/*
 * A minimal base activity that passes its constructor flags to BaseActivity and keeps its own
 * copies of the event-bus and superclass flags to answer getNeedEventBus and isSuperClass. It
 * fixes the app primary color to BaseUiColors.base_ui_colorPrimary_100 and leaves event handling
 * and view setup empty for subclasses to fill in.
 */
package com.me.ui.actvity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.me.base.activity.BaseActivity
import com.me.base.bean.EventBusBaseBean
import com.me.base.viewmodel.BaseViewModel
import app.resources.BaseUiColors

abstract class BaseMainColorActivity<VM: BaseViewModel, DB: ViewDataBinding>(isFullScreen: Boolean = false, needEventBus: Boolean = false, isSuperClass: Boolean = false) : BaseActivity<VM, DB>(isFullScreen, needEventBus, isSuperClass) {

    private val mNeedEventBus = needEventBus
    private val mIsSuperClass = isSuperClass
    override fun isSuperClass(): Boolean {
        return mIsSuperClass
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
    }

    override fun getAppPrimaryColor(): Int {
        return BaseUiColors.base_ui_colorPrimary_100
    }

    override fun getNeedEventBus(): Boolean {
        return mNeedEventBus
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
