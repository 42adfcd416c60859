/*
 * Handles a tap on an odds cell in a competition row. It goes on only when
 * LiveOddsHelper.isOddsAllowed returns false. In that case it tags the add as coming from the live
 * or the sports screen, adds the selection through the adapter's oddsLockHelper, and then
 * recolours addToCartView.
 */
package com.lanlerio.ilot.home.ui.common

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.me.base.util.system.Logger2
import app.datetime.LiveOddsHelper

class AddToCartClickListener(
    private val adapter: CompetitionAdapter,
    private val market: LiveMarketsBean,
    private val odds: LiveMarketsOddsBean,
    private val matchListBean: LiveMatchListBean,
    private val addToCartView: RelativeLayout
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val oddsLockHelper = adapter.oddsLockHelper
        val oddsAllowed = LiveOddsHelper.isOddsAllowed(market, odds)
        val message = "checkIsLock is : " + oddsAllowed + ", " + market.marketId
        if (Logger2.logEnabled && !TextUtils.isEmpty(message)) {
            Log.d("LanleRio", message)
        }
        if (!oddsAllowed) {
            //添加到购物车
            if (adapter.live) {
                // The origin tag is a global on CompetitionConfig and is set before the add. Any
                // later click from either screen overwrites it.
                CompetitionConfig.addToShoppingCartFromWhichModel = "LiveAdd"
            } else {
                CompetitionConfig.addToShoppingCartFromWhichModel = "SportsAdd"
            }
            oddsLockHelper.addToShoppingCart(matchListBean, market, odds)
            // Cart membership is read again, keyed by market id, odds sid and odds id, so the
            // colour shows the cart's actual state rather than assuming the add succeeded.
            val shown = oddsLockHelper.isInShoppingCart(market.id, odds.sid, odds.id)
            oddsLockHelper.applyBackgroundColor(shown, addToCartView, adapter.activity, false)
        }
    }
}
