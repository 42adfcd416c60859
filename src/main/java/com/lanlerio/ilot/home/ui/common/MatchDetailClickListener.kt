/*
 * Opens the match's tracker page in the row's web view when the row is clicked.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import java.net.URLEncoder

/**
 * 跳转详情事件
 */
class MatchDetailClickListener(
    val matchListBean: LiveMatchListBean,
    val adapter: CompetitionAdapter,
    val binding: HomeAdapterItemCompetitionBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The matchId is form-encoded as UTF-8 before being appended to trackerUrlPrefix, so a
        // space becomes "+".
        adapter.showWebView(binding, adapter.trackerUrlPrefix + URLEncoder.encode(matchListBean.matchId, "UTF-8"))
    }
}
