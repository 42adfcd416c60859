/*
 * Click handler shared by two recycler adapters, chosen by type. Type 0 treats data as a portrait
 * game: it asks the adapter's view model for the game's URL, then on the main thread closes the
 * owning popup and opens that URL inside the web service iframe page. Any other type treats data
 * as a live match and attaches a web view to the clicked row, with the encoded match id appended
 * to the adapter's base URL.
 */
package com.lanlerio.ilot.businessinterface.popwindow.newwebpop.adapter

import com.lanlerio.ilot.businessinterface.BuildConfig
import android.view.View

import com.lanlerio.ilot.businessinterface.activity.CommonJsWebActivity
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveMatchListBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.pop.PortraitGamesBean
import com.lanlerio.ilot.home.databinding.HomeAdapterItemCompetitionBinding
import com.lanlerio.ilot.home.ui.common.HomeCompetitionRecyclerAdapter
import com.me.base.widget.recycler.BaseRecyclerAdapter
import com.me.base.widget.recycler.BaseViewHolder

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdapterClickListener(val data: Any, val adapter: BaseRecyclerAdapter<*, *>, val holder: BaseViewHolder<*>, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0x00 -> {
                // These casts throw ClassCastException if the data or adapter does not match the
                // type; PortraitGamesAdapter passes type 0 with its own items.
                data as PortraitGamesBean
                adapter as PortraitGamesAdapter
                adapter.popWindowDataViewModel.requestPortraitGamesUrl(data.id.toString()) { portraitGamesUrlBean ->
                    CoroutineScope(Dispatchers.Main).launch {
                        adapter.basePopWindowManager?.getKey(adapter.basePopWindowBean)
                            ?.let { adapter.basePopWindowManager?.closePopByLocation(it, "PortraitGamesAdapter-onBindViewHolder", false) }

                        // The game URL is form-encoded so it survives as a single url query
                        // parameter, for example a?b=1 becomes a%3Fb%3D1.
                        val encodedUrl: String = URLEncoder.encode(portraitGamesUrlBean.url, "UTF-8")
                        CommonJsWebActivity.start(
                            holder.itemView.context,
                            "${BuildConfig.WEB_SERVICE_URL}/iframe?url=$encodedUrl",
                            "PortraitGamesAdapter"
                        )
                    }
                }
            }

            else -> {
                data as LiveMatchListBean
                adapter as HomeCompetitionRecyclerAdapter
                val encodedUrl: String = URLEncoder.encode(data.matchId, "UTF-8")
                // The holder is cast to the competition item binding that attachWebView expects
                // for this adapter.
                adapter.attachWebView(holder as BaseViewHolder<HomeAdapterItemCompetitionBinding>, adapter.webViewUrl + encodedUrl)
            }
        }
    }
}
