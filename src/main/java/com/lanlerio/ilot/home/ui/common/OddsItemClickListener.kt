/*
 * Handles a tap on one entry of a row's odds spinner list. It logs the tapped position when
 * Logger2 logging is on. It then passes the position, along with the row's match, market id,
 * binding and market list, to adapter.applySpinnerOdds.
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
import kotlin.jvm.internal.Ref

class OddsItemClickListener(
    private val adapter: CompetitionAdapter,
    private val matchListBean: LiveMatchListBean,
    private val marketId: String,
    private val binding: HomeAdapterItemCompetitionBinding,
    private val marketsRef: MutableList<LiveMarketsBean>
) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(itemView: View, position: Int) {
        val message = "点击了 赔率哦 position :  " + position
        if (Logger2.logEnabled && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        // marketsRef is the caller's own list held by reference, not a copy. The trailing true is
        // passed as a fixed value on every call.
        adapter.applySpinnerOdds(matchListBean, marketId, position, binding, marketsRef, true)
    }
}
