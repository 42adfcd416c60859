/*
 * Merges each fetched page into one shared LiveFootBallBean through mergeLiveFootBallData and, in
 * debug builds, logs that a round finished and the number of matches collected so far. It posts
 * nothing itself, so the collected bean is only seen by code that holds it.
 */
package com.lanlerio.ilot.home.viewmodel

import android.text.TextUtils
import android.util.Log

import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.ListLiveFootBallBean
import com.lanlerio.ilot.businessinterface.servicemodule.bean.live.LiveFootBallBean
import com.me.base.util.system.Logger2

class SFootballCollectCallback(
    private val model2: HomeCompetitionViewModel,
    private val collectBean: LiveFootBallBean,
) : Function1<ListLiveFootBallBean?, Unit> {
    override fun invoke(newData: ListLiveFootBallBean?) {
        HomeCompetitionViewModel.mergeLiveFootBallData(model2, newData, collectBean)
        if (Logger2.isDebug) {
            if (!TextUtils.isEmpty("doCallGetSFootball 收集数据完成一次")) {
                Log.d("LanleRio", "doCallGetSFootball 收集数据完成一次")
            }
        }
        // matchList stays null when every page so far was null or empty, so the size is logged
        // only once some page has been adopted.
        if (collectBean.matchList != null) {
            val info1 = " doCallGetSFootball 收集数据完成一次， 累计的 数据量是 " + collectBean.matchList!!.size
            if (Logger2.isDebug && info1.isNotEmpty()) {
                Log.d("LanleRio", info1)
            }
        }
    }
}
