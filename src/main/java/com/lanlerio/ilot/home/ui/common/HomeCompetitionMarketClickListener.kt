/*
 * Forwards a click on an item of a picker list to the adapter, together with the match, market ID,
 * row holder and candidate markets captured at construction, so each instance serves one row and
 * one market.
 */
package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.util.system.Logger2
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder
import kotlin.jvm.internal.Ref

/**
 * 玩法和数值选择点击事件
 */
class HomeCompetitionMarketClickListener(
    val adapter: HomeCompetitionRecyclerAdapter,
    val matchListBean: LiveMatchListBean,
    val marketId: String,
    val holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>,
    val resultList: List<LiveMarketsBean>
) : BaseRecyclerAdapter.OnItemClickListener {

    override fun onItemClick(itemView: View, position: Int) {
        val clickMsg = "点击了 赔率哦 position :  $position"
        if (Logger2.isDebug && !TextUtils.isEmpty(clickMsg)) {
            Log.d("LanleRio", clickMsg)
        }
        // Only the clicked position changes between calls; bindSpinnerOdds receives it with the
        // captured context to rebind that row's odds.
        adapter.bindSpinnerOdds(matchListBean, marketId, position, holder, resultList)
    }
}
