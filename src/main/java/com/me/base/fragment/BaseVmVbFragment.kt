/*
 * Replaces layoutId inflation with a ViewBinding built from the VB type argument, held only
 * between onCreateView and onDestroyView.
 */
package com.me.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.me.base.util.ui.inflateWithGeneric
import com.me.base.viewmodel.BaseViewModel

/**
 * Desc   :  用 ViewBinding 取代 layoutId 的使用
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> (
    override val modelIsShared:Boolean = false,
    override var needEventBus: Boolean = false
) : BaseVmFragment<VM>(modelIsShared,needEventBus){

    //可变对象，可读可写，特点是可为null，onDestroyView 时置空
    private var _binding: VB? = null
    //非空断言访问 _binding
    val mViewBind: VB get() = _binding!!


    /**
     * Returns 0 because onCreateView below supplies the view.
     */
    override fun layoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateWithGeneric(this,inflater, container, false)
        return mViewBind.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
       // Frees the view hierarchy while the fragment instance lives on, for example on the back
       // stack. mViewBind throws until the next onCreateView.
       _binding = null
    }
}
