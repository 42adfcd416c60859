/*
 * Subclasses BaseQuickAdapter without adding members; subclasses supply item and holder types.
 */
package com.me.base.widget.recycler

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class MyBaseQuickAdapter<T, VH : RecyclerView.ViewHolder> : BaseQuickAdapter<T, VH>()
