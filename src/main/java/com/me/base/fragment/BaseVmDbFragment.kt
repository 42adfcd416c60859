/*
 * Inflates the fragment's data binding from its DB type argument in onCreateView, then lets
 * onCreateViewCustomer return the view. Subclasses can use mDatabind only after onCreateView. On
 * teardown, doThingBeforeOndestoryView runs before the superclass destroys the view.
 */
package com.me.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.me.base.util.ui.inflateWithGeneric
import com.me.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> (
    override val modelIsShared: Boolean = false, override var needEventBus: Boolean = false, isSuperClass: Boolean = false,
) : BaseVmFragment<VM>(modelIsShared, needEventBus, isSuperClass) {
    //该类绑定的ViewDataBinding
    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be assigned before onCreateViewCustomer, since implementations such as BaseFragment
        // return mDatabind's root.
        mDatabind = inflateWithGeneric(this, inflater, container, false)
        return onCreateViewCustomer()
    }

    override fun onDestroyView() {
        // Runs before super so the hook still works on an intact view.
        doThingBeforeOndestoryView()
        super.onDestroyView()
    }

    abstract fun onCreateViewCustomer(): View

    abstract fun doThingBeforeOndestoryView()

    override fun layoutId(): Int {
        return 0
    }
}
