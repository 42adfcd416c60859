/*
 * Handles a click on the home-team odds cell of a quick-bet item, following the same path as the
 * other two cell listeners. If the odds and the match are both unlocked, it adds the odds to the
 * cart through the adapter's betOddsHelper. It asks the cart whether that odds is now present and
 * colors the left-hand cell and its two text views from the answer. The lock flags and beans are
 * captured at construction, so the listener acts on the state the item had when it was bound.
 */
package com.lanlerio.ilot.home.ui.head

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanlerio.ilot.businessinterface.config.CompetitionConfig
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsOddsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeHeadItemQuickBetBinding
import com.me.base.util.system.Logger2

class HomeTeamBetClickListener(
    //主队下注监听
    val presenter: HomeQuickBetAdapter,
    val oddsLocked: Boolean,
    val matchLocked: Boolean,
    val matchBean: LiveMatchListBean,
    val marketBean: LiveMarketsBean,
    val oddsBean: LiveMarketsOddsBean,
    val binding: HomeHeadItemQuickBetBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val msg =
            "hasOddInShoppingCart -> 主队 call add to shop, checkOddsIsLock : $oddsLocked, checkIsLock : $matchLocked, odd.getHname ${oddsBean.hname}"
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("LanleRio", msg)
        }

        val marketIsLocked = oddsLocked
        val matchIsLocked = matchLocked
        // With either flag set, only the debug log runs, so a locked cell ignores taps.
        if (!marketIsLocked && !matchIsLocked) {
            HomeQuickBetAdapter.postQuickBetRefresh()
            // The quick-bet source is stored before addToShoppingCart runs, so it is already in
            // place during that call.
            CompetitionConfig.addToShoppingCartFromWhichModel = "QuickBetAdd"
            val oddsHelper = presenter.betOddsHelper

            oddsHelper.addToShoppingCart(
                matchBean,
                marketBean,
                oddsBean
            )
            // The answer comes from the cart itself, keyed by market id, odds sid and odds id, so
            // the cell shows whatever state the cart actually holds.
            val hasOddInShoppingCart = oddsHelper.isInShoppingCart(
                marketBean.id,
                oddsBean.sid,
                oddsBean.id
            )

            val msg2 =
                "hasOddInShoppingCart -> 主队 call add to shop, hasOddInShoppingCartClick : $hasOddInShoppingCart"
            if (Logger2.debugEnabled && !TextUtils.isEmpty(msg2)) {
                Log.d("LanleRio", msg2)
            }
            // Only the left-hand cell and the home-team number and label views are restyled; the
            // other two cells keep their look.
            oddsHelper.applyBackground(
                hasOddInShoppingCart,
                binding.includedHigh.itemLeftOdds,
                    presenter.activity,
                true
            )
            oddsHelper.applyTextColor(
                binding.includedHigh.mItemHighHomeTeamBetNumber,
                hasOddInShoppingCart
            )
            oddsHelper.applyTextColor(
                binding.includedHigh.mItemHighHomeTeamBet,
                hasOddInShoppingCart
            )
        }
    }
}
