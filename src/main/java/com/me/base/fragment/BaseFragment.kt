/*
 * Gives the view-model and data-binding fragment its defaults: a long toast for ToastData, empty
 * dialog, loading, event, destroy and lazy-load hooks, and the binding root as the fragment view.
 */
package com.me.base.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.me.base.bean.EventBusBaseBean
import com.me.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    override val modelIsShared: Boolean = false, override var needEventBus: Boolean = false, isSuperClass: Boolean = false,
) : BaseVmDbFragment<VM, DB>(modelIsShared, needEventBus, isSuperClass) {
    override fun showToast(message: BaseViewModel.ToastData) {
        Toast.makeText(context, message.message, Toast.LENGTH_LONG).show()
    }

    override fun showDialog(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
    }

    override fun doThingBeforeOndestoryView() {
    }

    override fun lazyLoadData() {

    }

    override fun onCreateViewCustomer(): View {
        // mDatabind is inflated in BaseVmDbFragment.onCreateView just before this is called, so
        // its root is ready here.
        return mDatabind.getRoot()
    }

    /**
     * Default touch hook leaves the event unconsumed by returning false.
     */
    open fun onFragmentTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
