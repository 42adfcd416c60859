/*
 * Reacts to a pick in a row's market drop-down. The clicked position indexes both the label list
 * and the market list: it shows that label in the odds spinner text and asks the adapter to rebind
 * the row's odds to the chosen market.
 */
package com.lanlerio.ilot.home.ui.vfootball

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.vfootball.response.LeagueMatchList
import com.lanlerio.ilot.home.databinding.HomeAdapterVfootballCompetitionBinding
import com.me.base.util.system.Logger2
import com.me.base.widget.recycler.BaseRecyclerAdapter

class OddsSpinnerClickListener(
    private val adapter: VFootballCompetitionAdapter,
    position: Int,
    private val spinnerData: List<String>,
    private val markets: List<LeagueMatchList.RoundOfMatchesBean.MarketsBean>,
    private val binding: HomeAdapterVfootballCompetitionBinding,
    private val matchId: String
) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        var str = "v football 点击了 赔率哦 position :  ";
        str += position;
        if (Logger2.debugEnabled && !TextUtils.isEmpty(str)) {
            Log.d("LanleRio", str);
        }
        // markets and spinnerData must line up by index, and a position outside either list
        // throws.
        val bean = markets[position]
        val size = spinnerData.size
        // An empty label list leaves the text unchanged, but the odds still rebind.
        if (size > 0) {
            binding.spinnerOddsValue.setText(spinnerData[position])
        }
        adapter.bindOdds(bean, binding, matchId)
    }
}
