package com.me.base.widget.recycler

import androidx.databinding.ViewDataBinding

import app.recycler.ListItemClickListener

/**
 * Every item reports view type 0 unless a subclass returns its layout id, which the inherited
 * onCreateViewHolder inflates.
 */
open class BaseListRecyclerAdapter<T, VDB : ViewDataBinding> : BaseRecyclerAdapter<T, VDB>() {

    var itemClickListener2: BaseRecyclerAdapter.OnItemClickListener? = null
        private set

    final override fun onBindViewHolder(holder: BaseViewHolder<VDB>, position: Int) {
        // Only a click listener is bound. itemView is the binding root.
        holder.itemView.setOnClickListener(ListItemClickListener(this, holder, position))
    }

    fun setOnItemClickListener(listener: BaseRecyclerAdapter.OnItemClickListener) {
        this.itemClickListener2 = listener
    }

    open override fun getItemViewType(position: Int): Int {
        return 0
    }
}
