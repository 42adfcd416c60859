/*
 * Backs a RecyclerView with a mutable list of data-bound items. The framework onBindViewHolder
 * casts the holder and forwards it to the overridable typed overload, which by default only sets a
 * click listener built from the adapter, holder and position. View types double as layout ids for
 * inflation, and replaceData swaps the list contents and triggers a full refresh.
 */
package com.me.base.widget.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.recycler.RecyclerItemClickListener

abstract class BaseRecyclerAdapter<T, VDB : ViewDataBinding>(val items: MutableList<T> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 1. onCreateViewHolder
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is inflated as a layout id, so subclasses must return layout ids from
        // getItemViewType.
        val binding: VDB = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * 2. onBindViewHolder
     */
    open fun onBindViewHolder(holder: BaseViewHolder<VDB>, position: Int) {
        holder.binding.root.setOnClickListener(RecyclerItemClickListener(this, holder, position))
    }

    final override fun getItemCount(): Int = items.size

    open override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as BaseViewHolder<VDB>, position)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    var itemClickListener: OnItemClickListener? = null
        private set

    fun setMOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun replaceData(newdata: List<T>) {
        // Clears and refills the same list instance, so any other holder of that list sees the new
        // contents.
        items.clear()
        items.addAll(newdata)
        notifyDataSetChanged()
    }
}
