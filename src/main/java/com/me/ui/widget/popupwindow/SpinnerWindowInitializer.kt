/*
 * Fills a popup's RecyclerView with a CommonSpinnerAdapter that is kept on the manager. Each list
 * element is shown through toString(), and item clicks are routed through
 * SpinnerItemClickListener.
 */
package com.me.ui.widget.popupwindow

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.me.base.ui.databinding.BaseUiPopupStringBinding
import com.me.base.widget.recycler.BaseRecyclerAdapter

internal class SpinnerWindowInitializer(
    private val manager: PopupWindowManager,
    private val context: Context,
    private val list: List<*>,
    private val onItemClickListener: BaseRecyclerAdapter.OnItemClickListener,
    private val underView: View
) : (BaseUiPopupStringBinding) -> Unit {
    override fun invoke(binding: BaseUiPopupStringBinding) {
        binding.recyclerviewPopupView.let {
            // Each call replaces manager.spinnerAdapter, so the manager refers to the adapter of
            // the most recently bound spinner.
            manager.spinnerAdapter = CommonSpinnerAdapter(context)
            manager.spinnerAdapter?.setMOnItemClickListener(
                SpinnerItemClickListener(manager, onItemClickListener, underView, list)
            )
            it.adapter = manager.spinnerAdapter
            it.layoutManager = LinearLayoutManager(context)
            // Data is loaded after the adapter and layout manager are attached; a null element is
            // displayed as the text "null".
            manager.spinnerAdapter?.replaceData(list.map { it.toString() })
        }
    }
}
