/*
 * Opens a popup listing the options in resultList, anchored to the row's competitionHandicap view,
 * and routes picks to an OddsItemClickListener built from the same adapter, match, market ID, row
 * and displayed markets.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMarketsBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.ui.widget.popupwindow.PopupWindowManager
import kotlin.jvm.internal.Ref

/**
 * 玩法选项
 */
class OddLockSpinnerClickListener(
    val binding: HomeAdapterItemCompetitionBinding,
    val resultList: List<String>,
    val adapter: CompetitionAdapter,
    val matchListBean: LiveMatchListBean,
    val marketId: String,
    val showMarkets: MutableList<LiveMarketsBean>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // isShown is false whenever the view is not VISIBLE, so the check reduces to the lock
        // layout not being VISIBLE; while it shows, clicks open nothing.
        if (!binding.layoutOddLockSpinner.isShown && binding.layoutOddLockSpinner.visibility != View.VISIBLE) {
            PopupWindowManager().showSpinnerWindow(
                resultList,
                adapter.context,
                OddsItemClickListener(
                    adapter, matchListBean, marketId, binding, showMarkets
                ), binding.competitionHandicap
            )
        }
    }
}
