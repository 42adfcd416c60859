/*
 * Backs a RecyclerView with a HashMap whose size is the item count. Each view type is inflated as
 * a data-binding layout into a BaseViewHolder, and binding only attaches a click listener built
 * from the adapter, holder and position.
 */
package com.me.base.widget.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.recycler.HashMapHolderClickListener

abstract class BaseHashMapRecyclerAdapter<K, V, VDB : ViewDataBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataMap = HashMap<K, V>()

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is used as the layout resource id, so getItemViewType must return layout
        // ids.
        val binding: VDB = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return BaseViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder instances.
        holder as BaseViewHolder<VDB>
        holder.binding.root.setOnClickListener(HashMapHolderClickListener(this, holder, position))
    }

    final override fun getItemCount(): Int = dataMap.size

    interface OnItemClickListener

    fun setMOnItemClickListener(listener: OnItemClickListener?) {
    }

    // Subclasses return their layout id here, as onCreateViewHolder inflates the view type.
    open override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
