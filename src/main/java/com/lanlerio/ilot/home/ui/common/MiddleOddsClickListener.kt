/*
 * Handles a tap on the middle odds cell of a competition row. The cart path runs only when
 * LiveOddsHelper.isOddsAllowed returns false. The selection is then added via the adapter's
 * oddsRenderer, and cart membership is queried again by market id, odds sid and odds id. That
 * answer, not the tap itself, decides the background applied to competitionOddsMiddle.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.widget.recycler.BaseViewHolder
import app.datetime.LiveOddsHelper

class MiddleOddsClickListener(
    private val adapter: HomeCompetitionRecyclerAdapter,
    private val market: LiveMarketsBean,
    private val odds: LiveMarketsOddsBean,
    private val matchListBean: LiveMatchListBean,
    private val holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val oddsRenderer = adapter.oddsRenderer
        val oddsAllowed = LiveOddsHelper.isOddsAllowed(market, odds)
        if (!oddsAllowed){
            oddsRenderer.addToShoppingCart(matchListBean, market, odds)
            val shown = oddsRenderer.isInShoppingCart(market.id, odds.sid, odds.id)
            oddsRenderer.applyBackgroundColor(shown, holder.binding.competitionOddsMiddle, adapter.activity, false)
        }
    }
}
