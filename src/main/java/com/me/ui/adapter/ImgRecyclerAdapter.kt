/*
 * Base RecyclerView adapter for image rows bound through BaseUiAdapterImgBinding; every row gets
 * the one image layout as its view type, and binding is left to the base adapter.
 */
package com.me.ui.adapter

import com.me.base.ui.databinding.BaseUiAdapterImgBinding
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder
import app.resources.BaseUiLayout

/**
 * @description:图像适配器
 */
abstract class ImgRecyclerAdapter<T>() :
    BaseRecyclerAdapter<T, BaseUiAdapterImgBinding>() {
    final override fun getItemViewType(position: Int): Int {
        return BaseUiLayout.base_ui_adapter_img
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseUiAdapterImgBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
    }
}
