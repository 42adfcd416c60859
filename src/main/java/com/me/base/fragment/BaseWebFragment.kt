/*
 * Fragment whose whole view is a DWebView built in code at MATCH_PARENT size. Every abstract hook
 * of BaseVmFragment gets an empty body, so subclasses override only what they need. It passes no
 * arguments to BaseVmFragment, so the ViewModel is not shared and EventBus starts disabled.
 */
package com.me.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.me.base.bean.EventBusBaseBean
import com.me.base.viewmodel.BaseViewModel
import com.me.base.webview.dsbridge.DWebView
import java.lang.ref.SoftReference

abstract class BaseWebFragment<VM : BaseViewModel>(open val url: String,var bridgeName: String?):BaseVmFragment<VM>() {
    lateinit var mWebViewSoft: SoftReference<DWebView>
    override fun layoutId(): Int {
        return 0
    }

    fun createWebViewLayout():View{
        val mWebView: DWebView = DWebView(context) //设置WebView 宽 高 均为 MATCH_PARENT
        mWebView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebViewSoft = SoftReference(mWebView)
        // The local mWebView still holds the view strongly here, so get() cannot return null at
        // this point, though later reads of mWebViewSoft can.
        return mWebViewSoft.get()!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createWebViewLayout()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    override fun doPOSTINGEvent(eventBusBean: EventBusBaseBean) {
    }

    override fun onResume() {
        super.onResume()
    }




    override fun showDialog(message: String){

    }

    override fun dismissLoading() {

    }
}
