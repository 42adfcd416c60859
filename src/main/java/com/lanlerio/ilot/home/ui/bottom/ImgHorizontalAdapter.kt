/*
 * Shows one image per BottomTabTextBean in a horizontal list and sends taps onward. bindItem
 * prefers the local resource in picIntRes and falls back to loading picUrl. onItemClick takes the
 * tapped bean from items and acts only when needJump is set and gotoUrl is not empty. An inner
 * jump is posted on the event bus with the url, and any other jump opens the url through an
 * ACTION_VIEW intent. The constructor requires a non-null activity.
 */
package com.lanlerio.ilot.home.ui.bottom

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.layout.BaseVdbLayoutAdapter
import app.resources.BaseUiLayout
import eventbus.EventBusHelper
import com.lanlerio.ilot.home.viewmodel.bottom.BottomTabTextBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.ui.databinding.BaseUiAdapterImgTwoBinding
import com.me.base.util.system.LogUtil
import com.me.ui.util.loadResId
import com.me.ui.util.loadUrl

/**
 * 主页横向滚动UI
 *
 */
class ImgHorizontalAdapter(activity: FragmentActivity?) :
    BaseVdbLayoutAdapter<BottomTabTextBean, ViewDataBinding>(activity!!) {

    override fun getLayoutId(): Int {
        return BaseUiLayout.base_ui_adapter_img_two
    }

    override fun bindItem(
        binding: ViewDataBinding,
        position: Int,
        t: BottomTabTextBean
    ): View {
        // The cast relies on the base class inflating the layout from getLayoutId; any other
        // binding type would throw ClassCastException here.
        val adapterBinding = binding as BaseUiAdapterImgTwoBinding
        LogUtil.debug("ImgHorizontalAdapter -> onBindingView  called t?.picIntRes : ${t?.picIntRes}")
        // If a bean has neither picIntRes nor picUrl, nothing is loaded into the image view.
        if (t?.picIntRes == null) {
            LogUtil.debug("ImgHorizontalAdapter -> onBindingView : 准备加载url 图片")
            t?.picUrl?.let {
                adapterBinding.adapterImg.loadUrl(it)
            }
        } else {
            LogUtil.debug("ImgHorizontalAdapter -> onBindingView : 准备加载 本地 图片")
            adapterBinding.adapterImg.loadResId(t?.picIntRes!!.toInt())
        }
        return adapterBinding.root
    }

    override fun onItemClick(view: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?) {
        val t = items[position]

        // Both checks must pass: with needJump false or a null or empty url, a tap does nothing.
        if (t.needJump && !t.gotoUrl.isNullOrEmpty()) {
            if (t.innerJump) {
                // Posts code 113 with this class name and the url; the subscriber to that code
                // decides where the app goes.
                EventBusHelper.getDefault().post(
                    EventBusBaseBean(
                        113,
                        "ImgHorizontalAdapter",
                        t.gotoUrl
                    )
                )
            } else {
                context.startActivity(
                    t.gotoUrl?.let {
                        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not
                        // an activity; the let never yields null here because the url was checked
                        // above.
                        Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                )
            }
        }
    }

}
