/*
 * Wraps a spinner item-click listener: it closes the manager's spinner popup, notifies the wrapped
 * listener, and then shows the chosen item's text on underView when that view is a TextView.
 */
package com.me.ui.widget.popupwindow

import android.view.View
import android.widget.TextView
import com.me.base.widget.recycler.BaseRecyclerAdapter

internal class SpinnerItemClickListener(
    private val manager: PopupWindowManager,
    private val listener: BaseRecyclerAdapter.OnItemClickListener,
    private val underView: View,
    private val list: List<*>
) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        manager.spinnerPopWindow?.dismiss()
        listener.onItemClick(view, position)
        if (underView is TextView) {
            // A position outside the list is swallowed, and the text stays unchanged.
            try {
                underView.text = list[position].toString()
            } catch (e: Exception) {
            }
        }
    }
}
