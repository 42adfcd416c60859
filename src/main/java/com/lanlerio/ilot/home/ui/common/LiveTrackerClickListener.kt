/*
 * Opens the live tracker for the row's match. The match id is URL-encoded as UTF-8, so "a b"
 * becomes "a+b", and appended to adapter.webViewUrl. The full URL is passed to attachWebView
 * together with the row's holder.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.me.base.widget.recycler.BaseViewHolder
import java.net.URLEncoder

class LiveTrackerClickListener(
    private val matchListBean: LiveMatchListBean,
    private val adapter: HomeCompetitionRecyclerAdapter,
    private val holder: BaseViewHolder<HomeAdapterItemCompetitionBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val trackerUrl = URLEncoder.encode(matchListBean.matchId, "UTF-8")
        adapter.attachWebView(holder, adapter.webViewUrl + trackerUrl)
    }
}
