/*
 * Lays out adapter-supplied item views in a vertical column and keeps them in step with the
 * adapter's data. Views are built only while attached: attaching creates the observer and runs
 * refreshChildren, each later data change reruns it, and setAdapter rebuilds at once only when
 * already attached. refreshChildren reuses existing children through getView, then appends or
 * removes views to match the item count, and ends with a 1x1 TextView as the last child.
 * removeEndView strips that view before each rebuild. Margins come from dimension resources and
 * reach only views added or replaced afterward.
 */
package com.me.base.widget.listview

import android.content.Context
import android.content.res.Resources
import android.database.DataSetObserver
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.me.base.util.system.Logger2

import app.layout.BaseVdbLayoutAdapter
import app.layout.ItemClickCallback

open class VerticalAdapterLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var marginLeft = 0
    private var marginRight = 0
    private var marginTop = 0
    private var marginBottom = 0

    private var dataObserver: DataChangeObserver? = null
    private var adapter: BaseVdbLayoutAdapter<*, *>? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Copies width and height from the view's own layout params, so every item view must already
     * carry params, and adds the configured margins.
     */
    private fun createChildParams(view: View): LayoutParams {
        val p: ViewGroup.LayoutParams? = view.layoutParams
        val lp = LayoutParams(p!!.width, p.height)
        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        return lp
    }

    open fun setItemClickListener(listener: ItemClickCallback?) {
        // Throws when no adapter has been set yet.
        adapter!!.listener = listener
    }

    private fun refreshChildren() {
        val a = adapter!!
        // The end view goes first so that childCount below counts only item views.
        removeEndView()
        val childCount = childCount
        val itemCount = a.itemCount
        // Five children and three items reuse three and remove two; two children and four items
        // reuse two and add two.
        val loopCount = Math.min(childCount, itemCount)
        //refresh view
        for (i in 0 until loopCount) {
            val curView = getChildAt(i)
            val view = a.getView(i, curView, this)
            val lp = createChildParams(view)
            // A child is swapped only when the adapter returns a different view; a reused view
            // keeps its old params and margins.
            if (curView !== view) {
                removeViewAt(i)
                addView(view, i, lp)
            }
        }
        //add
        for (i in loopCount until itemCount) {
            val view = a.getView(i, null, this)
            val lp = createChildParams(view)
            addView(view, lp)
        }
        //remove
        for (i in (childCount - 1) downTo (loopCount)) {
            this.removeViewAt(i)
        }
        //set end view
        val width = 1
        val height = 1
        val endView = TextView(context)
        endView.layoutParams = LayoutParams(width, height)
        val lp = createChildParams(endView)
        // Inserted at index itemCount, right after the last item.
        addView(endView, a.itemCount, lp)
    }

    private fun removeEndView() {
        val count = childCount
        val message = "removeEndView : childCount -> $count"
        if (Logger2.isDebug && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        if (count > 0) {
            removeViewAt(count - 1)
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Until attach, dataObserver is null, so setAdapter only stores the adapter. Attaching
        // builds the children from the current data and registers the observer.
        dataObserver = DataChangeObserver()
        if (adapter != null) {
            refreshChildren()
            adapter!!.dataSetObservable.registerObserver(dataObserver)
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adapter != null) {
            adapter!!.dataSetObservable.unregisterObserver(dataObserver)
        }
        // With the observer cleared, setAdapter while detached only stores the adapter until the
        // next attach.
        dataObserver = null
    }

    open fun setAdapter(adapter: BaseVdbLayoutAdapter<*, *>?) {
        val old = this.adapter
        // Setting the same adapter again neither rebuilds nor re-registers.
        if (old === adapter) {
            return
        }
        if (old != null && dataObserver != null) {
            old.dataSetObservable.unregisterObserver(dataObserver)
        }
        // Children, including the end view, are dropped even while detached.
        removeAllViews()
        this.adapter = adapter

        if (adapter != null && dataObserver != null) {
            refreshChildren()
            adapter.dataSetObservable.registerObserver(dataObserver)
        }
    }

    open fun setItemMarginLeft(dimenId: Int) {
        marginLeft = dimenToPixels(dimenId)
    }

    open fun setItemMarginRight(dimenId: Int) {
        marginRight = dimenToPixels(dimenId)
    }

    open fun setItemMarginTop(dimenId: Int) {
        marginTop = dimenToPixels(dimenId)
    }

    open fun setItemMarginBottom(dimenId: Int) {
        marginBottom = dimenToPixels(dimenId)
    }

    private fun dimenToPixels(dimenId: Int): Int {
        val res: Resources = context.resources
        // getDimension returns pixels as a float, truncated here.
        return res.getDimension(dimenId).toInt()
    }

    private inner class DataChangeObserver : DataSetObserver() {
        override fun onChanged() {
            refreshChildren()
        }
    }
}
