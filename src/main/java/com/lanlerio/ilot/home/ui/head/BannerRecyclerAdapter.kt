/*
 * Loads banner images: after the base adapter binds a row, the item's imgUrl is loaded into that
 * row's image view.
 */
package com.lanlerio.ilot.home.ui.head

import com.lanlerio.ilot.businessinterface.servicemodule.bean.BannerBean
import com.me.base.ui.databinding.BaseUiAdapterImgBinding
import com.me.base.widget.recycler.BaseViewHolder
import com.me.ui.adapter.ImgRecyclerAdapter
import com.me.ui.util.loadUrl

class BannerRecyclerAdapter : ImgRecyclerAdapter<BannerBean>() {
    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiAdapterImgBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = items[position]

        // A null or empty imgUrl skips loading, so the row keeps only what the base bind set.
        bean.imgUrl?.let {
            if (it.isEmpty()) {
                return@let
            }

            holder.binding.adapterImg.loadUrl(it)
        }
    }
}
