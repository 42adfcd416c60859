/*
 * Shows a horizontal row of icon-and-text tabs built from BottomTabTextBean and handles taps on
 * them. Beans with needJump and a non-empty gotoUrl jump the same way ImgHorizontalAdapter does,
 * either through an event bus message or through an ACTION_VIEW intent. Any other tap toggles one
 * adapter-wide flipped flag. It then swaps the tapped icon between picClickIntRes and picIntRes
 * and posts code 135 with "position-flipped", so listeners can react to the toggle.
 */
package com.lanlerio.ilot.home.ui.bottom

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.layout.BaseVdbLayoutAdapter
import app.resources.BaseUiId
import app.resources.BaseUiLayout
import eventbus.EventBusHelper
import com.lanlerio.ilot.home.viewmodel.bottom.BottomTabTextBean
import com.me.base.bean.EventBusBaseBean
import com.me.base.ui.databinding.BaseUiAdapterTextImgBinding
import com.me.ui.util.loadResId

/**
 * 主页横向滚动UI
 *
 */
class TabTextHorizontalAdapter(activity: FragmentActivity?) :
    BaseVdbLayoutAdapter<BottomTabTextBean, ViewDataBinding>(activity!!) {

    /**
     * There is one flag for the whole adapter, not one per tab. For example, tapping tab 0 sets it
     * to true, and then tapping tab 2 sets it back to false, so tab 2 keeps its normal icon and
     * "2-false" is posted.
     */
    private var flipped = false

    override fun getLayoutId(): Int {
        return BaseUiLayout.base_ui_adapter_text_img
    }

    override fun bindItem(
        binding: ViewDataBinding,
        position: Int,
        t: BottomTabTextBean
    ): View {
        val adapterBinding = binding as BaseUiAdapterTextImgBinding
        // A null picIntRes skips loading, so the view shows whatever the layout gives it.
        t.picIntRes?.toInt()?.let { adapterBinding.adapterImg.loadResId(it) }

        adapterBinding.adapterText.text = t.text
        return adapterBinding.root
    }

    override fun onItemClick(view: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?) {

        val t = items[position]
        if (t.needJump && !t.gotoUrl.isNullOrEmpty()) {
            if (t.innerJump) {
                EventBusHelper.getDefault().post(
                    EventBusBaseBean(
                        113,
                        "TabTextHorizontalAdapter",
                        t.gotoUrl
                    )
                )
            } else {
                context.startActivity(
                    t.gotoUrl?.let {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                )
            }
        } else {
            flipped = !flipped
            // The icon is looked up inside the tapped view. If view is null or has no adapter_img,
            // no icon changes, but the event below is still posted.
            view?.findViewById<AppCompatImageView>(BaseUiId.adapter_img).let {
                if (flipped) {
                    t.picClickIntRes?.toInt()?.let { it1 -> it?.loadResId(it1) }
                } else {
                    t.picIntRes?.toInt()?.let { it1 -> it?.loadResId(it1) }
                }
            }
            // The payload joins position and flag: the first toggle on position 3 posts "3-true".
            EventBusHelper.getDefault()
                .post(
                    EventBusBaseBean(
                        135,
                        "TabTextHorizontalAdapter",
                        "$position-$flipped"
                    )
                )
        }
    }
}
