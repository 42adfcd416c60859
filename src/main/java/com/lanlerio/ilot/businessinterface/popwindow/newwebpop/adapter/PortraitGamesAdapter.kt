/*
 * Binds portrait game items into an image-and-text row with a dark, rounded gradient background
 * and hands clicks to AdapterClickListener with type 0. The view model, popup bean and manager are
 * held only so that listener can fetch the game URL and close this popup.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop.adapter

import android.annotation.SuppressLint

import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesBean
import com.lanlerio.ilot.businessinterface.servicemodule.viewmodel.pop.PopWindowDataViewModel
import com.me.base.ui.R
import com.me.base.ui.databinding.BaseUiImageTxtItemBinding
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder
import com.me.ui.util.loadUrl
import com.me.ui.util.GradientUtil
import com.me.ui.widget.popupwindow.newpop.bean.BasePopWindowBean
import com.me.ui.widget.popupwindow.newpop.manager.BasePopWindowManager

class PortraitGamesAdapter(
    val popWindowDataViewModel: PopWindowDataViewModel,
    val basePopWindowBean: BasePopWindowBean,
    val basePopWindowManager: BasePopWindowManager?
) :
    BaseRecyclerAdapter<PortraitGamesBean, BaseUiImageTxtItemBinding>() {


    override fun getItemViewType(position: Int): Int {
        // Every position uses the same layout id as its view type.
        return R.layout.base_ui_image_txt_item
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiImageTxtItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.binding.run {
            // A null thumbnail skips loading, leaving whatever image the row already shows.
            item.imgThumb?.let { imgLeft.loadUrl(it) }
            txtCenter.text = item.subTitle
        }

        // A new listener is set on each bind so it captures the current item and holder when rows
        // are recycled.
        holder.itemView.setOnClickListener(AdapterClickListener(item, this, holder, 0))

        GradientUtil.setGradientBackground(R.color.base_ui_black_dark, holder.itemView, R.dimen.base_ui_dp_3)
    }
}
