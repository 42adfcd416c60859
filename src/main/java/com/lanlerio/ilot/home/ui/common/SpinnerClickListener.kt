/*
 * Opens the "more markets" picker for a competition row. Each click shows a spinner window listing
 * mutableList, anchored to spinnerOddsValue. Choices in it go to a
 * HomeCompetitionMarketClickListener built with this row's adapter, match, market id, holder and
 * visible market list.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.widget.recycler.BaseViewHolder
import com.me.ui.widget.popupwindow.PopupWindowManager
import kotlin.jvm.internal.Ref

class SpinnerClickListener(
    private val mutableList: List<*>,
    private val adapter: HomeCompetitionRecyclerAdapter,
    private val holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>,
    private val matchListBean: LiveMatchListBean,
    private val marketId: String,
    private val showLiveMarketsBeanList: List<LiveMarketsBean>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new manager and a new choice listener are created on every click, so nothing from an
        // earlier popup is reused.
        val windowManager = PopupWindowManager()
        //显示更多玩法
        windowManager.showSpinnerWindow(mutableList,
            adapter.activity, HomeCompetitionMarketClickListener(adapter, matchListBean, marketId, holder, showLiveMarketsBeanList), holder.binding.spinnerOddsValue)
    }
}
