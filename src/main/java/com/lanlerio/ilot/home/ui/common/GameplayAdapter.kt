/*
 * Shows a row of market tabs, each bound from a LiveMarketRecommendsBean, with one selection held
 * in the inherited selectedIndex. A click goes through onItemClick to selectItem, which stores the
 * new index and calls notifyDataChanged. bindItem then styles the item at selectedIndex as
 * selected and every other item as unselected. Clicking the tab that is already selected is
 * ignored by both methods.
 */
package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketRecommendsBean
import com.lanlerio.ilot.home.databinding.HomeAdapterGameplayItemBinding
import com.me.base.util.system.Logger2
import app.layout.BaseVdbLayoutAdapter
import app.home.res.LayoutIds
import app.resources.BaseUiColors
import app.resources.BaseUiDrawable

class GameplayAdapter(activity: FragmentActivity) : BaseVdbLayoutAdapter<Any, ViewDataBinding>(activity) {

    override fun selectItem(selectedIndex: Int) {
        Log.e("LanleRio", "gameplayList - doItemChanged , position : $selectedIndex, currentSelectedNumber ${this.selectedIndex}")
        // An unchanged index returns early, which avoids rebinding every item.
        if (this.selectedIndex == selectedIndex){
            return
        }
        this.selectedIndex = selectedIndex
        this.notifyDataChanged()
    }

    override fun onItemClick(v: View?, position: Int, adapter: BaseVdbLayoutAdapter<*, *>?) {
        val logEnabled = Logger2.logEnabled
        if (logEnabled && !TextUtils.isEmpty("开始处理 HomeCompetitionGameplayAdapter 业务数据哦")) {
            Log.w("LanleRio", "开始处理 HomeCompetitionGameplayAdapter 业务数据哦")
        }
        if (selectedIndex == position){
            return
        }
        val message = "gameplayList - doItemClickBusiness , position : $position, currentSelectedNumber ${this.selectedIndex}"
        if (logEnabled && !TextUtils.isEmpty(message)) {
            Log.w("LanleRio", message)
        }
        selectItem(position)
    }

    override fun bindItem(vdb: ViewDataBinding, position: Int, data: Any): View {
        // Both casts throw ClassCastException if another binding or data type reaches this
        // adapter, despite the Any type parameter.
        val binding = (vdb as HomeAdapterGameplayItemBinding)
        val gameplayBean = data as LiveMarketRecommendsBean
        val marketNameShow = gameplayBean.marketNameShow
        // Only the text before the first '(' is shown, so "Total (2.5)" becomes "Total " with its
        // trailing space kept. A '(' at index 0 gives 0, and a missing one gives -1. Both fail the
        // > 0 test, so the full name is shown.
        val indexOf = marketNameShow.indexOf("(")
        if (indexOf > 0){
            val text = marketNameShow.substring(0, indexOf)
            binding.mBottomText.text = text
        } else {
            binding.mBottomText.text = marketNameShow
        }
        // Both branches set the background and the text colour, so a reused view never keeps the
        // look of its previous state.
        if (position == selectedIndex) {
            //当前选中的 是要这个时
            binding.layoutAdapter.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_green_circle_nine_selected)
            val selectedTextColor = context.resources.getColor(BaseUiColors.base_ui_green_text_selected)
            binding.mBottomText.setTextColor(selectedTextColor)
        } else {
            val unSelectedTextColor = context.resources.getColor(BaseUiColors.base_ui_white)
            binding.mBottomText.setTextColor(unSelectedTextColor)
            binding.layoutAdapter.setBackgroundResource(BaseUiDrawable.base_ui_rect_bg_black_circle_nine_unselected)
        }
        return binding.root
    }

    override fun getLayoutId(): Int {
        return LayoutIds.home_adapter_gameplay_item
    }

}
