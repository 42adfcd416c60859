/*
 * Base data-binding fragment that wires the host activity's header. initView builds a HeaderBinder
 * on the activity and forwards each header click tag to the subclass's headEvents. onDestroy
 * detaches the activity from the binder and then drops the binder.
 */
package com.me.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.me.base.fragment.BaseFragment
import com.me.base.viewmodel.BaseViewModel
import com.me.ui.actvity.HeaderBinder

abstract class BaseHeadFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    override val modelIsShared: Boolean = false,
    override var needEventBus: Boolean = false
) : BaseFragment<VM, DB>(modelIsShared, needEventBus) {

    var headHepler: HeaderBinder? = null

    override fun initView(savedInstanceState: Bundle?) {
        initHead()
    }


    private fun initHead() {
        headHepler = HeaderBinder(requireActivity())
        headHepler!!.bindHeaderActions { clickTag: Int ->
            headEvents(clickTag)
        }
    }

    abstract fun headEvents(clickTag: Int)

    override fun onDestroy() {
        super.onDestroy()
        if (headHepler != null) {
            // Clearing the activity first leaves no activity reference in the binder if something
            // else still holds it.
            headHepler!!.activity = null
        }
        headHepler = null
    }

    override fun createObserver() {

    }

    override fun onResume() {
        super.onResume()
    }
}
