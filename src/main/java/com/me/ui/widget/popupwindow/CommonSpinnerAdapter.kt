/*
 * Recycler adapter that shows a list of strings, one text row each. Every row has the same view
 * type, the layout resource id. On each bind, the row's height is set from a dimension resource
 * and its text is taken from `items` at that position.
 */
package com.me.ui.widget.popupwindow

import android.content.Context
import app.resources.BaseUiDimens
import app.resources.BaseUiLayout
import com.me.base.ui.databinding.BaseUiAdapterTextBinding
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

class CommonSpinnerAdapter(val context: Context) :  BaseRecyclerAdapter<String, BaseUiAdapterTextBinding>() {
    override fun getItemViewType(position: Int): Int {
        return BaseUiLayout.base_ui_adapter_text
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseUiAdapterTextBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding
        val spinnerItem = binding.layoutAdapter

        // height / width
        val layoutParams = spinnerItem.layoutParams
        // `getDimension` returns pixels as a float and `toInt` truncates it. For example, 38 at a
        // density of 2.75 gives 104.5, which becomes 104.
        layoutParams.height = context.resources.getDimension(BaseUiDimens.base_ui_dp_38)
            .toInt()
        layoutParams.width = layoutParams.width
        spinnerItem.layoutParams = layoutParams

        // text
        val adapterText = binding.adapterText
        // The position comes from the recycler, so it indexes within `items`.
        adapterText.text = items[position]
    }
}
