/*
 * Shows a match's web page. The match id is URL-encoded as UTF-8, so a space becomes '+', then
 * appended to adapter.trackerUrlPrefix, and showWebView displays the result for this row's
 * binding.
 */
package com.lanlerio.ilot.home.ui.common

import android.view.View
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import java.net.URLEncoder

class MatchDetailClickListener2(
    private val matchListBean: LiveMatchListBean,
    private val adapter: CompetitionAdapter,
    private val binding: HomeAdapterItemCompetitionBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val matchUrl = URLEncoder.encode(matchListBean.matchId, "UTF-8")
        adapter.showWebView(binding, adapter.trackerUrlPrefix + matchUrl)
    }
}
