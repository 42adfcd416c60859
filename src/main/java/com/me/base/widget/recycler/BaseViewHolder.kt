/*
 * Holds a data binding and uses its root view as the item view.
 */
package com.me.base.widget.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<VDB : ViewDataBinding>(val binding: VDB) : RecyclerView.ViewHolder(binding.root)
