/*
 * Base adapter for text rows bound through BaseUiAdapterTextBinding; binding is sealed so
 * subclasses keep the base adapter's bind behaviour.
 */
package com.me.ui.adapter

import com.me.base.ui.databinding.BaseUiAdapterTextBinding
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

abstract class TextRecyclerAdapter<T>() :
    BaseRecyclerAdapter<T, BaseUiAdapterTextBinding>() {

    final override fun onBindViewHolder(
        holder: BaseViewHolder<BaseUiAdapterTextBinding>, position: Int
    ) {
        super.onBindViewHolder(holder, position)
    }
}
